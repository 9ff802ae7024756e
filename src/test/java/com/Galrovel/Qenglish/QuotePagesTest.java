/*
 * Robolectric tests of the quote pages built from list1.db: one page per row in the pager, a page
 * set with only the favourite rows, and the heart, copy, send and share views on each page. A
 * heart tap is confirmed by reading the fav column back through a separate read-only SQLite
 * connection. The other taps are checked through toasts, the clipboard and the next started
 * intent. The expected counts and texts assume eight rows, two of them favourites.
 */
package com.Galrovel.Qenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuotePagesTest {
	@Rule
	public final AppSupport process = new AppSupport();

	private static List<ViewGroup> pagerPages(list screen) {
		// The pages sit directly in the pager's inner panel.
		return AppSupport.pages(screen._scrollview1.getPanel().getObject());
	}

	/**
	 * Opens a separate read-only connection to the internal list1.db, so the result is what the
	 * app has written to the file; the finally block closes it even when the id has no row and
	 * getInt throws.
	 */
	private static int fav(list screen, int id) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(screen.getFilesDir(), "list1.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		try (Cursor c = db.rawQuery("select fav from tb where id = ?", new String[] { String.valueOf(id) })) {
			c.moveToFirst();
			return c.getInt(0);
		} finally {
			db.close();
		}
	}

	@Test
	public void allQuotesShowOnePagePerRowWithRedHeartsForFavourites() throws Exception {
		list screen = AppSupport.startList();
		List<ViewGroup> pages = pagerPages(screen);
		assertEquals(8, pages.size());
		// Page 0's heart is light gray because its row is not a favourite, and page 1's heart is
		// 0xffc54545 because its row is.
		assertEquals(Common.Colors.LightGray, AppSupport.pageView(pages.get(0), 2).getCurrentTextColor());
		assertEquals(0xffc54545, AppSupport.pageView(pages.get(1), 2).getCurrentTextColor());
		// The pager's panel reaches the right edge of the last page.
		assertTrue(screen._scrollview1.getPanel().getWidth() > pages.get(7).getLeft());
	}

	@Test
	public void favouritesPageShowsOnlyFavouriteRowsAndNoneWhenThereAreNone() throws Exception {
		list screen = AppSupport.startList();
		AppSupport.tapNavigationItem(screen, 2);
		List<ViewGroup> pages = pagerPages(screen);
		assertEquals(2, pages.size());
		assertEquals("Knowledge is power.", AppSupport.pageView(pages.get(0), 1).getText().toString());
		assertEquals("Every day is a new beginning.", AppSupport.pageView(pages.get(1), 1).getText().toString());

		// Clears every favourite through the screen's own connection; moving to item 1 and back to
		// item 2 rebuilds the page set, which then has no pages.
		list._sql11.ExecNonQuery("update tb set fav=0");
		AppSupport.tapNavigationItem(screen, 1);
		AppSupport.tapNavigationItem(screen, 2);
		assertEquals(0, pagerPages(screen).size());
	}

	@Test
	public void heartFlipsTheFavouriteAndItsColour() throws Exception {
		list screen = AppSupport.startList();
		TextView heart = AppSupport.pageView(pagerPages(screen).get(0), 2);
		heart.performClick();
		// The tap writes fav=1 for the row with id 1 and colors the heart 0xffe21d1d, a different
		// red from the 0xffc54545 given when the pages are built.
		assertEquals(1, fav(screen, 1));
		assertEquals(0xffe21d1d, heart.getCurrentTextColor());
		assertEquals("add to favourite", ShadowToast.getTextOfLatestToast());

		heart.performClick();
		assertEquals(0, fav(screen, 1));
		assertEquals(Common.Colors.LightGray, heart.getCurrentTextColor());
		// The second tap writes fav back to 0 and restores light gray; only the start of the toast
		// is checked.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("delete from favourite"));
	}

	@Test
	public void copyPutsThatPagesQuoteOnTheClipboard() throws Exception {
		list screen = AppSupport.startList();
		// Index 3 is lbl_copy on the third page, and the clip holds that page's quote.
		AppSupport.pageView(pagerPages(screen).get(2), 3).performClick();
		ClipboardManager cm = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Actions speak louder than words.", cm.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("copy Quotes", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sendAndShareStartAChooserWithThatPagesQuote() throws Exception {
		list screen = AppSupport.startList();
		ViewGroup page = pagerPages(screen).get(3);
		// Index 4 is lbl_send and index 5 is sharelbl; each starts a chooser with its own title
		// wrapping an ACTION_SEND, and the sent text keeps the {R} markers.
		String[][] labelsAndTitles = { { "4", "send Qoutes to...!" }, { "5", "share Quotes with..!" } };
		for (String[] lt : labelsAndTitles) {
			AppSupport.pageView(page, Integer.parseInt(lt[0])).performClick();
			Intent chooser = AppSupport.nextStarted(screen);
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			assertEquals(lt[1], chooser.getStringExtra(Intent.EXTRA_TITLE));
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("Every day is a {R}new beginning{R}.", send.getStringExtra(Intent.EXTRA_TEXT));
		}
		// Sending also leaves test.txt in the internal folder.
		assertTrue(new File(screen.getFilesDir(), "test.txt").exists());
	}
}
