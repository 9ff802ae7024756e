/*
 * Exposes the AndroidX SwitchCompat to B4A as JK_ACSwitch, from code or from the visual designer.
 * Initialize leads to innerInitialize, which creates the SwitchCompat and then lets
 * CompoundButtonWrapper attach events to it. The designer path calls _initialize first and then
 * DesignerCreateView, which copies the placeholder label's look and the custom properties onto
 * that switch before swapping it in for the placeholder panel. The remaining methods forward to
 * the switch.
 */
package com.telvirix.appcompat.wrapper;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.SwitchCompat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@BA.ShortName("JK_ACSwitch")
public class SwitchCompatWrapper extends CompoundButtonWrapper<SwitchCompat>
		implements Common.DesignerCustomView {

	@Override
	public void Initialize(BA ba, String EventName) {
		super.Initialize(ba, EventName);
	}

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		// keepOldObject true means a switch is already set, so only a fresh wrapper builds one;
		// passing true to super stops the base class from replacing the SwitchCompat just made.
		if (!keepOldObject) {
			setObject(new SwitchCompat(ba.context));
		}
		super.innerInitialize(ba, eventName, true);
	}

	@Override
	public void DesignerCreateView(PanelWrapper base, final LabelWrapper lw, Map props) {
		setText(lw.getText());
		setTypeface(lw.getTypeface());
		setTextSize(lw.getTextSize());
		setTextColor(lw.getTextColor());
		setGravity(lw.getGravity());
		setTag(base.getTag());
		setVisible(base.getVisible());
		setEnabled(base.getEnabled());
		if (props.Get("Checked") != null){
			this.getObject().setChecked((Boolean) props.Get("Checked"));
		}
		if (props.Get("OnText") != null){
			this.getObject().setTextOn((CharSequence) props.Get("OnText"));
		}
		if (props.Get("OffText") != null){
			this.getObject().setTextOff((CharSequence) props.Get("OffText"));
		}
		if (props.Get("ShowText") != null){
			this.getObject().setShowText((Boolean) props.Get("ShowText"));
		}
		// Runs last, so the switch takes the placeholder's place only after every property above
		// is applied.
		CustomViewWrapper.replaceBaseWithView(base, getObject());
	}
	
	public void setShowText(boolean s){
		this.getObject().setShowText(s);
	}
	
	public boolean getShowText(){
		return this.getObject().getShowText();
	}
	
	public void setTextOn(CharSequence t){
		this.getObject().setTextOn(t);
	}
	
    /**
     * String.valueOf turns an unset text into the string "null" rather than returning null.
     */
    public String getTextOn(){
        return String.valueOf(this.getObject().getTextOn());
    }
    
    public void setTextOff(CharSequence t){
    	this.getObject().setTextOff(t);
    }
    
    public String getTextOff(){
        return String.valueOf(this.getObject().getTextOff());
    }

	@Override
	public void _initialize(BA ba, Object ignore, String eventName) {
		Initialize(ba, eventName);
	}
	
    public void setSwitchPadding(int pixels) {
        getObject().setSwitchPadding(pixels);
    }

    public int getSwitchPadding() {
        return getObject().getSwitchPadding();
    }

    public void setTrackDrawable(Drawable track) {
        this.getObject().setTrackDrawable(track);
    }

    public Drawable getTrackDrawable() {
        return this.getObject().getTrackDrawable();
    }

    public void setThumbDrawable(Drawable thumb) {
        this.getObject().setThumbDrawable(thumb);
    }

    public Drawable getThumbDrawable() {
        return this.getObject().getThumbDrawable();
    }

    public void setSplitTrack(boolean splitTrack) {
        this.getObject().setSplitTrack(splitTrack);
    }

    public boolean getSplitTrack() {
        return this.getObject().getSplitTrack();
    }

    public void toggle(){
        this.getObject().toggle();
    }

    public void setSwitchTypeface(Typeface tf){
        this.getObject().setSwitchTypeface(tf);
    }
    
    public void setSwitchMinWidth(int pixels) {
        getObject().setSwitchMinWidth(pixels);
    }
}
