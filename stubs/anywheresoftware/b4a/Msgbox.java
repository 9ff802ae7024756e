// Stand-in for the B4A runtime: the dialog state that activities reset on pause and resume.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visible;

	/** Remembers the dialog that Common.Msgbox shows. */
	public static void shown(Dialog dialog) {
		visible = dialog;
	}

	/** Closes the dialog that Common.Msgbox shows, if any. */
	public static void dismiss(boolean includeAsync) {
		if (visible != null && visible.isShowing())
			visible.dismiss();
		visible = null;
	}
}
