/*
 * Tests the AppCompat helper methods and the widget wrappers. Each test creates its wrappers with
 * Initialize or Module.designer under a short event name (bt, et, cb, rb, sw, rt, sb) matched by
 * the static subs below. It then acts on the real views and compares Module.events with the
 * expected lines, reading colours back from the views' tint lists. Events that reach the list only
 * after Module.idle() were posted to the main looper, so the order in each expected string shows
 * which events are raised at once.
 */
package com.telvirix.appcompat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import anywheresoftware.b4a.keywords.Common;

import com.telvirix.appcompat.wrapper.AppCompatBaseWrapper;
import com.telvirix.appcompat.wrapper.CheckBoxWrapper;
import com.telvirix.appcompat.wrapper.MaterialButtonWrapper;
import com.telvirix.appcompat.wrapper.MaterialEditTextWrapper;
import com.telvirix.appcompat.wrapper.MaterialRatingBarWrapper;
import com.telvirix.appcompat.wrapper.MaterialSeekBarWrapper;
import com.telvirix.appcompat.wrapper.RadioButtonWrapper;
import com.telvirix.appcompat.wrapper.SwitchCompatWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The AppCompat helpers, button and edit text, check box, radio button and switch, rating and seek
 * bars.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
	/**
	 * The state set of an enabled, focused view, used to read the focused colour out of a
	 * ColorStateList.
	 */
	private static final int[] FOCUSED = { android.R.attr.state_enabled, android.R.attr.state_focused };

	@Rule
	public final Module module = new Module(WidgetsTest.class);

	public static void _bt_click() {
		Module.event("bt_click");
	}

	public static void _et_textchanged(String old, String text) {
		// Only the new text is recorded; the old one is ignored.
		Module.event("et_textchanged", text);
	}

	public static void _cb_checkedchange(boolean checked) {
		Module.event("cb_checkedchange", checked);
	}

	public static void _rb_checkedchange(boolean checked) {
		// Common.Sender gives the view whose event is running, set by raiseEvent2 for the duration
		// of the sub; its tag tells the two radio buttons apart ("morph", or null for the other).
		Module.event("rb_checkedchange", ((View) Common.Sender(Module.ba)).getTag(), checked);
	}

	public static void _sw_checkedchange(boolean checked) {
		Module.event("sw_checkedchange", checked);
	}

	public static void _rt_onratingbarchange(float rating, boolean user) {
		Module.event("rt_onratingbarchange", rating, user);
	}

	public static void _sb_valuechanged(int value, boolean user) {
		Module.event("sb_valuechanged", value, user);
	}

	@Test
	public void appCompatHelpersReadTheThemeAndSetTheWindow() {
		AppCompatBaseWrapper ac = new AppCompatBaseWrapper();
		View v = new View(Module.activity);
		Module.root.addView(v);
		// GetElevation below is expected to return the same 6 that was passed in, with no dip
		// conversion.
		ac.SetElevation(v, 6);
		ac.SetClickEffect(Module.ba, v, true);
		ac.SetRotationY(v, 180);
		ac.SetStatusBarColor(Module.ba, 0xff1c162c);
		// The expected primary colour and 56-dip bar heights come from the theme the test activity
		// runs with.
		assertEquals(0xfff5f5f5, ac.GetThemeAttribute(Module.ba, "colorPrimary"));
		assertEquals(Common.DipToCurrent(56), ac.GetStdActionBarHeight(Module.ba));
		assertEquals(Common.DipToCurrent(56), ac.GetMaterialActionBarHeight(Module.ba));
		assertEquals(6, ac.GetElevation(v), 0);
		assertTrue(v.getBackground() instanceof RippleDrawable);
		assertEquals(180, v.getRotationY(), 0);
		assertEquals(0xff1c162c, Module.activity.getWindow().getStatusBarColor());

		// Changing the night mode recreates the activity, so after idle() the activity of this
		// test is expected to be destroyed.
		ac.SetDefaultNightMode(Module.ba, ac.NightMode().MODE_NIGHT_YES());
		Module.idle();
		assertEquals(AppCompatDelegate.MODE_NIGHT_YES, ac.GetDefaultNightMode());
		assertTrue(Module.activity.isDestroyed());
		// The default night mode is static for the whole process, so it is set back here to keep
		// later tests out of night mode.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
	}

	@Test
	public void buttonAndEditTextTakeTheirColoursAndRaiseEvents() {
		MaterialButtonWrapper bt = new MaterialButtonWrapper();
		bt.Initialize(Module.ba, "bt");
		bt.setButtonColor(0xff00aa00);
		MaterialEditTextWrapper et = new MaterialEditTextWrapper();
		et.Initialize(Module.ba, "et");
		// Per the asserts below, the first colour is the default tint and the second the focused
		// tint.
		et.setTintColor(0xff888888, 0xff0000ff, 0xffcccccc);
		bt.getObject().performClick();
		// setText raises the text change at once, so no idle() is needed before the check.
		et.setText("hello");
		assertEquals("[bt_click, et_textchanged hello]", Module.events.toString());
		assertEquals(0xff00aa00, bt.getObject().getBackgroundTintList().getDefaultColor());
		ColorStateList tint = et.getObject().getBackgroundTintList();
		assertEquals(0xff0000ff, tint.getColorForState(FOCUSED, 0));
		assertEquals(0xff888888, tint.getDefaultColor());

		// Per the assert below, the first colour applies when idle, the second when focused and
		// the third when pressed.
		bt.SetButtonColors(0xff0000ff, 0xffffff00, 0xffff0000);
		ColorStateList states = bt.getObject().getBackgroundTintList();
		int[] idle = { android.R.attr.state_enabled }, pressed = { android.R.attr.state_enabled, android.R.attr.state_pressed };
		// The expected array is ordered idle, pressed, focused, so the second and third arguments
		// appear swapped here.
		assertArrayEquals(new int[] { 0xff0000ff, 0xffff0000, 0xffffff00 }, new int[] { states.getColorForState(idle, 0),
				states.getColorForState(pressed, 0), states.getColorForState(FOCUSED, 0) });
	}

	@Test
	public void checkBoxRadioButtonsAndSwitchRaiseCheckedChange() {
		CheckBoxWrapper cb = new CheckBoxWrapper();
		cb.Initialize(Module.ba, "cb");
		// The second colour is the checked tint, as read back with the checked state below.
		cb.SetCheckBoxColors(0xff888888, 0xff00aa00, 0xffcccccc);
		Module.root.addView(cb.getObject());
		RadioButtonWrapper simple = new RadioButtonWrapper(), morph = new RadioButtonWrapper();
		simple.Initialize(Module.ba, "rb");
		morph.Initialize(Module.ba, "rb");
		morph.setTag("morph");
		Module.root.addView(simple.getObject());
		Module.root.addView(morph.getObject());
		SwitchCompatWrapper sw = new SwitchCompatWrapper();
		sw.Initialize(Module.ba, "sw");
		simple.setChecked(true);
		// Checking simple may itself raise an event, so the list is cleared before the actions
		// under test.
		Module.events.clear();
		cb.getObject().performClick();
		morph.getObject().performClick();
		sw.toggle();
		// Clicking morph leaves simple unchecked, yet the list holds no event for simple, only the
		// one for morph.
		assertEquals("[cb_checkedchange true, rb_checkedchange morph true, sw_checkedchange true]", Module.events.toString());
		int[] checked = { android.R.attr.state_enabled, android.R.attr.state_checked };
		assertEquals(0xff00aa00, cb.getObject().getButtonTintList().getColorForState(checked, 0));
		assertFalse(simple.getObject().isChecked());
	}

	@Test
	public void layoutRatingBarWrapsItsStarsAndBarsRaiseTheirValues() {
		MaterialRatingBarWrapper rt = new MaterialRatingBarWrapper();
		// No props, so the rating bar uses its defaults over a 300 by 60 base.
		Module.designer(rt, "rt", 300, 60);
		rt.SetNumStars(5);
		MaterialSeekBarWrapper sb = new MaterialSeekBarWrapper();
		sb.Initialize(Module.ba, "sb");
		rt.SetRating(3);
		// A value set from code is reported with user false.
		sb.setValue(30);
		Module.idle();
		// The seek bar's event comes first, although the rating was set earlier, so the rating
		// change reaches the list only at idle().
		assertEquals("[sb_valuechanged 30 false, rt_onratingbarchange 3.0 false]", Module.events.toString());
		// Measuring the root at exactly 320 by 320 shows the rating bar wraps its five stars
		// instead of filling the 300-pixel base.
		int spec = View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY);
		Module.root.measure(spec, spec);
		assertTrue(rt.getObject().getMeasuredWidth() < 300);
		assertEquals(3, rt.GetRating(), 0);

		MaterialSeekBarWrapper wide = new MaterialSeekBarWrapper();
		Module.designer(wide, "wide", 300, 40, "Value", 150, "MaxValue", 200);
		assertEquals(150, wide.getObject().getProgress());
	}
}
