// Stand-in for the B4A runtime: the screen's size in pixels and its scale.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;

public class LayoutValues {
	public int Width, Height;
	public float Scale;

	static LayoutValues of(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	/** The screen's diagonal in inches, taking 160 pixels per inch at scale 1. */
	public double getApproximateScreenSize() {
		return Math.sqrt(Math.pow(Width / Scale, 2) + Math.pow(Height / Scale, 2)) / 160;
	}
}
