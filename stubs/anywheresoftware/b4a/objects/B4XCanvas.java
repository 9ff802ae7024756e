// Stand-in for the B4A runtime: B4XCanvas, drawing on a bitmap of a view's size.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class B4XCanvas {
	private Bitmap bitmap;
	private Canvas canvas;
	private B4XRect targetRect;

	public void Initialize(B4XViewWrapper view) {
		// The drawing goes to a bitmap of its own, which the view never shows; B4XCanvas in B4A
		// draws on the view it is given.
		bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		targetRect = new B4XRect();
		targetRect.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	public B4XRect getTargetRect() {
		return targetRect;
	}

	private static Paint paint(B4XViewWrapper.B4XFont font) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTypeface(font.typeface);
		p.setTextSize(font.size * Common.Density);
		return p;
	}

	/** The text's bounds, relative to the baseline at the origin (so the top is negative). */
	public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
		Rect r = new Rect();
		paint(font).getTextBounds(text, 0, text.length(), r);
		B4XRect b = new B4XRect();
		b.Initialize(r.left, r.top, r.right, r.bottom);
		return b;
	}

	public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
		Paint p = paint(font);
		p.setColor(color);
		p.setTextAlign(align);
		canvas.drawText(text, x, y, p);
	}

	/** A copy of what was drawn. */
	public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
		B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
		b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, false));
		return b;
	}

	public void Release() {
		canvas = null;
	}

	public static class B4XRect {
		private float left, top, right, bottom;

		public void Initialize(float left, float top, float right, float bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}

		public float getTop() {
			return top;
		}

		public float getHeight() {
			return bottom - top;
		}

		public float getCenterX() {
			return (left + right) / 2;
		}

		public float getCenterY() {
			return (top + bottom) / 2;
		}
	}
}
