// Stand-in for the B4A runtime (anywheresoftware.b4a.BA), written from its callers. A BA belongs to
// one module: it raises an event by calling the module's method named "_" plus the lower-cased
// event name (static subs of activities and services, instance subs of classes), keeps the sender
// for Common.Sender while the sub runs, and resumes the resumable subs that wait for an event.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static String packageName;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	/** The sender of the event that is being handled on this thread. */
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final SharedProcessBA sharedProcessBA;
	public final Object eventsTarget;
	public HashMap<String, Method> htSubs;
	public Service service;
	/** The resumable subs waiting for an event raised through this BA. */
	private final ArrayList<Object[]> waiting = new ArrayList<Object[]>();

	/** The BA of an activity or a service module (processBA null) or of an activity instance. */
	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.eventsTarget = null;
		if (processBA == null) {
			applicationContext = context.getApplicationContext();
			packageName = applicationContext.getPackageName();
			anywheresoftware.b4a.keywords.Common.Density = applicationContext.getResources().getDisplayMetrics().density;
			sharedProcessBA = new SharedProcessBA();
		} else {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
	}

	/** The BA of a class instance; its context is that of the BA it was initialized with. */
	public BA(BA ba, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = ba.context;
		this.activity = ba.activity;
		this.vg = ba.vg;
		this.sharedProcessBA = ba.sharedProcessBA;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
	}

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		volatile boolean isActivityPaused;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.isActivityPaused = value;
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	/** Calls the inline Java method named hookName, if the module has one; true when it returned true. */
	public boolean runHook(String hookName, Object target, Object[] args) {
		Method m = htSubs == null ? null : htSubs.get(hookName);
		if (m == null)
			return false;
		try {
			Object r = m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, args);
			return Boolean.TRUE.equals(r);
		} catch (InvocationTargetException e) {
			throw toRuntime(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Raises event now: a waiting resumable sub takes it first, then the module's sub, if any. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		event = event.toLowerCase(cul);
		Object[] wait = takeWaiting(sender, event);
		if (wait != null) {
			resumeSub((ResumableSub) wait[2], this, params);
			return null;
		}
		if (sharedProcessBA.isActivityPaused && !allowDuringPause && activity != null && eventsTarget == null) {
			return null;
		}
		Object previous = senderHolder.get();
		senderHolder.set(sender);
		try {
			// The classes' callSub answers no event itself (SubNotFound), so the sub is looked up by name.
			if (eventsTarget instanceof SubDelegator)
				((SubDelegator) eventsTarget).callSub(event, sender, params);
			Method m = htSubs == null ? null : htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissing)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw toRuntime(e.getCause());
		} catch (Exception e) {
			throw toRuntime(e);
		} finally {
			senderHolder.set(previous);
		}
	}

	/** Raises the event from the message queue, after the current UI callback has returned. */
	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissing, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissing, params);
			}
		});
	}

	/** Lets rs wait for the event (such as "complete") that senderFilter raises; null filters nothing. */
	public void waitFor(String event, ResumableSub rs, Object senderFilter) {
		waiting.add(new Object[] { event.toLowerCase(cul), senderFilter, rs });
	}

	private Object[] takeWaiting(Object sender, String event) {
		for (Iterator<Object[]> it = waiting.iterator(); it.hasNext();) {
			Object[] w = it.next();
			if (event.equals(w[0]) && (w[1] == null || w[1] == sender)) {
				it.remove();
				return w;
			}
		}
		return null;
	}

	static void resumeSub(ResumableSub rs, BA ba, Object[] result) {
		try {
			rs.resume(ba, result);
		} catch (Exception e) {
			throw toRuntime(e);
		}
	}

	/**
	 * This stub ignores the result, whereas the B4A runtime passes it on to the object that
	 * started the activity for a result.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	static RuntimeException toRuntime(Throwable e) {
		return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	public static void LogInfo(String message) {
		Log(message);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return ((Number) o).doubleValue();
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	/** The index of the first value equal to test (numbers by value, others by equals), or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number ? ((Number) test).doubleValue() == ((Number) v).doubleValue()
					: String.valueOf(v).equals(String.valueOf(test)))
				return i;
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	/** A class whose instances answer events themselves before the subs are looked up. */
	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String method, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	/** A sub that returns at Sleep or Wait For and goes on from state when resumed. */
	public abstract static class ResumableSub {
		public int state;
		/** The BA whose module waits for this sub's "complete" event. */
		public BA waitForBA;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface ShortName {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface Author {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface Version {
		float value();
	}
}
