/*
 * Tests the toolbar wrapper, its menu and an attached search view. Each test builds a toolbar
 * either through Module.designer, as a layout does, or with Initialize under the event name "tb".
 * It then clicks the real views and compares the lines that the static subs below appended to
 * Module.events. Subs are matched by name, so a renamed sub or event name records nothing: a
 * missing sub is skipped, not reported.
 */
package com.telvirix.appcompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.ImageButton;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.MenuWrapper;
import com.telvirix.appcompat.wrapper.SearchViewWrapper;
import com.telvirix.appcompat.wrapper.SubMenuWrapper;
import com.telvirix.appcompat.wrapper.ToolBarWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The toolbar, its menu and the search view. */
@RunWith(RobolectricTestRunner.class)
public class ToolBarTest {
	/**
	 * The rule gives each test a new activity and loads this class's underscore methods as the
	 * module's subs.
	 */
	@Rule
	public final Module module = new Module(ToolBarTest.class);

	public static void _tb_navigationitemclick() {
		Module.event("tb_navigationitemclick");
	}

	public static void _tb_menuitemclick(MenuItemWrapper item) {
		Module.event("tb_menuitemclick", item.getTitle());
	}

	public static void _sv_querysubmitted(String query) {
		Module.event("sv_querysubmitted", query);
	}

	public static void _sv_closed() {
		Module.event("sv_closed");
	}

	private ToolBarWrapper toolbar() {
		ToolBarWrapper tb = new ToolBarWrapper();
		tb.Initialize(Module.ba, "tb");
		// Adding the toolbar to the root gives it a parent, so the menu and action views below are
		// built in the activity's window.
		Module.root.addView(tb.getObject(), new BALayout.LayoutParams(0, 0, -1, 150));
		return tb;
	}

	@Test
	public void layoutToolbarTakesThePropsAndRaisesItsClicks() {
		ToolBarWrapper tb = new ToolBarWrapper();
		// The props should give the title and subtitle read back below, a dark popup theme from
		// "DARK", and an elevation of 4 dips converted to pixels.
		Module.designer(tb, "tb", 320, 56, "Theme", "DARK", "Title", "Search", "SubTitle", "quotes", "Elevation", 4);
		tb.InitMenuListener();
		tb.setNavigationIconDrawable(new ColorDrawable(0xff00ff00));
		tb.getMenu().Add(1, 1, "Share", null);

		// Once a navigation icon is set, the ImageButton that find() reaches first depth-first is
		// taken as the navigation button.
		Module.find(tb.getObject(), ImageButton.class).performClick();
		// This selects the menu item with id 1, as a tap does, so the event carries its title
		// "Share".
		tb.getObject().getMenu().performIdentifierAction(1, 0);
		Module.idle();
		// The navigation click is expected before the menu click, the same order in which they
		// were performed.
		assertEquals("[tb_navigationitemclick, tb_menuitemclick Share]", Module.events.toString());
		assertEquals("Search", tb.getTitle());
		assertEquals("quotes", tb.getSubTitle());
		assertSame(Module.root, tb.getObject().getParent());
		assertEquals(Common.DipToCurrent(4), tb.getObject().getElevation(), 0);
		assertEquals(R.style.ThemeOverlay_AppCompat_Dark, tb.getObject().getPopupTheme());

		// After SetAsActionBar the activity's support action bar should report the toolbar's
		// title.
		tb.SetAsActionBar(Module.ba);
		tb.Hide();
		assertEquals("Search", Module.activity.getSupportActionBar().getTitle());
		assertFalse(tb.IsShowing());
	}

	@Test
	public void menuHoldsIconsGroupsAndSubmenus() {
		ToolBarWrapper tb = toolbar();
		MenuWrapper menu = tb.getMenu();
		// The first argument of Add is the item id: FindItem(1) below finds this "Home" item.
		menu.Add(1, 1, "Home", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).setShowAsAction(MenuWrapper.SHOW_AS_ACTION_ALWAYS);
		// Group 7, item id 2; hiding the group below should leave item 2 invisible.
		menu.AddWithGroup2(7, 2, 2, "Hidden", null);
		menu.SetGroupVisible(7, false);
		SubMenuWrapper more = menu.AddSubMenu(0, 3, 3, "More");
		more.Add(4, 1, "About", null);
		more.ColorAndTypeface(Typeface.DEFAULT_BOLD, 0xffff0000);

		// The id 4 is looked up through the top menu but lives in the "More" submenu, and the
		// event should carry its title.
		tb.getObject().getMenu().performIdentifierAction(4, 0);
		Module.idle();
		assertEquals("[tb_menuitemclick About]", Module.events.toString());
		// Size counts only top-level items (Home, Hidden, More), including the hidden one, but not
		// About, which lives in the submenu.
		assertEquals(3, menu.Size());
		// With nothing set, the content description and tooltip are expected to come back as the
		// text "null".
		assertEquals("null", menu.FindItem(1).getContentDescription());
		assertEquals("null", menu.FindItem(1).getTooltipText());
		assertTrue(menu.FindItem(1).getIcon() != null);
		assertFalse(menu.FindItem(2).getVisible());
		// ColorAndTypeface was called after About was added, yet its title must carry exactly one
		// CustomTypeFaceSpan.
		Spanned about = (Spanned) more.FindItem(4).getObject().getTitle();
		assertEquals(1, about.getSpans(0, about.length(), CustomTypeFaceSpan.class).length);
	}

	@Test
	public void searchActionSubmitsItsQueryAndClosesWhenCollapsed() {
		ToolBarWrapper tb = toolbar();
		SearchViewWrapper sv = new SearchViewWrapper();
		sv.Initialize2(Module.ba, "sv", SearchViewWrapper.THEME_DARK);
		sv.setQueryHint("Find a quote");
		sv.setTypeface(Typeface.MONOSPACE);
		MenuItemWrapper search = tb.getMenu().Add(5, 5, "Search", null);
		search.setSearchView(sv);
		// Expanding the item puts the search view's EditText into the toolbar's tree, so find()
		// below can reach it.
		search.setItemCollapsed(false);
		EditText text = Module.find(tb.getObject(), EditText.class);
		// The hint is trimmed, so only its words are compared.
		assertEquals("Find a quote", text.getHint().toString().trim());
		assertSame(Typeface.MONOSPACE, text.getTypeface());

		sv.setQuery("life");
		sv.Submit();
		search.setItemCollapsed(true);
		Module.idle();
		// sv_closed is expected first, although Submit ran before the collapse, so the submitted
		// query reaches the list only when idle() runs the main looper.
		assertEquals("[sv_closed, sv_querysubmitted life]", Module.events.toString());
		assertFalse(tb.hasExpandedActionView());
	}
}
