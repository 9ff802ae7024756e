// Stand-in for the B4A runtime: Canvas. Initialize(View) draws on a bitmap of the view's size that
// becomes the view's background.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CanvasWrapper extends AbsObjectWrapper<Canvas> {
	public Canvas canvas;

	public void Initialize(View view) {
		int w = Math.max(1, view.getLayoutParams().width);
		int h = Math.max(1, view.getLayoutParams().height);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		view.setBackground(new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), bitmap));
		setObject(canvas);
	}
}
