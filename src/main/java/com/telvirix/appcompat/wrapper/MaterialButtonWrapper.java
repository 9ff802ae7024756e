/*
 * Exposes an AppCompatButton styled as Widget.AppCompat.Button to B4A code and the designer.
 * innerInitialize creates the themed button, and DesignerCreateView copies the designer properties
 * plus an optional ButtonColor. setButtonColor turns one color into a background tint list through
 * getColorStateList, which reads the disabled alpha, the button-normal color and the highlight
 * color from the button's theme. SetButtonColors instead takes explicit colors for each state.
 */
package com.telvirix.appcompat.wrapper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.telvirix.appcompat.R;

@BA.ShortName("JK_ACButton")
public class MaterialButtonWrapper extends ButtonWrapper implements Common.DesignerCustomView {
    /**
     * These state arrays are shared by getColorStateList. A negative attribute id means the state
     * must be absent, so DISABLED_STATE_SET matches a view that is not enabled, while the empty
     * set matches any state.
     */
    private static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    private static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    private static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    private static final int[] EMPTY_STATE_SET = {};


    /**
     * The theme wrapper and the style argument both use Widget_AppCompat_Button, so the new button
     * picks up that style's attributes. The superclass is then called with true because the view
     * is already set.
     */
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {

            Context context = new ContextThemeWrapper(ba.context, R.style.Widget_AppCompat_Button);
            AppCompatButton button = new AppCompatButton(context, null, R.style.Widget_AppCompat_Button);
            setObject(button);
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
        ((AppCompatButton) getObject()).setEnabled(base.getEnabled());

        // ButtonColor is applied only when present and not equal to -984833; otherwise the style's
        // own background tint stays. The value must be an Integer.
        if (params.Get("ButtonColor") != null && ((Integer) params.Get("ButtonColor")) != -984833)
            setButtonColor((Integer) params.Get("ButtonColor"));

        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }


    public void setButtonColor(int btnColor) {
        ColorStateList csl = getColorStateList(btnColor);
        ViewCompat.setBackgroundTintList(getObject(), csl);
    }

    /**
     * The first matching entry wins, so a disabled button takes the first entry whatever its
     * pressed or focused state. The closing entry is reached only when none of the earlier states
     * match.
     */
    public void SetButtonColors(int btnColorNormal, int colorFocused, int colorPressed) {
        android.content.res.ColorStateList csl = new android.content.res.ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled * -1},
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{0}
                },
                new int[]{
                        colorPressed,
                        colorPressed,
                        colorFocused,
                        btnColorNormal
                }
        );
        ViewCompat.setBackgroundTintList(getObject(), csl);
    }

    private static ColorStateList getButtonColorStateList(int baseColor) {
        float[] hsv = new float[3];
        Color.colorToHSV(baseColor, hsv);
        hsv[2] *= 0.9f;

        return new ColorStateList(
                new int[][]{
                        {-android.R.attr.state_enabled},
                        {-android.R.attr.state_enabled},
                        {android.R.attr.state_enabled}
                },
                new int[]{
                        Color.HSVToColor(hsv),
                        Color.rgb(0xdd, 0xdd, 0xdd),
                        baseColor
                }
        );
    }

    private static void setBackgroundTintAppCompat(View view, ColorStateList csl) {
        view.getBackground();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (view instanceof AppCompatButton) {
                ViewCompat.setBackgroundTintList((AppCompatButton) view, csl);
            } else {
                ViewCompat.setBackgroundTintList((AppCompatButton) view, csl);
            }
        } else {
            ViewCompat.setBackgroundTintList((AppCompatButton) view, csl);
        }
    }


    /**
     * Before Lollipop the list has four entries, and both pressed and focused use the theme
     * highlight composited over the given color. From Lollipop on it has only the disabled and
     * default entries. Disabled always comes first, so it wins over pressed or focused.
     */
    private ColorStateList getColorStateList(@ColorInt int color) {

        final int disabledColor = getDisabledButtonBackgroundColor(getObject().getContext());
        final int normalColor = color;

        final int[][] states;
        final int[] colors;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            final int pressedColor = getHighlightedBackgroundColor(getObject().getContext(), color);

            states = new int[4][];
            colors = new int[4];
            int i = 0;

            states[i] = DISABLED_STATE_SET;
            colors[i] = disabledColor;
            i++;

            states[i] = PRESSED_STATE_SET;
            colors[i] = pressedColor;
            i++;

            states[i] = FOCUSED_STATE_SET;
            colors[i] = pressedColor;
            i++;

            states[i] = EMPTY_STATE_SET;
            colors[i] = normalColor;

        } else {
            states = new int[2][];
            colors = new int[2];
            int i = 0;

            states[i] = DISABLED_STATE_SET;
            colors[i] = disabledColor;
            i++;

            states[i] = EMPTY_STATE_SET;
            colors[i] = normalColor;
        }
        return new ColorStateList(states, colors);
    }

    /**
     * The disabled color is the theme's colorButtonNormal with its alpha scaled by
     * android:disabledAlpha. For example, alpha 255 with disabledAlpha 0.5 gives round(127.5) =
     * 128.
     */
    private static int getDisabledButtonBackgroundColor(Context context) {

        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
        final float disabledAlpha = value.getFloat();

        final int normalBackgroundColor = getThemeAttrColor(context, R.attr.colorButtonNormal);

        final int alpha = Math.round(Color.alpha(normalBackgroundColor) * disabledAlpha);
        return ColorUtils.setAlphaComponent(normalBackgroundColor, alpha);
    }

    /**
     * compositeColors draws the highlight over the background color, so a translucent highlight
     * shifts the base color rather than replacing it.
     */
    private static int getHighlightedBackgroundColor(Context context, @ColorInt int backgroundColor) {
        @ColorInt final int highlightColor = getThemeAttrColor(
                context, R.attr.colorControlHighlight);

        return ColorUtils.compositeColors(highlightColor, backgroundColor);


    }

    /**
     * An attribute the theme does not define yields 0, the default passed to getColor. The typed
     * array is recycled in finally even if reading it throws.
     */
    private static int getThemeAttrColor(Context context, int attr) {
        int[] colorAttr = {attr};
        TypedArray ta = context.obtainStyledAttributes(null, colorAttr);
        try {
            return ta.getColor(0, 0);
        } finally {
            ta.recycle();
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
