// Stand-in for the B4A runtime: Typeface. FONTAWESOME and MATERIALICONS load the font files that
// the build copies into the assets (fontawesome.ttf, materialicons.ttf).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}

	public static Typeface getFONTAWESOME() {
		return LoadFromAssets("fontawesome.ttf");
	}

	public static Typeface getMATERIALICONS() {
		return LoadFromAssets("materialicons.ttf");
	}
}
