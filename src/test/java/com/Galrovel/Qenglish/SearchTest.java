/*
 * Robolectric test of the search page. Tapping item 3 shows the toolbar titled Search, and its
 * first menu item, with id 2, holds a SearchView. A submitted query fills the search panel with
 * one page per matching quote, marks the match in red and sets tags on lblfav and lbl_copy. After
 * a visit to item 2 and back, the panel holds one page, and a query with no match leaves it empty.
 */
package com.Galrovel.Qenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	@Rule
	public final AppSupport process = new AppSupport();

	@Test
	public void submittedQueryShowsExactlyTheMatchingQuotes() throws Exception {
		list screen = AppSupport.startList();
		AppSupport.tapNavigationItem(screen, 3);
		assertEquals(View.VISIBLE, screen._jk_actoolbar1.getObject().getVisibility());
		assertEquals("Search", screen._jk_actoolbar1.getObject().getTitle().toString());
		Menu menu = screen._jk_actoolbar1.getObject().getMenu();
		assertEquals(2, menu.getItem(0).getItemId());
		SearchView search = (SearchView) menu.getItem(0).getActionView();

		// Passing true submits the query rather than only typing it; the idle lets the posted
		// results be placed.
		search.setQuery("words", true);
		AppSupport.idle();
		List<ViewGroup> pages = AppSupport.pages(screen._srcoll.getPanel().getObject());
		assertEquals(2, pages.size());
		TextView second = AppSupport.pageView(pages.get(1), 1);
		assertEquals("Kind words cost nothing.", second.getText().toString());
		Spanned text = (Spanned) second.getText();
		ForegroundColorSpan red = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
		assertEquals("words", text.subSequence(text.getSpanStart(red), text.getSpanEnd(red)).toString());
		// lbl_copy's tag holds the quote text and lblfav's tag holds "6" for this result.
		assertEquals("Kind words cost nothing.", AppSupport.pageView(pages.get(1), 3).getTag());
		assertEquals("6", AppSupport.pageView(pages.get(1), 2).getTag());
		// The panel's height reaches past the second page's top, so the last result can be
		// scrolled to.
		assertTrue(screen._srcoll.getPanel().getHeight() > pages.get(1).getTop());

		AppSupport.tapNavigationItem(screen, 2);
		AppSupport.tapNavigationItem(screen, 3);
		pages = AppSupport.pages(screen._srcoll.getPanel().getObject());
		assertEquals(1, pages.size());
		assertEquals("Kind words cost nothing.", AppSupport.pageView(pages.get(0), 1).getText().toString());

		search.setQuery("zebra", true);
		AppSupport.idle();
		assertEquals(0, screen._srcoll.getPanel().getObject().getChildCount());
	}
}
