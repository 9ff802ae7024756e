/*
 * Robolectric tests of the quotes screen's bottom navigation, popup menu, header labels and keys.
 * They run with native graphics, so icon and bezier bitmaps hold real pixels. Each test starts the
 * screen through AppSupport.startList and drives it with a click, a long click, a seek bar
 * listener call or a key event. It then idles the looper and checks the navigation's state, the
 * drawn colors, the texts or the next started intent.
 */
package com.Galrovel.Qenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import renritec.bottom.navigation.lib.renritec_bottomnavigation;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NavigationTest {
	@Rule
	public final AppSupport process = new AppSupport();

	/**
	 * Scans only the direct children of the screen's layout for a view of the given type whose tag
	 * equals the boxed Integer, so a tag stored as a String would not match; the test fails when
	 * no view matches.
	 */
	private static <T extends View> T tagged(list screen, Class<T> type, int tag) {
		for (int i = 0; i < screen.layout.getChildCount(); i++) {
			View v = screen.layout.getChildAt(i);
			if (type.isInstance(v) && Integer.valueOf(tag).equals(v.getTag()))
				return type.cast(v);
		}
		throw new AssertionError("no view tagged " + tag);
	}

	/**
	 * True when any pixel of the drawable's bitmap equals the color exactly, alpha included; the
	 * drawable must be a BitmapDrawable or the cast throws.
	 */
	private static boolean drawnIn(Drawable drawn, int color) {
		Bitmap icon = ((BitmapDrawable) drawn).getBitmap();
		for (int x = 0; x < icon.getWidth(); x++)
			for (int y = 0; y < icon.getHeight(); y++)
				if (icon.getPixel(x, y) == color)
					return true;
		return false;
	}

	private static String startedClass(list screen) {
		// Consumes the next started intent from the shadow's queue, so a second call returns the
		// one after it.
		return AppSupport.nextStarted(screen).getComponent().getClassName();
	}

	@Test
	public void itemClickChangesPageAndRecoloursIconsButNotForTheCurrentItem() throws Exception {
		list screen = AppSupport.startList();
		renritec_bottomnavigation nav = screen._alimobottomnavigation;
		// Item 1 starts selected and its icon has pixels in 0xffffcf61; after item 2 is tapped,
		// only item 2's icon has them.
		assertEquals(1, nav._curentitem());
		assertTrue(drawnIn(nav._itemimg[1].getObject().getDrawable(), 0xffffcf61));
		AppSupport.tapNavigationItem(screen, 2);
		assertEquals(2, nav._curentitem());
		assertEquals("Renritec bottom navigation selected item : Home", screen._lbldescriptionpage.getText());
		assertTrue(drawnIn(nav._itemimg[2].getObject().getDrawable(), 0xffffcf61));
		assertFalse(drawnIn(nav._itemimg[1].getObject().getDrawable(), 0xffffcf61));

		// The label is cleared and the current item tapped again, and it stays empty, which shows
		// that a click on the current item is not handled.
		screen._lbldescriptionpage.setText("");
		AppSupport.tapNavigationItem(screen, 2);
		assertEquals("", screen._lbldescriptionpage.getText());
	}

	@Test
	public void longPressTogglesABadgeWithADigit() throws Exception {
		list screen = AppSupport.startList();
		renritec_bottomnavigation nav = screen._alimobottomnavigation;
		nav._itempnl[3].getObject().performLongClick();
		AppSupport.idle();
		assertTrue(nav._isshowingbadgeatindex(3));
		// The badge's text is accepted as any single digit from 1 to 8.
		assertTrue(nav._itembadge[3].getText().matches("[1-8]"));
		nav._itempnl[3].getObject().performLongClick();
		AppSupport.idle();
		assertFalse(nav._isshowingbadgeatindex(3));
	}

	@Test
	public void radioButtonsSwitchModesAndSeekBarsResizeTheBar() throws Exception {
		list screen = AppSupport.startList();
		renritec_bottomnavigation nav = screen._alimobottomnavigation;
		// The radio buttons tagged 0, 1 and 2 select simple, morph and meow modes; the circle view
		// is on in morph mode and off again in simple mode.
		tagged(screen, RadioButton.class, 1).performClick();
		assertEquals(nav._morphmode, nav._bottomnavigationmode);
		assertTrue(nav._circleviewenabled());
		// The morph curve is drawn in white on the bezier view.
		assertTrue(drawnIn(nav._bezierview.getBackground(), 0xffffffff));
		tagged(screen, RadioButton.class, 2).performClick();
		assertEquals(nav._meowmode, nav._bottomnavigationmode);
		tagged(screen, RadioButton.class, 0).performClick();
		assertEquals(nav._simplemode, nav._bottomnavigationmode);
		assertFalse(nav._circleviewenabled());

		// Each pair is a seek bar tag and the progress sent to its listener as a user change: tag
		// 0 sets the height to 120, tag 3 the shadow to 9, tag 4 the circle size to 70 and tag 5
		// the circle top to 15; tag 2's value of 40 is sent but not checked.
		int[][] tagValueAndResult = { { 0, 120 }, { 2, 40 }, { 3, 9 }, { 4, 70 }, { 5, 15 } };
		for (int[] tv : tagValueAndResult) {
			SeekBar bar = tagged(screen, SeekBar.class, tv[0]);
			shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, tv[1], true);
		}
		assertEquals(120, nav._bottomnavigation.getHeight());
		// The bar stays at the bottom of the layout: its top is the layout height minus 120, so a
		// height of 800 puts it at 680.
		assertEquals(screen.layout.getHeight() - 120, nav._bottomnavigation.getTop());
		assertEquals(9, nav._getbezierviewshadow());
		assertEquals(70, nav._getcircleviewsize());
		assertEquals(15, nav._getcircleviewtop());
		// A curve not wider than the circle collapses; a change made in code is ignored.
		SeekBar width = tagged(screen, SeekBar.class, 1);
		// A width of 50 is not wider than the circle size of 70 set above, so the width becomes 1.
		shadowOf(width).getOnSeekBarChangeListener().onProgressChanged(width, 50, true);
		assertEquals(1, nav._getbezierviewwidth());
		// fromUser is false here, so the width of 200 is not applied.
		shadowOf(width).getOnSeekBarChangeListener().onProgressChanged(width, 200, false);
		assertEquals(1, nav._getbezierviewwidth());
	}

	@Test
	public void menuShowsSourcesShareAppAndContactUs() throws Exception {
		list screen = AppSupport.startList();
		// After lb_m is clicked, the popup's menu holds three items, which are fired below by the
		// ids 0, 1 and 2 rather than by tapping rows.
		screen._lb_m.getObject().performClick();
		Menu menu = screen._acpopupmenu.GetMenu().getObject();
		assertEquals("Sources", menu.getItem(0).getTitle().toString());
		assertEquals("Share app", menu.getItem(1).getTitle().toString());
		assertEquals("Contact us ", menu.getItem(2).getTitle().toString());
		assertTrue(menu.getItem(2).getIcon() != null);

		menu.performIdentifierAction(0, 0);
		AppSupport.idle();
		Dialog box = ShadowDialog.getLatestDialog();
		assertEquals("sources", shadowOf((android.app.AlertDialog) box).getTitle().toString());

		menu.performIdentifierAction(1, 0);
		AppSupport.idle();
		// The share item starts a chooser; the text of its wrapped EXTRA_INTENT must contain the
		// app's package id.
		Intent share = AppSupport.nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.Galrovel.Qenglish"));

		menu.performIdentifierAction(2, 0);
		AppSupport.idle();
		assertEquals(contect.class.getName(), startedClass(screen));
	}

	@Test
	public void contactScreenOpensOnItsLayoutFromLabel9() throws Exception {
		list screen = AppSupport.startList();
		// Header index 4 is label9; contect is then started with that same intent, as the system
		// would start it, and its window must show a "Contact us" text.
		AppSupport.header(screen, 4).performClick();
		Intent intent = AppSupport.nextStarted(screen);
		assertEquals(contect.class.getName(), intent.getComponent().getClassName());
		contect contact = AppSupport.start(contect.class, intent);
		assertTrue(AppSupport.findText(contact.getWindow().getDecorView(), "Contact us") != null);
	}

	@Test
	public void homeItemLabel2AndBackStartMain() throws Exception {
		list screen = AppSupport.startList();
		AppSupport.tapNavigationItem(screen, 0);
		assertEquals(main.class.getName(), startedClass(screen));
		AppSupport.header(screen, 2).performClick();
		assertEquals(main.class.getName(), startedClass(screen));
		// A volume key is not handled, so nothing is started.
		screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		AppSupport.idle();
		assertNull(AppSupport.nextStarted(screen));
		// Back starts main and finishes the screen, and starts nothing after main.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AppSupport.idle();
		assertEquals(main.class.getName(), startedClass(screen));
		assertTrue(screen.isFinishing());
		assertNull(AppSupport.nextStarted(screen));
	}

	@Test
	public void label5OpensTheDeveloperPage() throws Exception {
		list screen = AppSupport.startList();
		// Header index 3 is label5; it starts an ACTION_VIEW intent whose data is the developer
		// page's address.
		AppSupport.header(screen, 3).performClick();
		Intent view = AppSupport.nextStarted(screen);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", view.getDataString());
	}
}
