/*
 * Holds one android.transition.Fade for B4A code and can install it on the activity window as its
 * reenter or exit transition. Initialize must run first, because it creates the Fade that every
 * other method configures or reads. It also stores the BA, which the two window setters use to
 * reach the activity.
 */
package ir.sylavio.activity;

import android.transition.Fade;
import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.List;

/**
 * Fade transition for the activity window.
 */
@BA.ShortName("Amir_Fade")
public class fade {

    public BA ba;
    Fade fadeTransition;

    public void Initialize(BA ba) {
        fadeTransition = new Fade();
        this.ba = ba;
    }

    public void setDuration(long duration) {
        fadeTransition.setDuration(duration);
    }

    public void setMode(int mode) {
        // mode takes Fade.IN, Fade.OUT, or both combined with OR.
        fadeTransition.setMode(mode);
    }

    public long getDuration() {
        return fadeTransition.getDuration();
    }

    public int getMode() {
        return fadeTransition.getMode();
    }

    public List<View> getTargets() {
        return fadeTransition.getTargets();
    }

    public long getStartDelay() {
        return fadeTransition.getStartDelay();
    }

    public void removeTarget(View target) {
        fadeTransition.removeTarget(target);
    }

    public void addTarget(View target) {
        fadeTransition.addTarget(target);
    }

    public void setMatchOrder(int... matches) {
        // The varargs arrive as one int array of Transition MATCH_ constants, which sets the order
        // used to pair start and end views.
        fadeTransition.setMatchOrder(matches);
    }

    public void setStartDelay(long delay) {
        fadeTransition.setStartDelay(delay);
    }

    public void setReenterTransition() {
        // Needs Initialize for both ba and the Fade. The reenter transition plays when this
        // activity comes back to the front after an activity it started finishes.
        ba.activity.getWindow().setReenterTransition(fadeTransition);
    }

    public void setExitTransition() {
        ba.activity.getWindow().setExitTransition(fadeTransition);
    }

    /**
     * Return Designer
     */
    public static String About() {
        return "John Doe";
    }
}
