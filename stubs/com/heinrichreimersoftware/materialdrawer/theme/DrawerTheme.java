// Stand-in for the material drawer library (com.heinrichreimersoftware.materialdrawer), written from
// its callers in ir.sylavio.activity: the colours, typefaces, gravities and text sizes that the
// drawer gives its rows (primary and secondary lines) and its profile header (the inverse ones).
package com.heinrichreimersoftware.materialdrawer.theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.core.graphics.ColorUtils;

import com.heinrichreimersoftware.materialdrawer.R;

public class DrawerTheme {
	private int backgroundColor;
	private int statusBarBackgroundColor;
	private int textColorPrimary;
	private int textColorSecondary;
	private int textColorPrimaryInverse;
	private int textColorSecondaryInverse;
	private int highlightColor;
	private int iconGravity = Gravity.START;
	private boolean itemEnabled = true;
	private int gravityPrimary = Gravity.START | Gravity.CENTER_VERTICAL;
	private int gravitySecondary = Gravity.START | Gravity.CENTER_VERTICAL;
	private int gravityPrimaryInverse = Gravity.START | Gravity.CENTER_VERTICAL;
	private int gravitySecondaryInverse = Gravity.START | Gravity.CENTER_VERTICAL;
	/** Text sizes in sp. */
	private int textSizePrimary = 14, textSizeSecondary = 12, textSizePrimaryInverse = 14, textSizeSecondaryInverse = 12;
	private Typeface typefacePrimary = Typeface.DEFAULT_BOLD;
	private Typeface typefaceSecondary = Typeface.DEFAULT;
	private Typeface typefacePrimaryInverse = Typeface.DEFAULT_BOLD;
	private Typeface typefaceSecondaryInverse = Typeface.DEFAULT;

	/**
	 * The default theme of context: its window background, its accent as highlight, its
	 * colorPrimaryDark as status bar colour, and dark text on a light background (light on dark).
	 */
	public DrawerTheme(Context context) {
		backgroundColor = themeColor(context, android.R.attr.colorBackground, Color.WHITE);
		highlightColor = themeColor(context, R.attr.colorAccent, Color.BLUE);
		statusBarBackgroundColor = themeColor(context, R.attr.colorPrimaryDark, Color.BLACK);
		boolean light = isLightTheme();
		textColorPrimary = light ? 0xde000000 : Color.WHITE;
		textColorSecondary = light ? 0x8a000000 : 0xb3ffffff;
		textColorPrimaryInverse = light ? Color.WHITE : 0xde000000;
		textColorSecondaryInverse = light ? 0xb3ffffff : 0x8a000000;
	}

	private static int themeColor(Context context, int attr, int fallback) {
		TypedValue value = new TypedValue();
		if (attr == 0 || !context.getTheme().resolveAttribute(attr, value, true))
			return fallback;
		return value.resourceId != 0 ? context.getResources().getColor(value.resourceId, context.getTheme()) : value.data;
	}

	/** True when the background colour is light (luminance above one half). */
	public boolean isLightTheme() {
		return ColorUtils.calculateLuminance(backgroundColor) > 0.5;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	/** Gravity.START or Gravity.END (or LEFT, RIGHT): the side of the row that shows the image. */
	public int getIconGravity() {
		return iconGravity;
	}

	public void setIconGravity(int iconGravity) {
		this.iconGravity = iconGravity;
	}

	/** Kept for the callers: the stand-in's drawer draws no status bar area. */
	public int getStatusBarBackgroundColor() {
		return statusBarBackgroundColor;
	}

	public void setStatusBarBackgroundColor(int statusBarBackgroundColor) {
		this.statusBarBackgroundColor = statusBarBackgroundColor;
	}

	public int getTextColorPrimary() {
		return textColorPrimary;
	}

	public void setTextColorPrimary(int textColorPrimary) {
		this.textColorPrimary = textColorPrimary;
	}

	/** When false the rows are shown disabled and ignore clicks. */
	public boolean getItemEnabled() {
		return itemEnabled;
	}

	public void setItemEnabled(boolean itemEnabled) {
		this.itemEnabled = itemEnabled;
	}

	public int getTextColorSecondary() {
		return textColorSecondary;
	}

	public void setTextColorSecondary(int textColorSecondary) {
		this.textColorSecondary = textColorSecondary;
	}

	public int getTextColorPrimaryInverse() {
		return textColorPrimaryInverse;
	}

	public void setTextColorPrimaryInverse(int textColorPrimaryInverse) {
		this.textColorPrimaryInverse = textColorPrimaryInverse;
	}

	public int getTextColorSecondaryInverse() {
		return textColorSecondaryInverse;
	}

	public void setTextColorSecondaryInverse(int textColorSecondaryInverse) {
		this.textColorSecondaryInverse = textColorSecondaryInverse;
	}

	/** The text colour of the selected row; its background gets the same colour, mostly transparent. */
	public int getHighlightColor() {
		return highlightColor;
	}

	public void setHighlightColor(int highlightColor) {
		this.highlightColor = highlightColor;
	}

	public int getGravityPrimary() {
		return gravityPrimary;
	}

	public void setGravityPrimary(int gravityPrimary) {
		this.gravityPrimary = gravityPrimary;
	}

	public int getGravitySecondary() {
		return gravitySecondary;
	}

	public void setGravitySecondary(int gravitySecondary) {
		this.gravitySecondary = gravitySecondary;
	}

	public int getGravityPrimaryInverse() {
		return gravityPrimaryInverse;
	}

	public void setGravityPrimaryInverse(int gravityPrimaryInverse) {
		this.gravityPrimaryInverse = gravityPrimaryInverse;
	}

	public int getGravitySecondaryInverse() {
		return gravitySecondaryInverse;
	}

	public void setGravitySecondaryInverse(int gravitySecondaryInverse) {
		this.gravitySecondaryInverse = gravitySecondaryInverse;
	}

	public int gettextSizePrimary() {
		return textSizePrimary;
	}

	public void settextSizePrimary(int textSizePrimary) {
		this.textSizePrimary = textSizePrimary;
	}

	public int gettextSizeSecondary() {
		return textSizeSecondary;
	}

	public void settextSizeSecondary(int textSizeSecondary) {
		this.textSizeSecondary = textSizeSecondary;
	}

	public int gettextSizePrimaryInverse() {
		return textSizePrimaryInverse;
	}

	public void settextSizePrimaryInverse(int textSizePrimaryInverse) {
		this.textSizePrimaryInverse = textSizePrimaryInverse;
	}

	public int gettextSizeSecondaryInverse() {
		return textSizeSecondaryInverse;
	}

	public void settextSizeSecondaryInverse(int textSizeSecondaryInverse) {
		this.textSizeSecondaryInverse = textSizeSecondaryInverse;
	}

	public Typeface getTypefacePrimary() {
		return typefacePrimary;
	}

	public void setTypefacePrimary(Typeface typefacePrimary) {
		this.typefacePrimary = typefacePrimary;
	}

	public Typeface getTypefaceSecondary() {
		return typefaceSecondary;
	}

	public void setTypefaceSecondary(Typeface typefaceSecondary) {
		this.typefaceSecondary = typefaceSecondary;
	}

	public Typeface getTypefacePrimaryInverse() {
		return typefacePrimaryInverse;
	}

	public void setTypefacePrimaryInverse(Typeface typefacePrimaryInverse) {
		this.typefacePrimaryInverse = typefacePrimaryInverse;
	}

	public Typeface getTypefaceSecondaryInverse() {
		return typefaceSecondaryInverse;
	}

	public void setTypefaceSecondaryInverse(Typeface typefaceSecondaryInverse) {
		this.typefaceSecondaryInverse = typefaceSecondaryInverse;
	}
}
