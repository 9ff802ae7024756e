/*
 * Calls the evaluator at fractions 0, 0.5 and 1 and reads four entries of the 4-by-5 ColorMatrix
 * array: red from red, red from green, the red offset and the alpha scale. evaluate() must return
 * the very ColorMatrix held by the evaluator, so each call overwrites the previous result, and a
 * caller that keeps one across calls sees it change.
 */
package ir.sylavio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.ColorMatrix;

import com.sylavio.md.AlphaSatColorMatrixEvaluator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The colour matrix of the fade-in: grey, dark and transparent at 0, the identity at 1. */
@RunWith(RobolectricTestRunner.class)
public class AlphaSatColorMatrixEvaluatorTest {
	private final AlphaSatColorMatrixEvaluator evaluator = new AlphaSatColorMatrixEvaluator();

	/** Checks red from red, red from green, the red offset and the alpha scale at fraction. */
	private void check(float fraction, float red, float redFromGreen, float offset, float alpha) {
		// The start and end values are null, so the result is expected to depend on fraction
		// alone.
		Object matrix = evaluator.evaluate(fraction, null, null);
		assertSame(evaluator.getColorMatrix(), matrix);
		float[] m = ((ColorMatrix) matrix).getArray();
		assertEquals(red, m[0], 1e-5f);
		assertEquals(redFromGreen, m[1], 1e-5f);
		assertEquals(offset, m[4], 1e-5f);
		// Index 18 is row 3, column 3 (3 * 5 + 3), which scales alpha.
		assertEquals(alpha, m[18], 1e-5f);
	}

	@Test
	public void matrixAtZeroHalfAndOne() {
		check(0f, 0.213f, 0.715f, -50f, 0f);
		// At 0.5, red is 0.213 + 0.5 * (1 - 0.213) = 0.6065 and red from green is 0.715 * 0.5 =
		// 0.3575, both halfway; the offset of -20 and alpha of 0.75 are not halfway between their
		// ends.
		check(0.5f, 0.6065f, 0.3575f, -20f, 0.75f);
		check(1f, 1f, 0f, 0f, 1f);
	}
}
