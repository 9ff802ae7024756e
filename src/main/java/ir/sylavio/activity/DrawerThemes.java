/*
 * Holds a materialdrawer DrawerTheme in d and exposes its colors, gravities, text sizes, typefaces
 * and item-enabled flag to B4A code as Amir_DrawerTheme, with each getter and setter forwarding
 * straight to that object. Initialize needs the BA because the theme is built from ba.context.
 * Every member except isLightColor reads d, so each of them fails before Initialize. A theme
 * configured here is applied by passing it to setDrawerTheme on a DrawerItems or DrawerProfiles
 * wrapper, which hands the wrapped object to the library.
 */
package ir.sylavio.activity;

import android.graphics.Color;
import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

import com.heinrichreimersoftware.materialdrawer.theme.DrawerTheme;

@BA.ShortName("Amir_DrawerTheme")
public class DrawerThemes {
    /**
     * Wrapped theme; getDrawerTheme on items and profiles fills this in directly, bypassing
     * Initialize.
     */
    public DrawerTheme d;

    public void Initialize(BA ba) {
        d = new DrawerTheme(ba.context);
    }

    /**
     * Reports the library's own light flag for this theme, unlike isLightColor, which judges
     * whatever color is passed in.
     */
    public boolean isLightTheme(){
        return d.isLightTheme();
    }

    /**
     * Weighs red, green and blue by 0.299, 0.587 and 0.114, divides by 255, and calls the color
     * light when one minus that brightness is under 0.5; alpha is ignored. White gives 1 - 1 = 0,
     * light; black gives 1, dark. Gray 128 gives about 0.498, light, while gray 127 gives about
     * 0.502, dark. Pure green gives 0.413, light, and pure red gives 0.701, dark.
     */
    public boolean isLightColor(int color) {
        return 1- (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color))/255 < 0.5;
    }

    public int getBackgroundColor() {
        return d.getBackgroundColor();
    }

    public void setBackgroundColor(int backgroundColor) {
        d.setBackgroundColor(backgroundColor);
    }

    public int getIconGravity(){
            return d.getIconGravity();
    }

    /**
     * Gravity values are plain ints passed through unchanged; nothing on this side checks them.
     */
    public void setIconGravity(int Gravity){
            d.setIconGravity(Gravity);
    }

    public int getStatusBarBackgroundColor() {
        return d.getStatusBarBackgroundColor();
    }

    public void setStatusBarBackgroundColor(int statusBarBackgroundColor) {
        d.setStatusBarBackgroundColor(statusBarBackgroundColor);
    }

    public int getTextColorPrimary() {
        return d.getTextColorPrimary();
    }

    public void setTextColorPrimary(int textColorPrimary) {
        d.setTextColorPrimary(textColorPrimary);
    }

    public boolean getItemEnabled() {
        return d.getItemEnabled();
    }

    public void setItemEnabled(boolean Enabled) {
        d.setItemEnabled(Enabled);
    }

    public int getTextColorSecondary() {
        return d.getTextColorSecondary();
    }

    public void setTextColorSecondary(int textColorSecondary) {
        d.setTextColorSecondary(textColorSecondary);
    }

    /**
     * Each inverse color is its own property, forwarded independently of its non-inverse
     * counterpart.
     */
    public int getTextColorPrimaryInverse() {
        return d.getTextColorPrimaryInverse();
    }

    public void setTextColorPrimaryInverse(int textColorPrimaryInverse) {
        d.setTextColorPrimaryInverse(textColorPrimaryInverse);
    }

    public int getTextColorSecondaryInverse() {
        return d.getTextColorSecondaryInverse();
    }

    public void setTextColorSecondaryInverse(int textColorSecondaryInverse) {
        d.setTextColorSecondaryInverse(textColorSecondaryInverse);
    }

    public int getHighlightColor() {
        return d.getHighlightColor();
    }

    public void setHighlightColor(int highlightColor) {
        d.setHighlightColor(highlightColor);
    }

    public Typeface getTypefaceSecondaryInverse() {
        return d.getTypefaceSecondaryInverse();
    }
    public int getGravityPrimaryInverse(){
        return d.getGravityPrimaryInverse();
    }

    public void setGravityPrimaryInverse(int gravityPrimaryInverse){
            d.setGravityPrimaryInverse(gravityPrimaryInverse);
        }

    public int getGravitySecondary(){
        return d.getGravitySecondary();
    }

    public void setGravitySecondary(int gravitySecondary){
            d.setGravitySecondary(gravitySecondary);
        }

    public int getGravityPrimary(){
        return d.getGravityPrimary();
    }

    public void setGravityPrimary(int gravityPrimary){
            d.setGravityPrimary(gravityPrimary);
        }

    public int getGravitySecondaryInverse(){
        return d.getGravitySecondaryInverse();
    }

    public void setGravitySecondaryInverse(int gravitySecondaryInverse){
            d.setGravitySecondaryInverse(gravitySecondaryInverse);
        }

    /**
     * Text sizes cross as ints with no conversion on this side, so their units are whatever the
     * library expects.
     */
    public int gettextSizePrimaryInverse(){
        return d.gettextSizePrimaryInverse();
    }

    public void settextSizePrimaryInverse(int textSizePrimaryInverse){
        d.settextSizePrimaryInverse(textSizePrimaryInverse);
    }

    public int gettextSizeSecondary(){
        return d.gettextSizeSecondary();
    }

    public void settextSizeSecondary(int textSizeSecondary){
        d.settextSizeSecondary(textSizeSecondary);
    }

    public int gettextSizePrimary(){
        return d.gettextSizePrimary();
    }

    public void settextSizePrimary(int textSizePrimary){
        d.settextSizePrimary(textSizePrimary);
    }

    public int gettextSizeSecondaryInverse(){
        return d.gettextSizeSecondaryInverse();
    }

    public void settextSizeSecondaryInverse(int textSizeSecondaryInverse){
        d.settextSizeSecondaryInverse(textSizeSecondaryInverse);
    }

    /**
     * Typefaces are handed over as Android Typeface objects without any change here.
     */
    public void setTypefaceSecondaryInverse(Typeface typefaceSecondaryInverse) {
        d.setTypefaceSecondaryInverse(typefaceSecondaryInverse);
    }

    public Typeface getTypefacePrimaryInverse() {
        return d.getTypefacePrimaryInverse();
    }

    public void setTypefacePrimaryInverse(Typeface typefacePrimaryInverse) {
        d.setTypefacePrimaryInverse(typefacePrimaryInverse);
    }

    public Typeface getTypefaceSecondary() {
        return d.getTypefaceSecondary();
    }

    public void setTypefaceSecondary(Typeface typefaceSecondary) {
        d.setTypefaceSecondary(typefaceSecondary);
    }

    public Typeface getTypefacePrimary() {
        return d.getTypefacePrimary();
    }

    public void setTypefacePrimary(Typeface typefacePrimary) {
        d.setTypefacePrimary(typefacePrimary);
    }
}
