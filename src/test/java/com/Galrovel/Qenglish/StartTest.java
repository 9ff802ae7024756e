/*
 * Robolectric tests of the app's start and of the designer script positions. The first test starts
 * main, checks that list1.db is in the internal folder, and follows the Start label's intent to
 * the quotes screen, whose first quote carries a red span. The second test compares the view
 * positions with values derived from the layout's size and the display density.
 */
package com.Galrovel.Qenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Rule
	public final AppSupport process = new AppSupport();

	@Test
	public void mainRunsTheStarterThenOpensTheQuotesScreen() throws Exception {
		AppSupport.newProcess();
		main home = AppSupport.start(main.class, null);
		assertTrue(new File(home.getFilesDir(), "list1.db").exists());
		assertEquals("Start", home._label2.getText());
		home._label2.getObject().performClick();
		Intent next = AppSupport.nextStarted(home);
		assertEquals(list.class.getName(), next.getComponent().getClassName());

		// The quotes screen is started with main's own intent, as the system would start it, and
		// then read through list.mostCurrent.
		AppSupport.start(list.class, next);
		list screen = list.mostCurrent;
		ViewGroup first = AppSupport.pages(screen._scrollview1.getPanel().getObject()).get(0);
		TextView quote = AppSupport.pageView(first, 1);
		assertEquals("Well begun is half done.", quote.getText().toString());
		Spanned text = (Spanned) quote.getText();
		ForegroundColorSpan red = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
		assertEquals(Common.Colors.Red, red.getForegroundColor());
		assertEquals("half done", text.subSequence(text.getSpanStart(red), text.getSpanEnd(red)).toString());
		// The bottom navigation has four items, indices 0 to 3, which the other tests tap.
		assertEquals(4, screen._alimobottomnavigation._itemcount());
	}

	@Test
	public void designerScriptsPlaceTheViews() throws Exception {
		list screen = AppSupport.startList();
		// LS_layout: the pager starts below p and ends at 80%y; label1 starts 50 scaled units right of lb_m.
		assertEquals(screen._p.getTop() + screen._p.getHeight(), screen._scrollview1.getTop());
		// The pager's bottom is 80% of the layout height, truncated, allowing 1 pixel for
		// rounding; for example, a height of 1000 gives 800.
		assertEquals((int) (screen.layout.getHeight() * 0.8), screen._scrollview1.getTop() + screen._scrollview1.getHeight(), 1);
		// The 50 units are multiplied by the density, so at a density of 2.0 label1 starts 100
		// pixels to the right of lb_m's left edge.
		assertEquals((int) (screen._lb_m.getLeft() + 50 * Common.Density), AppSupport.header(screen, 1).getLeft());
		// LS_main: panel1 starts at 7% of the width, as the script placed it.
		ViewGroup page = AppSupport.pages(screen._scrollview1.getPanel().getObject()).get(0);
		// For example, a width of 480 gives 0.07 × 480 = 33.6, truncated to 33.
		assertEquals((int) (0.07 * screen.layout.getWidth()), page.getChildAt(0).getLeft());
	}
}
