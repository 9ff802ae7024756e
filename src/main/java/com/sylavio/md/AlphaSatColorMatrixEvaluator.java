/*
 * Builds a ColorMatrix that fades in, saturates and brightens an image as an animation fraction
 * rises from 0 to 1. Each evaluate call rewrites one reused element array and matrix and ignores
 * the start and end values, so every returned matrix is the same shared instance that
 * getColorMatrix also returns.
 */
package com.sylavio.md;

import android.animation.TypeEvaluator;
import android.graphics.ColorMatrix;

public class AlphaSatColorMatrixEvaluator implements TypeEvaluator {

    public ColorMatrix getColorMatrix() {
        return colorMatrix;
    }

    private static final int MAX_BLACKER = 50;

    private final float[] elements = new float[20];
    private final ColorMatrix colorMatrix = new ColorMatrix();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Alpha reaches 1 at fraction 2/3; fraction 0.5 gives min(1.5, 2)/2 = 0.75.
        float alphaFraction = Math.min(fraction * 3f, 2f) / 2;
        elements[18] = alphaFraction;
        float scaleFraction = Math.min(fraction * 3f, 2.5f) / 2.5f;
        float saturation = Math.max(0, fraction);
        // The offset subtracted from red, green and blue is 50 at fraction 0 and is 0 from
        // fraction 5/6 on.
        float blackerFraction = Math.round((1 - scaleFraction) * MAX_BLACKER);
        elements[4] = elements[9] = elements[14] = -blackerFraction;
        final float rwgt = 0.213f;
        final float gwgt = 0.715f;
        final float bwgt = 0.072f;
        final float contrast = 1 - saturation;
        final float c1 = contrast * rwgt;
        final float c2 = contrast * gwgt;
        final float c3 = contrast * bwgt;
        elements[0] = c1 + fraction;
        elements[1] = c2;
        elements[2] = c3;
        elements[5] = c1;
        elements[6] = c2 + fraction;
        elements[7] = c3;
        elements[10] = c1;
        elements[11] = c2;
        elements[12] = c3 + fraction;
        colorMatrix.set(elements);
        return colorMatrix;
    }
}
