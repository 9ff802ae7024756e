/*
 * Exposes an AppCompatCheckBox to B4A code and the visual designer. Initialize, or _initialize
 * when called from the designer, reaches innerInitialize, which creates the view unless an
 * existing one is kept. DesignerCreateView then copies the designer's label and panel properties
 * onto the view and swaps it in for the placeholder panel. SetCheckBoxColors builds a state-based
 * tint list and applies it to the check mark.
 */
package com.telvirix.appcompat.wrapper;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@BA.ShortName("JK_ACCheckBox")

public class CheckBoxWrapper extends CompoundButtonWrapper<AppCompatCheckBox> implements Common.DesignerCustomView {

    @Override
    public void Initialize(BA ba, String eventName) {
        super.Initialize(ba, eventName);

    }

    /**
     * When keepOldObject is false a new checkbox is created first. The superclass is then always
     * called with true because the view is already set here.
     */
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new AppCompatCheckBox(ba.context));
        }
        super.innerInitialize(ba, eventName, true);

    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map params) {
        setText(lw.getText());
        setTypeface(lw.getTypeface());
        setTextSize(lw.getTextSize());
        setTextColor(lw.getTextColor());
        setGravity(lw.getGravity());
        setVisible(base.getVisible());
        setEnabled(base.getEnabled());

        // "Checked" is applied only when present, and it must be a Boolean or the cast throws
        // ClassCastException.
        if (params.Get("Checked") != null) {
            getObject().setChecked((Boolean) params.Get("Checked"));
        }
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    public void SetCheckBoxColors(int colorUnchecked, int colorChecked, int colorDisabled) {
        CompoundButtonCompat.setButtonTintList(getObject(), getCheckBoxTintList(colorUnchecked, colorChecked, colorDisabled));
    }

    /**
     * Entries are matched in order and the first match wins. A disabled checked box hits the first
     * entry and gets colorDisabled. An enabled checked box gets colorChecked, and an enabled
     * unchecked box falls through to normalColor.
     */
    private ColorStateList getCheckBoxTintList(int normalColor, int colorChecked, int colorDisabled) {

        ColorStateList states = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled * -1},
                        new int[]{android.R.attr.state_checked},
                        new int[]{android.R.attr.state_enabled}
                },
                new int[]{
                        colorDisabled,
                        colorChecked,
                        normalColor
                }
        );

        return states;
    }

    /**
     * This is the designer entry point: the object argument is ignored and the string becomes the
     * event name.
     */
    @Override
    public void _initialize(BA ba, Object o, String s) {
        Initialize(ba, s);
    }

    public void setButtonDrawable(Drawable d) {
        getObject().setButtonDrawable(d);
    }
}
