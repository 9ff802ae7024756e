/*
 * Robolectric tests of the popup menu, action mode and action menu view wrappers. Each wrapper
 * raises events through the static subs below, which record them in order in Module.events.
 * ColorAndTypeface is checked by taking the CustomTypeFaceSpan it put on a menu title and letting
 * that span paint a fresh TextPaint.
 */
package com.telvirix.appcompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarContextView;


import com.telvirix.appcompat.wrapper.ActionMenuWrapper;
import com.telvirix.appcompat.wrapper.ActionModeWrapper;
import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.MenuWrapper;
import com.telvirix.appcompat.wrapper.PopupMenuWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The popup menu, the action mode and the action menu view. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
	@Rule
	public final Module module = new Module(MenusTest.class);
	/**
	 * _am_created sets this to the action mode's menu, so the test can fire the item that sub
	 * added; it is static because the subs are static.
	 */
	private static MenuWrapper modeMenu;

	public static void _pm_itemclicked(MenuItemWrapper item) {
		Module.event("pm_itemclicked", item.getId(), item.getTitle());
	}

	public static void _pm_closed() {
		Module.event("pm_closed");
	}

	/**
	 * Adds item id 1, titled Copy, to the mode's menu when the mode is created; the test later
	 * fires id 1.
	 */
	public static void _am_created(MenuWrapper menu) {
		Module.event("am_created");
		modeMenu = menu;
		menu.Add(1, 1, "Copy", null);
	}

	public static void _am_prepared(MenuWrapper menu) {
		Module.event("am_prepared");
	}

	public static void _am_itemclicked(MenuItemWrapper item) {
		Module.event("am_itemclicked", item.getTitle());
	}

	public static void _am_closed() {
		Module.event("am_closed");
	}

	public static void _amv_menuitemclick(MenuItemWrapper item) {
		Module.event("amv_menuitemclick", item.getTitle());
	}

	/** The colour that ColorAndTypeface gave the title of item index. */
	private static int titleColor(android.view.Menu menu, int index) {
		Spanned title = (Spanned) menu.getItem(index).getTitle();
		TextPaint paint = new TextPaint();
		title.getSpans(0, title.length(), CustomTypeFaceSpan.class)[0].updateDrawState(paint);
		return paint.getColor();
	}

	@Test
	public void popupShowsItemsWithIconsAndRaisesTheClickedOne() {
		TextView anchor = new TextView(Module.activity);
		Module.root.addView(anchor);
		PopupMenuWrapper pm = new PopupMenuWrapper();
		pm.Initialize(Module.ba, "pm", anchor);
		// Item 0 has an icon and item 1 has none; ColorAndTypeface is applied after both are
		// added, and item 1's title is then checked for the color 0xff112233.
		pm.AddMenuItem(0, "Sources", new ColorDrawable(0xff444444));
		pm.AddMenuItem(1, "Share app", null);
		pm.ColorAndTypeface(Typeface.DEFAULT_BOLD, 0xff112233);
		pm.Show();
		Module.idle();
		ListView list = Module.popupList();
		View first = list.getAdapter().getView(0, null, list);
		assertEquals(2, list.getCount());
		assertEquals(View.VISIBLE, first.findViewById(R.id.icon).getVisibility());
		assertEquals(0xff112233, titleColor(pm.GetMenu().getObject(), 1));

		Module.click(list, 1);
		// Clicking a row raises the item's click and then closes the popup, so the closed event
		// comes second.
		assertEquals("[pm_itemclicked 1 Share app, pm_closed]", Module.events.toString());
	}

	@Test
	public void actionModeRaisesItsEventsFromStartToFinish() {
		ActionModeWrapper am = new ActionModeWrapper();
		am.Initialize(Module.ba, "am");
		am.setTitle("2 selected");
		am.Start();
		Module.idle();
		assertTrue(am.IsActive());
		assertEquals("2 selected", Module.find(Module.activity.getWindow().getDecorView(), ActionBarContextView.class).getTitle());
		// Fires item id 1 through the mode's menu; finishing the mode then raises the closed event
		// and IsActive turns false.
		modeMenu.getObject().performIdentifierAction(1, 0);
		am.Finish();
		Module.idle();
		assertFalse(am.IsActive());
		assertEquals("[am_created, am_prepared, am_itemclicked Copy, am_closed]", Module.events.toString());
	}

	@Test
	public void actionMenuRaisesMenuItemClick() {
		ActionMenuWrapper amv = new ActionMenuWrapper();
		amv.Initialize(Module.ba, "amv");
		Module.root.addView(amv.getObject());
		amv.getMenu().Add(1, 1, "Favourite", null);
		amv.ColorAndTypeface(Typeface.DEFAULT, 0xffff0000);
		// Firing id 1 on the view's own menu raises menuitemclick with that item's title; index 0,
		// the only item added, carries the color 0xffff0000.
		amv.getObject().getMenu().performIdentifierAction(1, 0);
		Module.idle();
		assertEquals("[amv_menuitemclick Favourite]", Module.events.toString());
		assertEquals(0xffff0000, titleColor(amv.getMenu().getObject(), 0));
	}
}
