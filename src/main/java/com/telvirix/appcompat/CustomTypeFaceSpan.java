/*
 * TypefaceSpan that measures and draws with a given Typeface object rather than the family name
 * passed to the superclass, and that also sets a fixed text color when drawing.
 */
package com.telvirix.appcompat;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Span used by ColorAndTypeface: draws its text with the given typeface and color.
 */
public class CustomTypeFaceSpan extends TypefaceSpan {

    private final Typeface newType;
    private final int color;

    public CustomTypeFaceSpan(String family, Typeface type, int color) {
        super(family);
        newType = type;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType);
        ds.setColor(color);
    }

    /**
     * Only the typeface changes the text's size, so measuring sets it alone and leaves the color
     * to updateDrawState.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        paint.setTypeface(tf);
    }
}
