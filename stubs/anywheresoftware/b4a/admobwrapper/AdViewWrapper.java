// Stand-in for the ad and consent services (the AdMob wrapper of B4A and the consent SDK behind it):
// it serves no ad, ever. Every load fails with the no-fill code "3", so nothing is ever ready to be
// shown; consent is never required. Only a test's own call to RewardedVideoAdWrapper.EarnReward
// hands a reward to the rewarded-ad listener.
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<FrameLayout> {
	/** The error code of a request that no ad fills. */
	public static final String NO_FILL = "3";
	private String eventName;

	/** A banner view of the given AdSize; it stays empty. */
	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new FrameLayout(ba.context));
		innerInitialize(ba, this.eventName, true);
	}

	public void LoadAd() {
		ba.raiseEventFromUI(getObject(), eventName + "_failedtoreceivead", NO_FILL);
	}

	/** The size of an anchored adaptive banner: the width given, and 15% of the screen's height
	 * kept between 50 and 90 dip. */
	public static class AdSize {
		public final int widthDip, heightDip;

		public AdSize(Context context, int widthDip) {
			android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
			this.widthDip = widthDip;
			this.heightDip = Math.max(50, Math.min(90, Math.round(dm.heightPixels / dm.density * 0.15f)));
		}

		public int getWidthInPixels(Context context) {
			return Math.round(widthDip * context.getResources().getDisplayMetrics().density);
		}

		public int getHeightInPixels(Context context) {
			return Math.round(heightDip * context.getResources().getDisplayMetrics().density);
		}
	}

	public static class MobileAdsWrapper {
		public void Initialize(BA ba) {
			// Only logs here, where the AdMob wrapper initializes the Mobile Ads SDK.
			BA.LogInfo("Mobile ads: stand-in, no ads are served.");
		}
	}

	/** A full-screen ad: loading raises <event>_AdFailedToLoad with the no-fill code. */
	public static class InterstitialAdWrapper extends AbsObjectWrapper<Object> {
		protected BA ba;
		protected String eventName;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
			setObject(adUnitId);
		}

		public void LoadAd(BA ba) {
			this.ba.raiseEventFromUI(this, eventName + "_adfailedtoload", NO_FILL);
		}

		public boolean getReady() {
			return false;
		}

		/**
		 * Does nothing in this stub, where the ads library's Show displays the loaded ad.
		 */
		public void Show(BA ba) {
		}
	}

	public static class AppOpenAdWrapper extends InterstitialAdWrapper {
	}

	/** A rewarded ad; EarnReward raises <event>_Rewarded with the RewardItem. */
	public static class RewardedVideoAdWrapper extends InterstitialAdWrapper {
		public void EarnReward(RewardItem item) {
			ba.raiseEvent(this, eventName + "_rewarded", item);
		}
	}

	public static class RewardItem {
		private final int amount;
		private final String type;

		public RewardItem(int amount, String type) {
			this.amount = amount;
			this.type = type;
		}

		public int getAmount() {
			return amount;
		}

		public String getType() {
			return type;
		}
	}

	/** The consent information: the request succeeds and no consent is required, so no form is available. */
	public static class ConsentWrapper {
		private BA ba;
		private String eventName;
		private String status = "UNKNOWN";

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public String getConsentStatus() {
			return status;
		}

		public boolean getFormAvailable() {
			return false;
		}

		/** Raises <event>_InfoUpdated (Success As Boolean). */
		public void RequestInfoUpdate(boolean testMode) {
			status = "NOT_REQUIRED";
			ba.raiseEventFromUI(this, eventName + "_infoupdated", true);
		}

		/** Raises <event>_FormDismissed (Success As Boolean); there is no form to show. */
		public void ShowForm() {
			ba.raiseEventFromUI(this, eventName + "_formdismissed", false);
		}
	}
}
