/*
 * Wraps InternalToolbar, an AndroidX Toolbar subclass, for B4A as JK_ACToolBar, from code or from
 * the designer. Initialize creates the toolbar in a dark action-bar theme, hooks navigation and
 * menu click events when matching subs exist, and tints it with the app's colorPrimary;
 * DesignerCreateView may replace it with a themed toolbar and applies designer properties.
 * SetAsActionBar installs it as the activity's support action bar and stores that bar in
 * mActionBar, which the action-bar methods need. The static isRtl flag makes setTitle and
 * setSubTitle counter-mirror text after setRTL flips the toolbar.
 */
package com.telvirix.appcompat.wrapper;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.telvirix.appcompat.InternalToolbar;
import com.telvirix.appcompat.R;

@BA.ShortName("JK_ACToolBar")
public class ToolBarWrapper extends ViewWrapper<InternalToolbar> implements Common.DesignerCustomView{

    /**
     * Lower-cased event prefix; subs are looked up as this prefix plus "_navigationitemclick" or
     * "_menuitemclick".
     */
    private String mEventName;
    /**
     * Assigned only by SetAsActionBar; Show, Hide, IsShowing, getElevation and the other
     * action-bar setters read it, so they need that call first.
     */
    private ActionBar mActionBar;
    public static final int THEME_DARK = 1;
    public static final int THEME_LIGHT = 2;

    /**
     * Static, so one setRTL call changes how setTitle and setSubTitle behave on every toolbar in
     * the process.
     */
    public static boolean isRtl;

	@Override
    public void Initialize(BA ba, String EventName) {
        super.Initialize(ba, EventName);
        // Runs after super.Initialize so the toolbar created in innerInitialize exists before it
        // is tinted.
        ColorToolbar();
	}
	
    @Override
    public void innerInitialize(BA ba, final String EventName, boolean keepoldobject) {
        if (!keepoldobject) {
            // The dark action-bar overlay is applied through the context, so the toolbar's own
            // text and icons take that theme; the popup theme for overflow menus is set
            // separately.
            ContextThemeWrapper context = new ContextThemeWrapper(ba.context, R.style.ThemeOverlay_AppCompat_Dark_ActionBar);
            setObject(new InternalToolbar(context));
            getObject().setPopupTheme(R.style.ThemeOverlay_AppCompat_Dark);
            // Stored on the toolbar itself so DesignerCreateView can read it back after swapping
            // in a new InternalToolbar.
            getObject().setEventName(EventName);
        }
        super.innerInitialize(ba, EventName, true);

        mEventName= EventName.toLowerCase(BA.cul);
        // A listener is attached only when the module defines the matching sub, so no event is
        // raised without a handler.
        if (ba.subExists(mEventName + "_navigationitemclick")) {
            getObject().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ba.raiseEventFromUI(getObject(), mEventName + "_navigationitemclick");
                }
            });
        }

        if (ba.subExists(mEventName + "_menuitemclick")) {
            getObject().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    ba.raiseEventFromUI(getObject(), mEventName + "_menuitemclick", new MenuItemWrapper(item));
                    // Returning true reports every menu click as handled once the event is raised.
                    return true;
                }
            });
        }


    }
	
	  /**
	   * Looks up colorPrimary by name in the app package and resolves it, following references,
	   * against the activity theme; when it resolves, its data word becomes the toolbar color,
	   * otherwise the color is left as it was.
	   */
	  private void ColorToolbar() {
	    	
	    	TypedValue typedValue = new TypedValue();
	    	int[] attribute = new int[] {BA.applicationContext.getResources().getIdentifier("colorPrimary", "attr", BA.packageName)};
	    	
	    	if (ba.context.getTheme().resolveAttribute(attribute[0], typedValue, true)) {
		    	setColor(typedValue.data);
		    }
	}

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Read before the object may be replaced below, then written onto whichever toolbar ends
        // up current.
        String eventName = getObject().getEventName();

        // LIGHT or DARK builds a new toolbar with the matching overlay and popup theme; any other
        // value keeps the toolbar from initialization with its dark themes. Click listeners from
        // innerInitialize remain on the object they were attached to; InitMenuListener attaches
        // them to the current one.
        if (props.Get("Theme").equals("LIGHT")){
            ContextThemeWrapper context = new ContextThemeWrapper(ba.context, R.style.ThemeOverlay_AppCompat_ActionBar);
            setObject(new InternalToolbar(context));
            setPopupTheme(THEME_LIGHT);
        } else if (props.Get("Theme").equals("DARK")) {
            ContextThemeWrapper context = new ContextThemeWrapper(ba.context, R.style.ThemeOverlay_AppCompat_Dark_ActionBar);
            setObject(new InternalToolbar(context));
            setPopupTheme(THEME_DARK);
        }

        getObject().setEventName(eventName);
        setTag(base.getTag());
        setVisible(base.getVisible());
        setEnabled(base.getEnabled());
        if (props.Get("RTL") != null){
            setRTL((Boolean) props.Get("RTL"));
        }
        if (props.Get("Title") != null){
            setTitle((CharSequence) props.Get("Title"));
        }
        if (props.Get("SubTitle") != null){
            setSubTitle((CharSequence) props.Get("SubTitle"));
        }
        // A color equal to -984833 is skipped, leaving the theme's color in place.
        if (props.Get("TitleTextColor") != null && ((Integer)props.Get("TitleTextColor")) != -984833){
            setTitleTextColor((Integer) props.Get("TitleTextColor"));
        }
        if (props.Get("SubTitleTextColor") != null && ((Integer)props.Get("SubTitleTextColor")) != -984833){
            setSubTitleTextColor((Integer) props.Get("SubTitleTextColor"));
        }
        if (props.Get("PopupTheme") != null){
            if (props.Get("PopupTheme").equals("LIGHT")){
                setPopupTheme(THEME_LIGHT);
            } else if(props.Get("PopupTheme").equals("DARK")){
                setPopupTheme(THEME_DARK);
            }
        }
        // When true the toolbar becomes the support action bar and takes the base panel's
        // background only if it has one; when false the background is copied as is. mActionBar is
        // not assigned here.
        if (props.Get("SetAsActionbar") != null){
            if ((Boolean)props.Get("SetAsActionbar")){
                ((AppCompatActivity) ba.activity).setSupportActionBar(getObject());
                if (base.getBackground() != null)
                    setBackground(base.getBackground());
            }else
                setBackground(base.getBackground());
        }
        if (props.Get("Elevation") != null){
            try {
                // The designer value is in dip; DipToCurrent converts it to pixels for the current
                // screen before the float overload applies it to the view.
                setElevation((float) Common.DipToCurrent((Integer) props.Get("Elevation")));
            } catch (Exception e) {
               e.printStackTrace();
            }
        }
        // Tints again because the toolbar may have been replaced above with one that was never
        // tinted.
        ColorToolbar();
        // The toolbar takes the designer panel's place only after all properties are applied.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @Override
    public void _initialize(BA ba, Object tag, String eventName) {
        Initialize(ba, eventName);
    }

    /**
     * Width, height and gravity go into Toolbar.LayoutParams, so gravity places the child within
     * the toolbar's content area.
     */
    public void AddView(View view, int width, int height, int gravity) {
        getObject().addView(view, new Toolbar.LayoutParams(width, height, gravity));
    }

    public ConcreteViewWrapper GetView(int i) {
        ConcreteViewWrapper cv = new ConcreteViewWrapper();
        cv.setObject(getObject().getChildAt(i));
        return cv;
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public void RemoveViewAt(int i) {
        getObject().removeViewAt(i);
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public void setMinHeight(int height) {
        getObject().setMinimumHeight(height);
    }
    /**
     * Finds the title view by text: the first TextView child whose text equals the current title
     * gets the typeface. If title and subtitle share a text, both "Inbox" say, whichever view
     * comes first matches.
     */
    public void setTitleTypeface(Typeface tf){
        Toolbar iToolbar = getObject();
        for (int i = 0; i < iToolbar.getChildCount(); i++){
            View v = iToolbar.getChildAt(i);
            if(v instanceof TextView) {
                TextView t = (TextView)v;
                if(t.getText().equals(iToolbar.getTitle())) {
                    t.setTypeface(tf);
                    break;
                }
            }
        }
    }

    /**
     * Same text search as setTitleTypeface, matched against the subtitle.
     */
    public void setSubTitleTypeface(Typeface tf){
        Toolbar iToolbar = getObject();
        for (int i = 0; i < iToolbar.getChildCount(); i++){
            View v = iToolbar.getChildAt(i);
            if(v instanceof TextView) {
                TextView t = (TextView)v;
                if(t.getText().equals(iToolbar.getSubtitle())) {
                    t.setTypeface(tf);
                    break;
                }
            }
        }
    }
    /**
     * Uses the same first-match search by title text; TextView.setTextSize reads size in sp.
     */
    public void setTitleTextSize(float size){
        Toolbar iToolbar = getObject();
        for (int i = 0; i < iToolbar.getChildCount(); i++){
            View v = iToolbar.getChildAt(i);
            if(v instanceof TextView) {
                TextView t = (TextView)v;
                if(t.getText().equals(iToolbar.getTitle())) {
                    t.setTextSize(size);
                    break;
                }
            }
        }
    }
    /**
     * Subtitle counterpart of setTitleTextSize, found by the same text match.
     */
    public void setSubTitleTextSize(float size){
        Toolbar iToolbar = getObject();
        for (int i = 0; i < iToolbar.getChildCount(); i++){
            View v = iToolbar.getChildAt(i);
            if(v instanceof TextView) {
                TextView t = (TextView)v;
                if(t.getText().equals(iToolbar.getSubtitle())) {
                    t.setTextSize(size);
                    break;
                }
            }
        }
    }
    public void setCollapsible(boolean c){
        getObject().setCollapsible(c);
    }

    public void setAlpha(float alpha){
        getObject().setAlpha(alpha);
    }

    /**
     * Mirrors the whole toolbar by rotating it 180 degrees about Y, then turns buttons back by
     * -180 so icons read normally. The toolbar is made transparent first and shown again by a
     * later posted task, hiding the flipped frame. Passing false only clears isRtl; it does not
     * undo an earlier rotation.
     */
    public void setRTL(boolean rtl){
        if (rtl){
            final Toolbar toolbar = getObject();
            toolbar.setAlpha(0);
            BA.handler.post(new Runnable() {
                @Override
                public void run() {
                    // Children may not exist yet when this first runs, so the task reposts itself
                    // on the handler until at least one child is present.
                    if (toolbar != null && toolbar.getChildCount() >= 1){
                        for (int i = 0; i < toolbar.getChildCount(); i++){
                            View v = toolbar.getChildAt(i);
                            if (v instanceof ImageButton){
                                ImageButton ibtn = (ImageButton)v;
                                ibtn.setRotationY(-180);
                            }
                            // A child of the ActionMenuView that is not an ActionMenuItemView
                            // makes the cast throw; the exception is swallowed and the rest of
                            // that menu view is skipped.
                            try {
                                if (v instanceof ActionMenuView){
                                    ActionMenuView actionMenuView = (ActionMenuView)v;
                                    for (int j = 0; j < actionMenuView.getChildCount(); j++){
                                        ActionMenuItemView atnmi = (ActionMenuItemView)actionMenuView.getChildAt(j);
                                        atnmi.setRotationY(-180);
                                    }
                                }
                            }catch (Exception e){}
                        }
                    }else {
                        BA.handler.post(this);
                    }
                }
            });
            toolbar.setRotationY(180);

            BA.handler.post(new Runnable() {
                @Override
                public void run() {
                    toolbar.setAlpha(1);
                }
            });
        }
        // Set on every call, so later setTitle and setSubTitle calls on any toolbar follow it.
        ToolBarWrapper.isRtl = rtl;
    }

    public BA.IterableList GetAllViewsRecursive() {
        return new ActivityWrapper.AllViewsIterator(getObject());
    }

    /**
     * Requires ba.activity to be an AppCompatActivity. getSupportActionBar is read after
     * setSupportActionBar so mActionBar is the bar built around this toolbar.
     */
    public void SetAsActionBar(BA ba){
       ((AppCompatActivity) ba.activity).setSupportActionBar(getObject());
       mActionBar = ((AppCompatActivity) ba.activity).getSupportActionBar();
    }

    public void setTitle(CharSequence title){
        Toolbar toolbar = getObject();
        // While isRtl is set the whole toolbar is rotated 180 degrees, so the first TextView whose
        // text equals the new title is rotated 180 again to read normally.
        if(isRtl){
            toolbar.setTitle(title);
            for (int i = 0; i < toolbar.getChildCount(); i++){
                View v = toolbar.getChildAt(i);
                if(v instanceof TextView){
                    TextView t = (TextView)v;
                    if(t.getText().equals(toolbar.getTitle())){
                        t.setRotationY(180);
                        break;
                    }
                }
            }
        }else
            toolbar.setTitle(title);
    }

    /**
     * String.valueOf yields the string "null" when no title is set.
     */
    public String getTitle(){
        return String.valueOf(getObject().getTitle());
    }

    /**
     * RTL handling matches setTitle, applied to the first TextView whose text equals the new
     * subtitle.
     */
    public void setSubTitle(CharSequence subTitle){
        Toolbar toolbar = getObject();
        if(isRtl){
            toolbar.setSubtitle(subTitle);
            for(int i = 0; i < toolbar.getChildCount(); i++) {
                View v = toolbar.getChildAt(i);
                if(v instanceof TextView){
                    TextView t = (TextView)v;
                    if(t.getText().equals(toolbar.getSubtitle())) {
                        t.setRotationY(180);
                        break;
                    }
                }
            }
        }else
            toolbar.setSubtitle(subTitle);
    }

    public String getSubTitle(){
        return String.valueOf(getObject().getSubtitle());
    }

    public MenuWrapper getMenu(){
        return new MenuWrapper(getObject().getMenu());
    }

    public void setPopupTheme(int theme){
        // Only THEME_DARK gives the dark overlay. Any other value, style ids included, gives
        // the light one.
        getObject().setPopupTheme(theme == THEME_DARK ? R.style.ThemeOverlay_AppCompat_Dark : R.style.ThemeOverlay_AppCompat_Light);
    }

    public void setTitleTextColor(int color) {
        getObject().setTitleTextColor(color);
    }

    public void setSubTitleTextColor(int color) {
        getObject().setSubtitleTextColor(color);
    }

    public void setLogo(Drawable drawable) {
        getObject().setLogo(drawable);
    }

    public Drawable getLogoDrawable(){
        return getObject().getLogo();
    }

    public void setNavigationIconDrawable(Drawable drawable) {
        getObject().setNavigationIcon(drawable);
    }

    public void setNavigationContentDescription(CharSequence desc) {
        getObject().setNavigationContentDescription(desc);
    }

    public Drawable getNavigationIconDrawable(){
        return getObject().getNavigationIcon();
    }

    /**
     * 获取阴影
     */
    public float getElevation(){
        // Reads the action bar's elevation, not the view's, so SetAsActionBar must have run.
        return mActionBar.getElevation();
    }

    /**
     * 设置阴影
     */
    public void setElevation(float elevation) throws Exception{
        // Below Lollipop nothing happens. Unlike the int overload, this lifts the toolbar view
        // itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setElevation(getObject(), elevation);
        }
    }

    /**
     * 设置阴影带动画
     * @param duration 动画时长 毫秒
     * @param elevation 阴影
     */
    public void SetElevationAnimated(int duration,float elevation) throws Exception{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The old value comes from the action bar and the new one goes to the view.
            // translationZ runs from old minus new to 0, so the total height starts at the old
            // value and ends at the new: old 4, new 12 gives translationZ -8 to 0 and total 4 to
            // 12.
            float old = getElevation();
            setElevation(elevation);
            ObjectAnimator animator = ObjectAnimator.ofFloat(getObject(), "translationZ", new float[]{old-elevation,0});
            animator.setDuration(duration);
            animator.start();
        }
    }

    /**
     * Attaches the same two listeners as innerInitialize to the current toolbar, such as one
     * swapped in by DesignerCreateView; mEventName must already be set by initialization.
     */
    public void InitMenuListener(){
        if (ba.subExists(mEventName + "_navigationitemclick")) {
            getObject().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ba.raiseEventFromUI(getObject(), mEventName + "_navigationitemclick");
                }
            });
        }

        if (ba.subExists(mEventName + "_menuitemclick")) {
            getObject().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    ba.raiseEventFromUI(getObject(), mEventName + "_menuitemclick", new MenuItemWrapper(item));
                    return true;
                }
            });
        }
    }

    public void Show(){
        mActionBar.show();
    }

    public void Hide(){
        mActionBar.hide();
    }

    public boolean IsShowing(){
        return mActionBar.isShowing();
    }

    public void setHomeVisible(boolean visible){
        mActionBar.setDisplayShowHomeEnabled(visible);
    }

    public void setTitleVisible(boolean visible){
        mActionBar.setDisplayShowTitleEnabled(visible);
    }

    public void setIcon(Drawable icon){
        mActionBar.setIcon(icon);
    }

    public void setUpIndicatorDrawable(Drawable drawable){
        mActionBar.setHomeAsUpIndicator(drawable);
    }

    public void setShowUpIndicator(boolean show){
        mActionBar.setDisplayHomeAsUpEnabled(show);
    }

    /**
     * Sets the support action bar's elevation through mActionBar, unlike setElevation(float),
     * which lifts the toolbar view.
     */
    public void setElevation(int elevation){
        mActionBar.setElevation(elevation);
    }

    /**
     * Makes the same call as setHomeVisible.
     */
    public void setDisplayShowHomeEnabled(boolean enabled){
        mActionBar.setDisplayShowHomeEnabled(enabled);
    }

    /**
     * Makes the same call as setTitleVisible.
     */
    public void setDisplayShowTitleEnabled(boolean enabled){
        mActionBar.setDisplayShowTitleEnabled(enabled);
    }

    public void setTitleMargin(int start, int top, int end, int bottom) {
        getObject().setTitleMargin(start, top, end, bottom);
    }

    public void setLogoDescription(CharSequence description){
        getObject().setLogoDescription(description);
    }

    public boolean hasExpandedActionView(){
        return getObject().hasExpandedActionView();
    }

    public void collapseActionView(){
        getObject().collapseActionView();
    }
}
