// Stand-in for the ABExtDrawing library (B4A add-on), written from its callers: paths and paints
// drawn on a Canvas.
package com.AB.ABExtDrawing;

import android.graphics.Paint;
import android.graphics.Path;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class ABExtDrawing {
	public void drawPath(CanvasWrapper canvas, ABPath path, ABPaint paint) {
		canvas.canvas.drawPath(path, paint);
	}

	public static class ABPath extends Path {
	}

	public static class ABPaint extends Paint {
		public void Initialize() {
			reset();
		}

		public void SetStrokeWidth(float width) {
			setStrokeWidth(width);
		}

		public void SetAntiAlias(boolean antiAlias) {
			setAntiAlias(antiAlias);
		}

		/** 0 fill, 1 stroke, 2 fill and stroke. */
		public void SetStyle(int style) {
			setStyle(Paint.Style.values()[style]);
		}

		public void SetFlags(int flags) {
			setFlags(flags);
		}

		public void SetColor(int color) {
			setColor(color);
		}

		public void SetShadowLayer(float radius, float dx, float dy, int color) {
			setShadowLayer(radius, dx, dy, color);
		}
	}
}
