/*
 * Wraps an AppCompat SearchView for B4A and routes its query and close callbacks to event subs
 * named from a lowercased prefix. Initialize2 must run first: it builds the view with an optional
 * theme overlay, keeps a handle on the inner EditText and installs the listeners. Query changes
 * and submissions raise <event>_querychanged and <event>_querysubmitted only when those subs
 * exist, and detaching the view from its window raises <event>_closed. The remaining methods pass
 * straight through to the SearchView, except setTypeface, which acts on the inner EditText.
 */
package com.telvirix.appcompat.wrapper;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import anywheresoftware.b4a.BA;

import com.telvirix.appcompat.R;

@BA.ShortName("JK_ACSearchView")
public class SearchViewWrapper {
    private String mEventName;
    protected SearchView mSearchView;
    private BA mBa;
    /**
     * Values accepted by Initialize2's theme argument; any other value, such as the 0 that
     * Initialize passes, keeps the activity's own theme.
     */
    public static final int THEME_LIGHT = 1;
    public static final int THEME_DARK = 2;
    private EditText searchEditText;
    public void Initialize(BA ba, String eventName) {
        Initialize2(ba, eventName, 0);
    }

    public void Initialize2(BA ba, String eventName, int theme) {
        mBa = ba;
        mEventName = eventName.toLowerCase(BA.cul);
        Context context = ba.activity;

        // Themes 1 and 2 each wrap mBa.context in one of two AppCompat theme overlays, replacing
        // the default ba.activity context.
        switch (theme) {
            case THEME_LIGHT:
                context = new ContextThemeWrapper(mBa.context, R.style.ThemeOverlay_AppCompat_Dark);
                break;
            case THEME_DARK:
                context = new ContextThemeWrapper(mBa.context, R.style.ThemeOverlay_AppCompat);
                break;
        }
        mSearchView = new SearchView(context);
        // Looked up once here, so setTypeface and the RTL rotation work on this EditText instance.
        searchEditText = (EditText)mSearchView.findViewById(R.id.search_src_text);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Returning true marks the change as handled, and returning false when no sub
                // exists lets the SearchView apply its default handling.
                if (mBa.subExists(mEventName + "_querychanged")) {
                    mBa.raiseEventFromUI(this, mEventName + "_querychanged", s);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // The same rule applies on submit: with no <event>_querysubmitted sub the method
                // returns false, so the SearchView runs its default submit action.
                if (mBa.subExists(mEventName + "_querysubmitted")) {
                    mBa.raiseEventFromUI(this, mEventName + "_querysubmitted", s);
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Checked only once at creation, so a _closed sub must already exist when Initialize runs
        // for the detach listener to be registered at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 && mBa.subExists(mEventName + "_closed")) {
            mSearchView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {

                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    // Fires when the view is detached from its window, such as on removal from the
                    // layout, and uses raiseEvent rather than raiseEventFromUI.
                    mBa.raiseEvent(this, mEventName + "_closed");
                }
            });
        }
        // Reads a static flag shared with ToolBarWrapper; when it is set, the text field is turned
        // 180 degrees about its vertical axis.
        if(ToolBarWrapper.isRtl) {
            searchEditText.setRotationY(180);
        }
    }

    public void setIconifiedByDefault(boolean iconifiedByDefault) {
        mSearchView.setIconifiedByDefault(iconifiedByDefault);
    }

    public boolean getIconifiedByDefault() {
        return mSearchView.isIconfiedByDefault();
    }

    public void setIconfied(boolean iconified) {
        mSearchView.setIconified(iconified);
    }

    public boolean getIconfied() {
        return mSearchView.isIconified();
    }

    public void Submit() {
        // Re-sets the current query with submit set to true, which routes through
        // onQueryTextSubmit and thus the _querysubmitted event.
        mSearchView.setQuery(mSearchView.getQuery(), true);
    }

    public void setQuery(CharSequence query) {
        // With submit set to false, only the text changes and no submit callback runs.
        mSearchView.setQuery(query, false);
    }
    public void setTypeface(Typeface t){
        searchEditText.setTypeface(t);
    }

    public String getQuery() {
        // String.valueOf turns a null query into the text "null" rather than returning null.
        return String.valueOf(mSearchView.getQuery());
    }

    public void setQueryHint(CharSequence hint) {
        mSearchView.setQueryHint(hint);
    }

    public String getQueryHint() {
        return String.valueOf(mSearchView.getQueryHint());
    }

    public void setSubmitButtonEnabled(boolean enabled) {
        mSearchView.setSubmitButtonEnabled(enabled);
    }

    public boolean getSubmitButtonEnabled() {
        return mSearchView.isSubmitButtonEnabled();
    }

    public void setQueryRefinementEnabled(boolean enabled) {
        mSearchView.setQueryRefinementEnabled(enabled);
    }

    public boolean isQueryRefinementEnabled() {
        return mSearchView.isQueryRefinementEnabled();
    }

    public void clearFocus() {
        mSearchView.clearFocus();
    }

    public void setInputType(int inputType) {
        mSearchView.setInputType(inputType);
    }

    public int getInputType() {
        return mSearchView.getInputType();
    }
}
