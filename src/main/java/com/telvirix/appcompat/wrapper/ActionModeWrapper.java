/*
 * Drives an AppCompat contextual action mode from B4A code. Initialize must run first: it stores
 * the lowercased event name and builds the callback that turns the mode's create, prepare, item
 * click and destroy steps into created, prepared, itemclicked and closed events. Start asks the
 * hosting AppCompatActivity to open the mode. Title, subtitle and tag are cached in fields, so
 * values set before Start are applied once the mode exists.
 */
package com.telvirix.appcompat.wrapper;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import anywheresoftware.b4a.BA;

@BA.ShortName("JK_ACActionMode")
public class ActionModeWrapper {

    private BA mBa;
    private String mEventName;
    private ActionMode.Callback mActionCallback;
    private ActionMode mActionMode;
    private CharSequence mTitle, mSubTitle;
    private Object mTag;

    public void Initialize(final BA ba, String eventName) {
        mEventName = eventName.toLowerCase(BA.cul);
        mBa = ba;
        mActionCallback = new ActionMode.Callback() {

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                mBa.raiseEventFromUI(this, mEventName + "_itemclicked", new MenuItemWrapper(item));
                return true;
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                mBa.raiseEventFromUI(this, mEventName + "_created", new MenuWrapper(menu));
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                mBa.raiseEventFromUI(this, mEventName + "_closed");
                // Clearing the reference makes IsActive report false and turns Finish and
                // Invalidate into no-ops after the mode closes.
                mActionMode = null;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                mBa.raiseEventFromUI(this, mEventName + "_prepared", new MenuWrapper(menu));
                return true;
            }
        };
    }

    public void Start() {
        // Casts the BA context, so Start needs an AppCompatActivity.
        mActionMode = ((AppCompatActivity) mBa.context).startSupportActionMode(mActionCallback);

        if (mTitle != null) mActionMode.setTitle(mTitle);
        if (mSubTitle != null) mActionMode.setSubtitle(mSubTitle);
        if (mTag != null) mActionMode.setTag(mTag);

        // Reads back what the mode actually holds, so the getters reflect the live mode even when
        // nothing was set beforehand.
        mTitle = mActionMode.getTitle();
        mSubTitle = mActionMode.getSubtitle();
        mTag = mActionMode.getTag();
    }

    public boolean IsActive() {
        return mActionMode != null;
    }


    public void Finish() {
        if (mActionMode != null)
            mActionMode.finish();
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
        if (mActionMode != null) mActionMode.setTitle(mTitle);
    }

    public String getTitle() {
        // String.valueOf turns a null title into the text "null".
        return String.valueOf(mTitle);
    }

    public void setSubTitle(CharSequence subTitle) {
        mSubTitle = subTitle;
        if (mActionMode != null) mActionMode.setSubtitle(mSubTitle);
    }

    public String getSubTitle() {
        return String.valueOf(mSubTitle);
    }

    public void Invalidate() {
        if (mActionMode != null)
            mActionMode.invalidate();
    }

}
