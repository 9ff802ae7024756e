/*
 * Runs the real app under Robolectric. It builds main, waits out its delayed layout, then prints
 * and screenshots it. It finds and clicks the Start label, builds the list activity from the
 * intent main started, and shows that screen the same way. Each show prints every visible,
 * non-empty text in the view tree and writes the rendered window to target/screens/<name>.png.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would: the launcher activity main, then, as a user taps Start, the
 * quotes screen list. Prints the texts shown on each screen and writes target/screens/<screen>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	@Test
	public void start() throws Exception {
		// Sends Android log output, including the activity lifecycle lines, to standard output.
		ShadowLog.stream = System.out;
		// As on a device without StrictMode: objects left open are not reported.
		dalvik.system.CloseGuard.setReporter((message, allocationSite) -> {});
		Activity main = Robolectric.buildActivity(com.Galrovel.Qenglish.main.class).setup().get();
		settle();
		show("main", main);
		TextView start = findText(main.getWindow().getDecorView(), "Start");
		start.performClick();
		settle();
		// Robolectric does not launch the next activity itself, so the intent recorded by the
		// click is taken and built here.
		Intent next = shadowOf(main).getNextStartedActivity();
		Activity list = Robolectric.buildActivity(com.Galrovel.Qenglish.list.class, next).setup().get();
		settle();
		show("list", list);
	}

	/** Runs the main looper until the posted work (layout waits, delayed events) is done. */
	static void settle() {
		// Advances the looper clock by 500 ms, far beyond the 5 ms WaitForLayout retries.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/**
	 * A depth-first search that returns the first TextView whose text equals the argument exactly,
	 * or null. A null result would make the Start click throw.
	 */
	static TextView findText(View v, String text) {
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
			return (TextView) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				TextView t = findText(((ViewGroup) v).getChildAt(i), text);
				if (t != null)
					return t;
			}
		return null;
	}

	static void printTexts(View v) {
		// A hidden view hides its whole subtree, so nothing below it is printed.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("  text: " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				printTexts(((ViewGroup) v).getChildAt(i));
	}

	static void show(String name, Activity activity) throws Exception {
		View decor = activity.getWindow().getDecorView();
		System.out.println("== Screen " + name + " (" + activity.getClass().getName() + ")");
		printTexts(decor);
		// The decor must already be laid out; a zero width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File file = new File("target/screens/" + name + ".png");
		// Creates target/screens on the first run.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("  screenshot: " + file);
	}
}
