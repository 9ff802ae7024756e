/*
 * Launches drawerdemo under Robolectric with native graphics, opens its drawer, clicks a row of
 * the drawer list, and prints the selected position and whether the drawer view is still visible.
 * It then renders the window to a PNG. The main looper is idled after each action, so queued work
 * has run before results are read.
 */
package drawer;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.heinrichreimersoftware.materialdrawer.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The drawer library (Amir_MaterialDrawer) under Robolectric: opens the drawer of drawerdemo,
 * clicks its second item, prints the event and the selection, and draws the window to
 * target/drawer-example.png. Run: mvn -q test-compile exec:exec -Dlaunch=drawer.DrawerExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerExample {
	@Test
	public void run() throws Exception {
		drawerdemo activity = Robolectric.buildActivity(drawerdemo.class).setup().get();
		// drawerdemo.drawer is the static field set in _activity_create, so it exists once setup
		// has returned.
		drawerdemo.drawer.openDrawer();
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup items = activity.findViewById(R.id.mdList);
		// Clicks the child at index 1 of the mdList view group.
		items.getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("selected position " + drawerdemo.drawer.getSelectedPosition() + ", drawer open "
				+ (drawerdemo.drawer.getActivity().mDrawer.getVisibility() == View.VISIBLE));
		View decor = activity.getWindow().getDecorView();
		// The bitmap takes the decor's laid-out size. NATIVE graphics mode lets draw produce real
		// pixels, and FileOutputStream throws if the target directory does not exist.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/drawer-example.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/drawer-example.png");
	}
}
