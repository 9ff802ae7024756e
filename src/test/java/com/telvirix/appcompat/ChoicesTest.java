/*
 * Robolectric tests of the spinner and alert dialog wrappers. The Module rule is given this class,
 * and its public static methods act as the event subs. Their names join the prefix passed to
 * Initialize with the event name, as the expected event strings show. Each sub records its name
 * and arguments through Module.event, so a test can compare the whole ordered list in
 * Module.events.
 */
package com.telvirix.appcompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import anywheresoftware.b4a.BALayout;

import com.telvirix.appcompat.wrapper.AlertDialogWrapper;
import com.telvirix.appcompat.wrapper.SpinnerWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The spinner and the alert dialog. */
@RunWith(RobolectricTestRunner.class)
public class ChoicesTest {
	@Rule
	public final Module module = new Module(ChoicesTest.class);

	/**
	 * Raised when a spinner row is picked, with the row's index and its item, for example 1 and
	 * Morph.
	 */
	public static void _sp_itemclick(int index, Object item) {
		Module.event("sp_itemclick", index, item);
	}

	public static void _dlg_onsinglechoiceitemclick(int index, String item) {
		Module.event("dlg_onsinglechoiceitemclick", index, item);
	}

	public static void _dlg_onmultichoiceitemclick(int index, boolean checked, String item) {
		Module.event("dlg_onmultichoiceitemclick", index, checked, item);
	}

	public static void _dlg_onpositiveclick() {
		Module.event("dlg_onpositiveclick");
	}

	public static void _dlg_onnegativeclick() {
		Module.event("dlg_onnegativeclick");
	}

	@Test
	public void spinnerRaisesItemClickForThePickedRtlRow() {
		SpinnerWrapper sp = new SpinnerWrapper();
		sp.Initialize(Module.ba, "sp");
		Module.root.addView(sp.getObject(), new BALayout.LayoutParams(0, 0, -1, 100));
		sp.setRTL(true);
		sp.Add("Simple");
		sp.Add2("Morph", new ColorDrawable(0xff00ff00));
		sp.setSelectedIndex(0);
		sp.getObject().performClick();
		Module.idle();
		ListView list = Module.popupList();
		// Builds row 1 straight from the popup's adapter: its first child holds the text, and its
		// icon view is visible because Add2 gave that item a drawable.
		ViewGroup row = (ViewGroup) list.getAdapter().getView(1, null, list);
		assertEquals("Morph", ((TextView) row.getChildAt(0)).getText().toString());
		assertEquals(View.VISIBLE, row.findViewById(R.id.icon).getVisibility());

		// Clicking row 1 raises one event with the index and item, and moves the selection to
		// Morph.
		Module.click(list, 1);
		assertEquals("[sp_itemclick 1 Morph]", Module.events.toString());
		assertEquals(1, sp.getSelectedIndex());
		assertEquals("Morph", sp.getSelectedItem());

		// After Clear, the same popup adapter shows the new items: a row added with Add has its
		// icon gone, and a SpannableString item reads back as plain text through getSelectedItem.
		sp.Clear();
		sp.Add(new SpannableString("Fresh"));
		View fresh = list.getAdapter().getView(0, null, list);
		assertEquals(View.GONE, fresh.findViewById(R.id.icon).getVisibility());
		assertEquals("Fresh", sp.getSelectedItem());
		sp.Add2("Meow", new ColorDrawable(0xff0000ff));
		// Passing the earlier row back as the convertView checks that a reused row turns its icon
		// back on for an item that has a drawable.
		assertEquals(View.VISIBLE, list.getAdapter().getView(1, fresh, list).findViewById(R.id.icon).getVisibility());
	}

	/** Shows a dialog titled title with the items a, b and OK / Cancel buttons. */
	private AlertDialog show(String title, boolean multiChoice) {
		AlertDialogWrapper dlg = new AlertDialogWrapper();
		dlg.Initialize(Module.ba, "dlg");
		dlg.setTitle(title);
		dlg.setPositiveButton("OK");
		dlg.setNegativeButton("Cancel");
		dlg.AddItems("a");
		dlg.AddItems("b");
		if (multiChoice)
			dlg.MultiChoiceItems();
		else
			dlg.SingleChoiceItems();
		dlg.create();
		dlg.show();
		Module.idle();
		// Returns the dialog that Robolectric last saw shown, cast to the AppCompat AlertDialog so
		// its title and list can be read.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void dialogRaisesItsChoiceAndButtonEvents() {
		AlertDialog single = show("Mode", false);
		assertEquals("Mode", ((TextView) single.findViewById(R.id.alertTitle)).getText().toString());
		// Picks b in single-choice mode and presses OK, then checks a in the multi-choice dialog
		// and presses Cancel; the events arrive in that order, and both dialogs end dismissed.
		Module.click(single.getListView(), 1);
		single.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AlertDialog multi = show("Fonts", true);
		Module.click(multi.getListView(), 0);
		multi.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Module.idle();
		assertFalse(single.isShowing() || multi.isShowing());
		assertEquals("[dlg_onsinglechoiceitemclick 1 b, dlg_onpositiveclick, dlg_onmultichoiceitemclick 0 true a, dlg_onnegativeclick]",
				Module.events.toString());
	}
}
