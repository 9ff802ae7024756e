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
    /**
     * Null until Initialize runs, and every other method here needs it.
     */
    Fade slideTransition;

    public void Initialize(BA ba) {
        slideTransition = new Fade();
        this.ba = ba;
    }

    public void setDuration(long d) {
        slideTransition.setDuration(d);
    }

    public void setMode(int m) {
        // Takes the Fade mode values, fading in, fading out, or both.
        slideTransition.setMode(m);
    }

    public long getDuration() {
        return slideTransition.getDuration();
    }

    public int getMode() {
        return slideTransition.getMode();
    }

    public List<View> getTargets() {
        return slideTransition.getTargets();
    }

    public long getStartDelay() {
        return slideTransition.getStartDelay();
    }

    public void removeTarget(View target) {
        slideTransition.removeTarget(target);
    }

    public void addTarget(View target) {
        slideTransition.addTarget(target);
    }

    public void setMatchOrder(int... mf) {
        slideTransition.setMatchOrder(mf);
    }

    public void setStartDelay(long delay) {
        slideTransition.setStartDelay(delay);
    }

    public void setReenterTransition() {
        // The same Fade instance can serve as both the reenter and exit transition, so later
        // changes to it affect both.
        ba.activity.getWindow().setReenterTransition(slideTransition);
    }

    public void setExitTransition() {
        ba.activity.getWindow().setExitTransition(slideTransition);
    }

    /**
     * Return Designer
     */
    public static String About() {
        return "John Doe";
    }
}
