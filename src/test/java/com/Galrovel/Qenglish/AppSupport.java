/*
 * Test helpers shared by the app's Robolectric tests. newProcess clears the modules' static state,
 * start builds an activity controller and records it, and the rule's after step tears down every
 * recorded controller. The other helpers find views by their index in the loaded layouts, tap
 * navigation items, and advance the main looper by half a second so that delayed events have run
 * before a test asserts. startList is called at the start of each test, so the statics are reset
 * before the activity is created.
 */
package com.Galrovel.Qenglish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app's activities under Robolectric as the host does, each test in a new process. As a
 * rule of a test class, it ends them after each test, so no later test finds them alive (AppCompat's
 * night mode recreates every live activity).
 */
public class AppSupport extends ExternalResource {
	/**
	 * Static so that the static start helper can record controllers; after() empties it, so the
	 * list only ever holds the current test's activities.
	 */
	private static final List<ActivityController<?>> started = new ArrayList<ActivityController<?>>();

	@Override
	protected void after() {
		// Each activity is taken from the resumed state that setup left it in, through pause and
		// stop, to destroy, in lifecycle order.
		for (ActivityController<?> c : started)
			c.pause().stop().destroy();
		started.clear();
	}

	/** Forgets what the modules' static fields kept from an earlier test's process. */
	static void newProcess() throws Exception {
		for (Class<?> module : new Class<?>[] { main.class, list.class, contect.class, starter.class }) {
			for (Field f : module.getDeclaredFields()) {
				// Final statics are left alone, and primitives other than boolean keep their
				// values; only booleans and reference fields are reset.
				if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
					continue;
				f.setAccessible(true);
				// isFirst is set to true, other booleans are set to false and reference fields to
				// null, so no BA, view or database handle from an earlier test reaches the next
				// one.
				if (f.getName().equals("isFirst"))
					f.set(null, true);
				else if (f.getType() == boolean.class)
					f.set(null, false);
				else if (!f.getType().isPrimitive())
					f.set(null, null);
			}
		}
		// Installs a CloseGuard reporter that does nothing, so objects dropped by the reset above
		// are not reported when they are collected unclosed.
		dalvik.system.CloseGuard.setReporter((message, allocationSite) -> {});
	}

	static <T extends Activity> T start(Class<T> activity, Intent intent) {
		// setup() creates, starts and resumes the activity and makes it visible; the idle that
		// follows runs the events its start posted with a delay.
		ActivityController<T> c = Robolectric.buildActivity(activity, intent).setup();
		started.add(c);
		idle();
		return c.get();
	}

	/** The quotes screen, after its create, resume and the delayed events of its start. */
	static list startList() throws Exception {
		newProcess();
		start(list.class, null);
		return list.mostCurrent;
	}

	/** Runs what the main looper holds for the next half second. */
	static void idle() {
		// Advances the looper clock by 500 ms and runs every task due by then; a task delayed
		// longer stays queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	static Intent nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The pages (panels loaded with layout "main") of the pager or the search list. */
	static List<ViewGroup> pages(ViewGroup inner) {
		List<ViewGroup> pages = new ArrayList<ViewGroup>();
		for (int i = 0; i < inner.getChildCount(); i++)
			pages.add((ViewGroup) inner.getChildAt(i));
		return pages;
	}

	/** A page's view at the index of layout "main": 0 panel1, 1 lblo, 2 lblfav, 3 lbl_copy, 4 lbl_send, 5 sharelbl. */
	static TextView pageView(ViewGroup page, int index) {
		return (TextView) page.getChildAt(index);
	}

	/** Clicks a navigation item, as a user's tap (the class sleeps, then raises ItemClicked). */
	static void tapNavigationItem(list screen, int index) throws Exception {
		screen._alimobottomnavigation._itempnl[index].getObject().performClick();
		idle();
	}

	static TextView findText(View v, String text) {
		// Depth-first search for the first TextView whose text has the same characters as the
		// string, so a Spanned text also matches; returns null when no view matches.
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
			return (TextView) v;
		// The instanceof check in the loop condition makes a plain View skip the loop and return
		// null.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			TextView t = findText(((ViewGroup) v).getChildAt(i), text);
			if (t != null)
				return t;
		}
		return null;
	}

	/** A view of the header p, at the index of layout "layout": 0 lb_m, 1 label1, 2 label2, 3 label5, 4 label9. */
	static View header(list screen, int index) {
		return screen._p.getObject().getChildAt(index);
	}

	static View bottomNavigation(list screen) {
		return screen._alimobottomnavigation._bottomnavigation.getObject();
	}
}
