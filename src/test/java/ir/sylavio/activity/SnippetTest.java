/*
 * Drives the example activity drawerdemo, which keeps its drawer in the static field
 * drawerdemo.drawer and its recorded events in the static list drawerdemo.events. Before each test
 * the activity is started and the drawer opened; each test clicks real views, runs the main looper
 * and compares the whole events list. After each test the activity is destroyed.
 */
package ir.sylavio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.heinrichreimersoftware.materialdrawer.R;

import drawer.drawerdemo;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The drawer (Amir_MaterialDrawer) of the example's module drawerdemo, open, and the events its subs get. */
@RunWith(RobolectricTestRunner.class)
public class SnippetTest {
	private ActivityController<drawerdemo> controller;
	private drawerdemo activity;
	private Snippet drawer;

	@Before
	public void openDrawer() {
		// setup() creates the activity, and that creation is what fills drawerdemo.drawer, so the
		// field is read only after this line.
		controller = Robolectric.buildActivity(drawerdemo.class).setup();
		activity = controller.get();
		drawer = drawerdemo.drawer;
		// The drawer is opened first, so the rows and profile views clicked by the tests are
		// shown.
		drawer.openDrawer();
	}

	/** Ends the activity, so that no later test finds it alive. */
	@After
	public void endActivity() {
		controller.pause().stop().destroy();
	}

	private View row(int position) {
		// Rows are the children of mdList in list order; a position past the last row gives null.
		return ((ViewGroup) activity.findViewById(R.id.mdList)).getChildAt(position);
	}

	private static void click(View view) {
		view.performClick();
		// The drawer's events are delivered from the main looper, so they reach drawerdemo.events
		// only after idle().
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void itemClickRaisesEventWithIdAndPosition() {
		click(row(1));
		assertEquals(1, drawer.getSelectedPosition());
		// Each event line combines the row title, its id and its position.
		assertEquals(List.of("Drawer_ItemClick Favourites: id 11, position 1"), drawerdemo.events);
	}

	@Test
	public void secondAvatarSwitchesProfile() {
		click(drawer.getViews().getimageViewProfileAvatarSecondary());
		assertEquals("Guest", drawer.getViews().gettextViewProfileName().getText().toString());
		// The event names the profile left and the one chosen, each with its index.
		assertEquals(List.of("Drawer_ProfileSwitch Galrovel (0) to Guest (1)"), drawerdemo.events);
	}

	@Test
	public void themeColoursReachRows() {
		DrawerThemes theme = new DrawerThemes();
		theme.Initialize(drawerdemo.processBA);
		theme.setTextColorPrimary(Color.RED);
		theme.setTextColorSecondary(Color.BLUE);
		theme.setHighlightColor(Color.GREEN);
		drawer.setDrawerTheme(theme);
		drawer.StatusBar(drawerdemo.processBA, Color.BLACK);
		// Setting a status bar colour is expected to clear the translucent-status flag.
		assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		assertEquals(Color.BLACK, activity.getWindow().getStatusBarColor());
		// Clicking row 0 selects it, so its primary text should take the highlight colour while
		// row 1 keeps the primary text colour.
		click(row(0));
		// ViewHolder wraps an existing row view to reach its text views.
		Snippet.ViewHolder selected = new Snippet.ViewHolder(row(0)), other = new Snippet.ViewHolder(row(1));
		assertEquals(Color.GREEN, selected.getTextViewPrimary().getCurrentTextColor());
		assertEquals(Color.RED, other.getTextViewPrimary().getCurrentTextColor());
		assertEquals(Color.BLUE, other.getTextViewSecondary().getCurrentTextColor());
		assertEquals(List.of("Drawer_ItemClick All quotes: id 10, position 0"), drawerdemo.events);
	}

	@Test
	public void drawerAndProfileListOpenAndClose() {
		View panel = drawer.getActivity().mDrawer;
		// The drawer panel is visible because @Before opened it; closeDrawer() should hide it with
		// GONE.
		assertEquals(View.VISIBLE, panel.getVisibility());
		click(drawer.getViews().getimageViewOpenProfileListIcon());
		assertTrue(drawer.getIsProfileListOpen());
		drawer.closeProfileList();
		drawer.closeDrawer();
		assertEquals(View.GONE, panel.getVisibility());
		// Opening and closing the profile list each raise an event, while closing the drawer
		// raises none.
		assertEquals(List.of("Drawer_ProfileList open true", "Drawer_ProfileList open false"), drawerdemo.events);
	}
}
