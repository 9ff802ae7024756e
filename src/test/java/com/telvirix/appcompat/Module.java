/*
 * Runs each test inside a fresh AppCompat activity whose B4A module is the test class itself.
 * before() builds the activity, a BALayout root and a process BA, then maps the class's methods
 * whose names start with an underscore as its subs. A wrapper under test raises events through
 * Module.ba into those subs, which call event() to append one line to the shared events list that
 * the test compares. The activity, root, ba and events fields are static, so the helpers are valid
 * only between before() and after(), and every test relies on before() resetting them.
 */
package com.telvirix.appcompat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common.DesignerCustomView;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A B4A activity module for the tests and the example, as a JUnit rule: during each test an
 * AppCompatActivity whose content is a BALayout, and the BA that raises events to the static subs of
 * the module class. The activity is destroyed after the test, as AppCompat keeps every live one.
 */
public final class Module extends ExternalResource {
	/** What the subs record, such as "sp_itemclick 1 b". */
	public static final List<String> events = new ArrayList<>();
	public static AppCompatActivity activity;
	public static BALayout root;
	public static BA ba;
	private final Class<?> module;
	private ActivityController<AppCompatActivity> controller;

	public Module(Class<?> module) {
		this.module = module;
	}

	@Override
	protected void before() {
		// The list is static and outlives a test, so it is emptied first; otherwise lines from the
		// previous test would appear in this one's comparison.
		events.clear();
		// setup() drives the activity through create, start, resume and visible, so the views
		// added below are attached to a live window.
		controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
		activity = controller.get();
		root = new BALayout(activity);
		activity.setContentView(root);
		// A null process BA makes this the process BA: the stub constructor sets the static
		// application context, package name and density and creates a new SharedProcessBA.
		ba = new BA(activity, root, null, "com.Galrovel.Qenglish", "module");
		// For example, _tb_menuitemclick is stored under "tb_menuitemclick", the lower-cased name
		// that raiseEvent2 looks up.
		ba.loadHtSubs(module);
	}

	@Override
	protected void after() {
		// JUnit calls after() even when the test failed, so the activity is always ended.
		controller.pause().stop().destroy();
	}

	/** Called by a sub: records its event name and arguments. */
	public static void event(Object... parts) {
		StringBuilder s = new StringBuilder();
		for (Object p : parts)
			s.append(s.length() == 0 ? "" : " ").append(p);
		events.add(s.toString());
	}

	/** Runs what was posted to the main looper, such as events raised from the UI. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The list shown by the latest popup window (a popup menu or a spinner's drop-down). */
	public static ListView popupList() {
		// This needs a popup window to have been shown during the test; otherwise there is no
		// latest popup to read.
		return find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
	}

	/** The first view of the type in v's tree, depth first, or null. */
	public static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v))
			return type.cast(v);
		// The instanceof test is part of the loop condition, so a plain View is checked only
		// against type and has no children searched.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			T found = find(((ViewGroup) v).getChildAt(i), type);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Creates a designer custom view, as LoadLayout does, over a base panel of the given size; props
	 * are its designer properties as key, value pairs. */
	public static void designer(DesignerCustomView view, String eventName, int width, int height, Object... props) {
		// The view gets its BA and event name before DesignerCreateView, matching the order a
		// layout uses.
		view._initialize(ba, null, eventName);
		PanelWrapper base = new PanelWrapper();
		base.Initialize(ba, "");
		// The base panel is placed at 0, 0 with the given size, so the custom view takes its size
		// from the base, as it would from a layout.
		root.addView(base.getObject(), new BALayout.LayoutParams(0, 0, width, height));
		LabelWrapper label = new LabelWrapper();
		label.Initialize(ba, "");
		Map map = new Map();
		map.Initialize();
		// props is read as key, value pairs: "Value", 150, "MaxValue", 200 gives two entries, and
		// an odd count fails at the last key.
		for (int i = 0; i < props.length; i += 2)
			map.Put(props[i], props[i + 1]);
		view.DesignerCreateView(base, label, map);
	}

	/** Clicks row index of a list, as a tap on it does. */
	public static void click(ListView list, int index) {
		// The adapter builds the row view for index, and the id passed is index too; idle() then
		// delivers any events the click posted.
		list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
		idle();
	}
}
