/*
 * Wraps an AppCompat PopupMenu for the B4A runtime, and Initialize must run before any other
 * method because it creates mPopupMenu, which every other member uses. Initialize anchors the menu
 * to a parent view and installs two listeners: a click on an item raises <event>_itemclicked with
 * the item wrapped, and dismissal raises <event>_closed. Items are added and removed by id. Adding
 * the first item that has an icon switches the popup into icon-showing mode by reflection on its
 * internal helper. ColorAndTypeface restyles only the titles that are in the menu at the moment it
 * is called.
 */
package com.telvirix.appcompat.wrapper;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import anywheresoftware.b4a.BA;

import com.telvirix.appcompat.CustomTypeFaceSpan;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Exposed to B4A code under this short name, and the only state is the event prefix, the runtime
 * handle, the menu and a one-shot icon flag.
 */
@BA.ShortName("JK_ACPopupMenu")
public class PopupMenuWrapper {
    private String mEventName;
    private BA mBa;
    private PopupMenu mPopupMenu;
    /**
     * Becomes true once icon display has been forced, so the reflective call in ShowIcons runs at
     * most once per instance.
     */
    private boolean mShowIcons = false;

    /**
     * The event name is lowercased with BA.cul so the event sub names built from it match the
     * lowercase form the runtime looks up; the popup uses ba.activity as its context.
     */
    public void Initialize(final BA ba, String eventName, View parent) {
        mBa = ba;
        mEventName = eventName.toLowerCase(BA.cul);
        mPopupMenu = new PopupMenu(ba.activity, parent);
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                mBa.raiseEventFromUI(this, mEventName + "_itemclicked", new MenuItemWrapper(menuItem));
                // Returning true marks the click as consumed by this listener.
                return true;
            }
        });

        mPopupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu popupMenu) {
                mBa.raiseEventFromUI(this, mEventName + "_closed");
            }
        });
    }

    /**
     * All items go into group 0 with order 0, so equal ordering leaves them in insertion order; a
     * null icon adds a text-only item and does not switch on icon display.
     */
    public MenuItemWrapper AddMenuItem(int id, CharSequence title, Drawable icon) {
        MenuItem m = mPopupMenu.getMenu().add(0, id, 0, title);
        if(icon != null) {
            m.setIcon(icon);
            // Only the first non-null icon triggers ShowIcons, and later icons rely on the mode
            // already set.
            if(mShowIcons == false) {
                ShowIcons(true);
                mShowIcons = true;
            }
        }
        return new MenuItemWrapper(m);
    }

    public void RemoveMenuItem(int id) {
        mPopupMenu.getMenu().removeItem(id);
    }

    /**
     * Index is a position in the current menu (0 to size-1), not the id passed to AddMenuItem, and
     * it returns the raw MenuItem rather than a wrapper.
     */
    public MenuItem GetItem(int index) {
        return mPopupMenu.getMenu().getItem(index);
    }

    public void Show() {
        mPopupMenu.show();
    }

    public void Dismiss() {
        mPopupMenu.dismiss();
    }

    public MenuWrapper GetMenu() {
        return new MenuWrapper(mPopupMenu.getMenu());
    }

    /**
     * Items added after this call keep their plain titles, so call it again after adding items to
     * restyle them.
     */
    public void ColorAndTypeface(Typeface t, int color) {
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem m = menu.getItem(i);
            SpannableString s = new SpannableString(m.getTitle());
            // The span covers the whole title from 0 to its length, and INCLUSIVE_INCLUSIVE also
            // extends it over text inserted at either end.
            s.setSpan(new CustomTypeFaceSpan("", t, color), 0, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            m.setTitle(s);
        }
    }

    // Forces the internal popup helper to show item icons, via reflection.
    private void ShowIcons(boolean showIcons) {
        try {
            // getDeclaredFields lists only fields declared on the runtime class itself, not
            // inherited ones, so the loop finds mPopup only when that class declares it.
            Field[] fields = mPopupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(mPopupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    // Invoked on the helper object read from the field, turning on forced icon
                    // display for the popup.
                    setForceIcons.invoke(menuPopupHelper, showIcons);
                    break;
                }
            }
        } catch (Exception e) {
            // Any failure (field absent, method missing, access denied) is printed and swallowed,
            // leaving the menu usable but without forced icons.
            e.printStackTrace();
        }
    }

    public void setGravity(int gravity) {
        mPopupMenu.setGravity(gravity);
    }
}
