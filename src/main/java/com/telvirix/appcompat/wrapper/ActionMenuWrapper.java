/*
 * Exposes an ActionMenuView to B4A code as a view that can be placed in the designer.
 * Initialization creates the view unless an existing one is kept, and hooks a click listener only
 * when the caller defines a menuitemclick sub, wrapping each clicked item in MenuItemWrapper.
 * DesignerCreateView copies the designer panel's background, tag, visibility and enabled state,
 * applies the PopupTheme property, then swaps the panel for the menu view. The remaining methods
 * toggle the overflow popup, hand out the menu, restyle the item titles and choose the popup theme
 * overlay.
 */
package com.telvirix.appcompat.wrapper;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.telvirix.appcompat.CustomTypeFaceSpan;
import com.telvirix.appcompat.R;

@BA.ShortName("JK_ACActionMenu")
public class ActionMenuWrapper extends ViewWrapper<ActionMenuView> implements Common.DesignerCustomView {
    public static final int THEME_DARK = 1;
    public static final int THEME_LIGHT = 2;

    @Override
    public void Initialize(final BA ba, final String eventName) {
        super.Initialize(ba, eventName);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new ActionMenuView(ba.context));
        // Passes true so the base keeps the object set just above rather than replacing it.
        super.innerInitialize(ba, eventName, true);
        // Without a matching sub no listener is attached, so clicks fall back to ActionMenuView's
        // default handling.
        if (ba.subExists(eventName + "_menuitemclick")) {
            getObject().setOnMenuItemClickListener(new ActionMenuView.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    ba.raiseEventFromUI(getObject(), eventName + "_menuitemclick", new MenuItemWrapper(item));
                    // Returning true marks the click as handled.
                    return true;
                }
            });
        }
    }

    public void setOverflowMenuOpen(boolean b) {
        if (b) getObject().showOverflowMenu();
        else getObject().hideOverflowMenu();
    }

    public boolean getOverflowMenuOpen() {
        return getObject().isOverflowMenuShowing();
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper prop, Map props) {
        setBackground(base.getBackground());
        setTag(base.getTag());
        setVisible(base.getVisible());
        setEnabled(base.getEnabled());
        if (props.Get("PopupTheme") != null) {
            // Only the exact strings LIGHT and DARK are honoured, and any other value leaves the
            // popup theme unchanged.
            if (props.Get("PopupTheme").equals("LIGHT")) {
                setPopupTheme(THEME_LIGHT);
            } else if (props.Get("PopupTheme").equals("DARK")) {
                setPopupTheme(THEME_DARK);
            }
        }
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    public MenuWrapper getMenu() {
        return new MenuWrapper(getObject().getMenu());
    }

    public void ColorAndTypeface(Typeface Typeface, int Color) {
        Menu menu = getObject().getMenu();
        // Styles only the items present at call time, so items added later keep plain titles.
        for (int n = 0; n < menu.size(); n++) {
            MenuItem mainMenuItem = menu.getItem(n);

            SpannableString menuItemString = new SpannableString(mainMenuItem.getTitle());
            // A single span from 0 to the title length carries both typeface and color, and
            // INCLUSIVE_INCLUSIVE extends it to text inserted at either edge.
            menuItemString.setSpan(new CustomTypeFaceSpan("", Typeface, Color), 0, menuItemString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            mainMenuItem.setTitle(menuItemString);

        }
    }

    public void setPopupTheme(int Theme) {
        // Any value other than THEME_DARK, including THEME_LIGHT or 0, selects the light overlay.
        getObject().setPopupTheme((Theme == THEME_DARK) ? R.style.ThemeOverlay_AppCompat_Dark : R.style.ThemeOverlay_AppCompat_Light);
    }

    @Override
    public void _initialize(BA ba, Object vv, String eventName) {
        // Designer entry point; the vv argument is not used.
        Initialize(ba, eventName);
    }
}
