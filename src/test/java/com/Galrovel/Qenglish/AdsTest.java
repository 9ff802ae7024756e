/*
 * Robolectric tests of the quotes screen's ad setup. The outcome is read from the messages logged
 * under the B4A tag and from the banner's layout params. Each test starts the screen in a fresh
 * process through AppSupport.startList, and the AppSupport rule ends the activity afterwards.
 */
package com.Galrovel.Qenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	@Rule
	public final AppSupport process = new AppSupport();

	/**
	 * Collects the messages of every item ShadowLog captured under the B4A tag, in logged order,
	 * so a test can check whether a given line was logged.
	 */
	private static List<String> logs() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			messages.add(item.msg);
		return messages;
	}

	@Test
	public void consentFlowEndsWithTheBannerPlacedAndEveryAdAskedFor() throws Exception {
		list screen = AppSupport.startList();
		assertTrue(logs().contains("Consent: NOT_REQUIRED"));
		assertTrue(logs().contains("mwadi2 AdFailedToLoad: 3 - NO_FILL"));
		Map size = screen._ads._getadaptiveadsize();
		BALayout.LayoutParams banner = (BALayout.LayoutParams) screen._bannerad.getObject().getLayoutParams();
		// The banner's top is 82% of the activity layout's height, truncated to int; for example,
		// a height of 1000 gives 820, and its width and height equal the adaptive size map's
		// entries.
		assertEquals((int) (0.82 * screen.layout.getHeight()), banner.top);
		assertEquals(size.Get("width"), banner.width);
		assertEquals(size.Get("height"), banner.height);
		assertTrue(screen._iad.IsInitialized());
		assertTrue(screen._ads._rewarded.IsInitialized());
		assertTrue(screen._ads._openad.IsInitialized());
	}

	@Test
	public void rewardedHandlerReadsAmountAndTypeFromTheReward() throws Exception {
		list screen = AppSupport.startList();
		screen._ads._rewarded.EarnReward(new AdViewWrapper.RewardItem(5, "coins"));
		// Idling runs the work posted to the main looper, so the reward handler's log line is
		// present before it is read.
		AppSupport.idle();
		assertTrue(logs().contains("Rewarded: 5 -> coins"));
	}
}
