// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.Common): the keywords that compiled
// B4A code calls, written from those callers.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.ResumableSub;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final File File = new File();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	private static final Random random = new Random();

	public static class Colors {
		public static final int Black = 0xff000000, DarkGray = 0xff444444, Gray = 0xff888888, LightGray = 0xffcccccc,
				White = 0xffffffff, Red = 0xffff0000, Green = 0xff00ff00, Blue = 0xff0000ff, Transparent = 0;

		public static int ARGB(int alpha, int r, int g, int b) {
			return android.graphics.Color.argb(alpha, r, g, b);
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, LEFT = android.view.Gravity.LEFT,
				CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
	}

	public static class Bit {
		public static int And(int a, int b) {
			return a & b;
		}

		public static int UnsignedShiftRight(int n, int shift) {
			return n >>> shift;
		}
	}

	/** A custom view that the designer creates: _initialize, then DesignerCreateView with its base panel. */
	public interface DesignerCustomView {
		void _initialize(BA ba, Object activityClass, String eventName);

		void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
	}

	/** What a resumable sub hands back; it raises "complete" when it returns. */
	public static class ResumableSubWrapper extends AbsObjectWrapper<ResumableSub> {
	}

	/** Ends rs and raises its "complete" event, with the value, in the module that waits for it. */
	public static void ReturnFromResumableSub(final ResumableSub rs, final Object returnValue) {
		BA.handler.post(new Runnable() {
			public void run() {
				if (rs.waitForBA != null)
					rs.waitForBA.raiseEvent(rs, "complete", returnValue);
			}
		});
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getHeight());
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return LayoutValues.of(ba.context);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static long Round(double number) {
		return Math.round(number);
	}

	/** A random integer from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	/** The object that raised the event being handled. */
	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static void LogImpl(String id, String message, int color) {
		BA.Log(message);
	}

	/** A short toast: the callers ask for no long one. */
	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		// longDuration is ignored, so every toast is short; B4A shows a long toast when it is
		// true.
		Toast.makeText(BA.applicationContext, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Returns as soon as the dialog is shown, while B4A's Msgbox is modal and holds the calling
	 * code until the dialog is dismissed.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		AlertDialog dialog = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).create();
		dialog.show();
		anywheresoftware.b4a.Msgbox.shown(dialog);
	}

	/** Starts an activity, given by its module class or an Intent, from the caller's current activity. */
	public static void StartActivity(BA mine, Object activity) {
		// A module class or an Intent is taken here; B4A's StartActivity also accepts the
		// activity's name as a string.
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(mine.context, (Class<?>) activity);
		mine.sharedProcessBA.activityBA.get().activity.startActivity(i);
	}

	/** Resumes rs after the given milliseconds, from the message queue. */
	public static void Sleep(final BA ba, final ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rs.resume(ba, null);
				} catch (Exception e) {
					throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
				}
			}
		}, Math.max(0, milliseconds));
	}

	/** Makes rs wait for the event raised by senderFilter (a resumable sub's "complete" included). */
	public static void WaitFor(String event, BA ba, ResumableSub rs, Object senderFilter) {
		if (senderFilter instanceof ResumableSubWrapper)
			senderFilter = ((ResumableSubWrapper) senderFilter).getObject();
		if (senderFilter instanceof ResumableSub)
			((ResumableSub) senderFilter).waitForBA = ba;
		ba.waitFor(event, rs, senderFilter);
	}

	public static void CallSubDelayed(BA mine, Object component, String sub) {
		callSubDelayed(component, sub);
	}

	public static void CallSubDelayed2(BA mine, Object component, String sub, Object argument) {
		callSubDelayed(component, sub, argument);
	}

	/** Raises sub in the module, given by its class, from the message queue. */
	private static void callSubDelayed(final Object component, final String sub, final Object... args) {
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					((BA) ((Class<?>) component).getField("processBA").get(null)).raiseEvent2(null, true, sub, false, args);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
}
