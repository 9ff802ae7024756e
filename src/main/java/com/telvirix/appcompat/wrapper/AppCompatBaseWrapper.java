/*
 * Collects stateless helpers that B4A code calls with a BA or a view: theme attribute lookup,
 * elevation and rotation, drawable tinting, system bar sizes and colors, click ripples, layout
 * direction and the AppCompat night mode. No instance state is kept, and each method reads the
 * context or activity carried by the passed BA at call time. The size helpers return pixels,
 * falling back to 0 or -1 when a resource or attribute is not found.
 */
package com.telvirix.appcompat.wrapper;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.telvirix.appcompat.R;

@BA.ShortName("JK_AppCompat")
@BA.Author("Example Author")
@BA.Version(4.10f)
public class AppCompatBaseWrapper {

	/**
	 * These values are passed unchanged to SetLayoutDirection.
	 */
	public static final int LAYOUT_DIRECTION_INHERIT = View.LAYOUT_DIRECTION_INHERIT;
	public static final int LAYOUT_DIRECTION_LOCALE = View.LAYOUT_DIRECTION_LOCALE;
	public static final int LAYOUT_DIRECTION_LTR = View.LAYOUT_DIRECTION_LTR;
	public static final int LAYOUT_DIRECTION_RTL = View.LAYOUT_DIRECTION_RTL;

	public AppCompatBaseWrapper() {

	}

	public int GetThemeAttribute(BA ba, String attrName) {
		TypedValue typedValue = new TypedValue();
		Resources.Theme theme = ba.context.getTheme();
		// Resolves the attribute name in the app's own package.
		int attributeResourceId = BA.applicationContext.getResources().getIdentifier(attrName, "attr", BA.packageName);
		// Follows references and returns the raw data, so a color attribute yields the ARGB value
		// itself; unresolved attributes give -1.
		if (theme.resolveAttribute(attributeResourceId, typedValue, true)) return typedValue.data;
		return -1;
	}

	public void SetElevation(View view, float elevation) {
		ViewCompat.setElevation(view, elevation);
	}

	public float GetElevation(View view) {
		return ViewCompat.getElevation(view);
	}

	public int GetMaterialActionBarHeight(BA ba) {
		// Over 6.5 inches gives 64dip, a layout wider than tall gives 48dip, and anything else
		// 56dip; e.g. a 5-inch phone in portrait gets 56dip converted by DipToCurrent.
		if (Common.GetDeviceLayoutValues(ba).getApproximateScreenSize() > 6.5) {
			return Common.DipToCurrent(64);
		} else if (Common.GetDeviceLayoutValues(ba).Width > Common.GetDeviceLayoutValues(ba).Height) {
			return Common.DipToCurrent(48);
		} else {
			return Common.DipToCurrent(56);
		}
	}

	public Drawable UnWrapDrawable(Drawable drawable) {
		return DrawableCompat.unwrap(drawable);
	}

	public void SetDrawableTint(Drawable drawable, int color) {
		DrawableCompat.setTint(DrawableCompat.wrap(drawable), color);
	}

	public int GetStdActionBarHeight(BA ba) {
		TypedArray styledAttributes = ba.context.getTheme().obtainStyledAttributes(
				new int[]{android.R.attr.actionBarSize}
		);
		// getDimension converts to pixels for the current density and yields 0 if the attribute is
		// absent; the cast truncates any fraction.
		int size = (int) styledAttributes.getDimension(0, 0);
		// The TypedArray must not be read after recycle.
		styledAttributes.recycle();
		return size;
	}

	public int GetStatusBarHeight(BA ba) {
		int result = 0;
		int resourceId = ba.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// An identifier of 0 means the platform has no such dimension, leaving the result at 0.
		if (resourceId > 0) {
			result = ba.context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	public int GetNavigationBarHeight(BA ba) {
		int result = 0;
		int resourceId = ba.context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = ba.context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	public void SetClickEffect(BA ba, View view, boolean BorderLess) {
		int[] attrs = new int[]{
				BorderLess ? R.attr.selectableItemBackgroundBorderless : R.attr.selectableItemBackground
		};
		// Reads the attribute through ba.activity; if it is missing the resource id is 0, which
		// removes the view's background.
		TypedArray ta = ba.activity.obtainStyledAttributes(attrs);
		view.setBackgroundResource(ta.getResourceId(0, 0));
		ta.recycle();
	}

	public void SetStatusBarColor(BA ba, int color) {
		// Below Lollipop this method and SetNavigationBarColor do nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = ba.activity.getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// The window must draw system bar backgrounds for setStatusBarColor to take effect, so
			// the flag is ensured before the color is set.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(color);
		}
	}

	public void SetNavigationBarColor(BA ba, int color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			ba.activity.getWindow().setNavigationBarColor(color);
		}
	}

	public void SetLayoutDirection(View view, int Direction) {
		ViewCompat.setLayoutDirection(view, Direction);
	}

	public void SetRotationY(View view, float rotationY) {
		view.setRotationY(rotationY);
	}

	public void SetRotationX(View view, float rotationX) {
		view.setRotationX(rotationX);
	}

	public NightModes NightMode() {
		return new NightModes();
	}

	public void SetDefaultNightMode(BA ba, int mode) {
		AppCompatDelegate.setDefaultNightMode(mode);
		// Recreating the activity makes the new mode apply to the current screen at once.
		ba.activity.recreate();
	}

	public int GetDefaultNightMode() {
		return AppCompatDelegate.getDefaultNightMode();
	}

	/**
	 * A non-static inner class, so each instance belongs to an AppCompatBaseWrapper; its methods
	 * just return AppCompatDelegate mode constants for SetDefaultNightMode.
	 */
	public class NightModes {
		public int MODE_NIGHT_AUTO_BATTERY() {
			return AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY;
		}

		public int MODE_NIGHT_FOLLOW_SYSTEM() {
			return AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
		}

		public int MODE_NIGHT_YES() {
			return AppCompatDelegate.MODE_NIGHT_YES;
		}

		public int MODE_NIGHT_NO() {
			return AppCompatDelegate.MODE_NIGHT_NO;
		}
	}

	public String About() {
		return "Created By: Example Author. Website and get Update: https://www.library-site.example/b4a";
	}
}
