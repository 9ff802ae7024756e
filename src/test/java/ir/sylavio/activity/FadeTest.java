/*
 * Builds a plain activity, gives the fade class a BA with no layout and no process BA, then sets
 * the duration and mode. It then applies the fade as the reenter and the exit transition, and
 * checks that the window holds one and the same Fade object for both, carrying those values.
 */
package ir.sylavio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.transition.Fade;
import android.view.Window;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Amir_Fade gives the activity's window one Fade as reenter and exit transition. */
@RunWith(RobolectricTestRunner.class)
public class FadeTest {
	@Test
	public void setsWindowReenterAndExitFade() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		fade transition = new fade();
		// With a null process BA this becomes a process BA, so the stub also sets the static
		// application context and density.
		transition.Initialize(new BA(activity, null, null, "com.Galrovel.Qenglish", "fadetest"));
		transition.setDuration(250);
		transition.setMode(Fade.IN);
		transition.setReenterTransition();
		transition.setExitTransition();
		Window window = activity.getWindow();
		// assertSame requires one shared transition object, not two equal ones.
		assertSame(window.getExitTransition(), window.getReenterTransition());
		assertTrue(window.getExitTransition() instanceof Fade);
		assertEquals(250, window.getExitTransition().getDuration());
		assertEquals(Fade.IN, ((Fade) window.getExitTransition()).getMode());
	}
}
