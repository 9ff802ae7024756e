// Stand-in for the B4A runtime: B4XView with XUI, B4XFont and B4XBitmap, as _fonttodrawable uses them.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	public int getWidth() {
		return ((View) getObject()).getLayoutParams().width;
	}

	public int getHeight() {
		return ((View) getObject()).getLayoutParams().height;
	}

	public static class XUI {
		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, eventName);
			B4XViewWrapper v = new B4XViewWrapper();
			v.setObject(p.getObject());
			return v;
		}

		/** A font of the typeface at the given text size (in scaled points). */
		public B4XFont CreateFont(Typeface typeface, float size) {
			B4XFont f = new B4XFont();
			f.typeface = typeface;
			f.size = size;
			return f;
		}
	}

	public static class B4XFont {
		public Typeface typeface;
		public float size;
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}
}
