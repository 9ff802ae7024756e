/*
 * Exposes an AppCompat radio button to B4A that can be created in code or from the visual
 * designer. innerInitialize builds the view and then attaches RadioButtonListener, which makes
 * buttons sharing one parent ViewGroup exclusive even when no RadioGroup holds them. When a button
 * becomes checked, the listener unchecks its checked RadioButton siblings and raises
 * <event>_checkedchange. DesignerCreateView copies the designer label's look and the base panel's
 * state onto the button and then swaps it into the panel's place.
 */
package com.telvirix.appcompat.wrapper;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@BA.ShortName("JK_ACRadioButton")
public class RadioButtonWrapper extends CompoundButtonWrapper.RadioButtonWrapper implements Common.DesignerCustomView {

    @Override
    public void Initialize(BA ba, String eventName) {
        super.Initialize(ba, eventName);
    }

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        // When keepOldObject is true the existing view is reused; otherwise a fresh
        // AppCompatRadioButton is created on ba.context.
        if (keepOldObject == false)
            setObject(new AppCompatRadioButton(ba.context));

        // Passing true tells the base class not to create its own view, since the object was just
        // set above.
        super.innerInitialize(ba, eventName, true);


        // Set after super.innerInitialize, so this listener replaces any checked-change listener
        // the base class installed, because a CompoundButton holds only one.
        getObject().setOnCheckedChangeListener(new RadioButtonListener(eventName, ba, getObject()));
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper designerLabel, Map props) {
        // Text, typeface, size, color and gravity come from the designer label, while tag,
        // visibility and enabled state come from the base panel.
        setText(designerLabel.getText());
        setTypeface(designerLabel.getTypeface());
        setTextSize(designerLabel.getTextSize());
        setTextColor(designerLabel.getTextColor());
        setGravity(designerLabel.getGravity());
        setTag(base.getTag());
        setVisible(base.getVisible());
        setEnabled(base.getEnabled());
        // The Checked property is applied only when the designer map contains it; otherwise the
        // button keeps its default unchecked state.
        if (props.Get("Checked") != null)
            getObject().setChecked((Boolean) props.Get("Checked"));
        // Must run last, after all properties are set on the new view that takes the base panel's
        // place.
        CustomViewWrapper.replaceBaseWithView(base, getObject());
    }

    /**
     * Entry used when the view is created as a custom view; the obj argument is ignored.
     */
    public void _initialize(BA ba, Object obj, String eventName) {
        Initialize(ba, eventName);
    }

    public void setButtonDrawable(Drawable drawable) {
        getObject().setButtonDrawable(drawable);
    }

    // Unchecks sibling radio buttons in the same parent and raises the checked-change event.
    private static class RadioButtonListener implements CompoundButton.OnCheckedChangeListener {
        private BA ba;
        private String eventName;
        private android.widget.RadioButton current;

        public RadioButtonListener(String eventName, BA ba, RadioButton rb) {
            this.eventName = eventName;
            this.ba = ba;
            this.current = rb;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Only a transition to checked drives the exclusivity logic, so the setChecked(false)
            // calls below re-enter other listeners that return here at once.
            if (isChecked == false)
                return;
            ViewParent p = current.getParent();
            if (p instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) p;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View v = vg.getChildAt(i);
                    // Compares against the stored button by reference and skips every child that
                    // is not a RadioButton. For example, checking button B among checked A and
                    // unchecked C unchecks only A.
                    if (v instanceof RadioButton && v != current) {
                        RadioButton rb = (RadioButton) v;
                        if (rb.isChecked())
                            rb.setChecked(false);
                    }
                }
            }
            // An empty event name suppresses the event while still enforcing exclusivity among
            // siblings.
            if (eventName.length() > 0)
                ba.raiseEvent2(current, false, eventName + "_checkedchange", false, isChecked);
        }
    }
}
