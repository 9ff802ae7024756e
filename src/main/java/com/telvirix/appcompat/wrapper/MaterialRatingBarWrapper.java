/*
 * Exposes an AppCompatRatingBar to B4A code and the designer, with setters and getters that pass
 * straight through to the view. innerInitialize creates the bar and, when the caller defines an
 * <event>_onratingbarchange sub, forwards each rating change to it. DesignerCreateView copies tag,
 * visibility and enabled state from the placeholder panel before swapping the bar in.
 */
package com.telvirix.appcompat.wrapper;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@BA.ShortName("JK_ACRatingBar")
public class MaterialRatingBarWrapper extends ViewWrapper<AppCompatRatingBar> implements Common.DesignerCustomView{



    @Override
    public void Initialize(final BA ba, final String eventName) {
        super.Initialize(ba, eventName);


    }

    /**
     * When keepOldObject is false a new rating bar is created, and the superclass is called with
     * true because the view is already set.
     */
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new AppCompatRatingBar(ba.context));
        }
        super.innerInitialize(ba, eventName, true);
        // The sub is looked up only once, here, so a listener is attached only if the sub exists
        // at initialization. Each event carries the new rating and whether the user caused the
        // change.
        if (ba.subExists(eventName + "_onratingbarchange")) {
            getObject().setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating,boolean fromUser) {
                    ba.raiseEventFromUI(getObject(), eventName + "_onratingbarchange", rating,fromUser);
                }
            });
        }
    }

    /**
     * Tag, visibility and enabled state are copied before replaceBaseWithView2 swaps the bar in.
     * The width is then set to WRAP_CONTENT (-2).
     */
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map params) {
        setTag(base.getTag());
        setVisible(base.getVisible());
        setEnabled(base.getEnabled());
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
        base.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * This is the designer entry point: the object argument is ignored and the string becomes the
     * event name.
     */
    @Override
    public void _initialize(BA ba, Object o, String s) {
        Initialize(ba, s);
    }

    public void setProgressDrawable(Drawable d) {
        getObject().setProgressDrawable(d);
    }
      public void SetRating(float rating){
        getObject().setRating(rating);
    }
    public float GetRating(){
        return getObject().getRating();
    }
    public void SetIsIndicator(boolean b){
        getObject().setIsIndicator(b);

    }  
    public boolean isIndicator(){
        return getObject().isIndicator();
    }
    public void SetNumStars(int num){
        getObject().setNumStars(num);
    }
    public void SetStepSize(float num){
        getObject().setStepSize(num);
    }
    public float GetStepSize(){
        return getObject().getStepSize();
    }
    public void SetMax(int max){
        getObject().setMax(max);
    }
    public int GetMax(){
        return getObject().getMax();
    }
}
