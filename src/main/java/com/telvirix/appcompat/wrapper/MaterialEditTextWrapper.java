/*
 * Exposes an AppCompatEditText to B4A code and the designer. innerInitialize creates the field.
 * DesignerCreateView copies the designer's label and panel properties, then applies the optional
 * custom properties found in params. setTintColor builds a focused/disabled/default tint list and
 * hands it to setBackgroundTintAppCompat, which picks a tinting method by view type and platform
 * version.
 */
package com.telvirix.appcompat.wrapper;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@BA.ShortName("JK_ACEditText")
public class MaterialEditTextWrapper extends EditTextWrapper implements Common.DesignerCustomView {
  
    /**
     * When keepOldObject is false a new field is created first, and the superclass is then called
     * with true because the view is already set.
     */
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new AppCompatEditText(ba.context));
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


        // The known InputType strings map as follows: DECIMAL gives a signed decimal number
        // keyboard, NONE gives TYPE_NULL, NUMBERS gives plain numbers and PHONE gives a phone
        // keypad. Any other string falls back to plain text.
        if (params.Get("InputType") != null) {
            if ("DECIMAL".equals(params.Get("InputType")))
                getObject().setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
            else if ("NONE".equals(params.Get("InputType")))
                getObject().setInputType(InputType.TYPE_NULL);
            else if ("NUMBERS".equals(params.Get("InputType")))
                getObject().setInputType(InputType.TYPE_CLASS_NUMBER);
            else if ("PHONE".equals(params.Get("InputType")))
                getObject().setInputType(InputType.TYPE_CLASS_PHONE);
            else
                getObject().setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // HintColor is applied only when present and not equal to -984833, and it must be an
        // Integer.
        if (params.Get("HintColor") != null && ((Integer) params.Get("HintColor")) != -984833) {
            ((AppCompatEditText) getObject()).setHintTextColor((Integer) params.Get("HintColor"));
        }

        // Each remaining property is applied only when present. The casts need a String or a
        // Boolean, and a value of any other type throws ClassCastException. PasswordMode is
        // applied after WordWrap and SingleLine.
        if (params.Get("Hint") != null) {
            setHint((String) params.Get("Hint"));
        }
        if (params.Get("ForceDoneButton") != null) {
            setForceDoneButton((Boolean) params.Get("ForceDoneButton"));
        }
        if (params.Get("WordWrap") != null) {
            setWrap((Boolean) params.Get("WordWrap"));
        }
        if (params.Get("SingleLine") != null) {
            setSingleLine((Boolean) params.Get("SingleLine"));
        }
        if (params.Get("PasswordMode") != null) {
            setPasswordMode((boolean) params.Get("PasswordMode"));
        }
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    public void setTintColor(int defaultColor, int colorFocused, int colorDisabled) {
        setBackgroundTintAppCompat((AppCompatEditText) getObject(), createColorStateList(defaultColor, colorFocused, colorDisabled));
    }

    /**
     * Focused is listed first, so a field that is both focused and disabled gets colorFocused. The
     * empty state set matches anything, so defaultColor covers every remaining state.
     */
    private ColorStateList createColorStateList(int defaultColor, int colorFocused, int colorDisabled) {
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_focused},
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{},
                },
                new int[]{
                        colorFocused,
                        colorDisabled,
                        defaultColor,
                }
        );
        return colorStateList;
    }

    /**
     * An AppCompatEditText gets the tint through ViewCompat. Any other EditText uses the platform
     * tint on Lollipop and later. On older versions its background drawable is wrapped with
     * DrawableCompat, tinted and set back on the view.
     */
    @SuppressLint("RestrictedApi")
    private static void setBackgroundTintAppCompat(EditText editText, ColorStateList csl) {
        if (editText instanceof AppCompatEditText) {
            ViewCompat.setBackgroundTintList(editText, csl);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            editText.setBackgroundTintList(csl);
        }else {
            Drawable wrappedDrawable = DrawableCompat.wrap(editText.getBackground());
            DrawableCompat.setTintList(wrappedDrawable, csl);
            editText.setBackgroundDrawable(wrappedDrawable);
        }
    }

    /**
     * This is the designer entry point: the object argument is ignored and the string becomes the
     * event name.
     */
    @Override
    public void _initialize(BA ba, Object o, String s) {
        Initialize(ba, s);
    }
}
