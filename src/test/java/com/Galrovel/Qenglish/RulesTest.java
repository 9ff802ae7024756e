/*
 * Plain unit checks of two helpers: utils._geterrorcodead names the ad error codes 0 to 3, and the
 * navigation's _getargb and _adjustalpha split a color into alpha, red, green and blue and replace
 * its alpha.
 */
package com.Galrovel.Qenglish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renritec.bottom.navigation.lib.renritec_bottomnavigation;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	@Test
	public void adErrorCodesAreNamedAndOthersLeftBlank() throws Exception {
		// An unknown code such as "04" keeps the code as given, followed by " - " and an empty
		// name.
		String[] expected = { "0 - INTERNAL_ERROR", "1 - INVALID_REQUEST", "2 - NETWORK_ERROR", "3 - NO_FILL", "04 - " };
		String[] codes = { "0", "1", "2", "3", "04" };
		for (int i = 0; i < codes.length; i++)
			assertEquals(expected[i], utils._geterrorcodead(null, codes[i]));
	}

	@Test
	public void colourSplitsIntoArgbAndTakesANewAlpha() throws Exception {
		renritec_bottomnavigation nav = new renritec_bottomnavigation();
		assertArrayEquals(new int[] { 0x80, 0xff, 0x40, 0x20 }, nav._getargb(0x80ff4020));
		// Alpha 91 is 0x5b, so 0x80ff4020 becomes 0x5bff4020 and the red, green and blue bytes
		// stay the same.
		assertEquals(0x5bff4020, nav._adjustalpha(0x80ff4020, 91));
	}
}
