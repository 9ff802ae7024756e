// Stand-in for the ARIAlib library (B4A add-on), written from its callers: the clipboard.
package anywheresoftware.b4a.ariagplib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class ARIAlib {
	public void setClipboadText(String text) {
		ClipboardManager cm = (ClipboardManager) BA.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText("text", text));
	}
}
