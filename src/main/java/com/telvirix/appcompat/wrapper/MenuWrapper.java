package com.telvirix.appcompat.wrapper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.core.view.MenuItemCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

/**
 * Wraps a Menu. Added items come back as MenuItemWrapper and submenus as SubMenuWrapper.
 */
@BA.ShortName("JK_ACMenu")
public class MenuWrapper extends AbsObjectWrapper<Menu> {
    /*
     * Never show this item as a button in an action bar, show it in the overflow menu instead.
     */
    public static int SHOW_AS_ACTION_NEVER = MenuItemCompat.SHOW_AS_ACTION_NEVER;

    /*
     * Show this item as a button in an action bar if there is room for it.
     */
    public static int SHOW_AS_ACTION_IF_ROOM = MenuItemCompat.SHOW_AS_ACTION_IF_ROOM;
    /*
     * Always show this item as a button in an action bar.
     */
    public static int SHOW_AS_ACTION_ALWAYS = MenuItemCompat.SHOW_AS_ACTION_ALWAYS;
    /*
     * When this item is shown as an action in the action bar, show a text label with the item.
     */
    public static int SHOW_AS_ACTION_WITH_TEXT = MenuItemCompat.SHOW_AS_ACTION_WITH_TEXT;
    /*
     * This item's action view collapses to a normal menu item. When expanded, the action view
     * takes over a larger segment of its container.
     */
    public static int SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW = MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW;


    public MenuWrapper() {

    }

    public MenuWrapper(Menu menu) {
        setObject(menu);
    }

    /**
     * Group 0 puts the item in no group.
     */
    public MenuItemWrapper Add(int id, int order, CharSequence title, Bitmap bitmap) {
        return AddWithGroup(0, id, order, title, bitmap);

    }

    /**
     * A null bitmap adds the item without an icon; otherwise the bitmap is wrapped in a drawable
     * first.
     */
    public MenuItemWrapper AddWithGroup(int group, int id, int order, CharSequence title, Bitmap bitmap) {
        Drawable d;
        if (bitmap != null) {
            BitmapDrawable bd = new BitmapDrawable();
            bd.Initialize(bitmap);
            d = bd.getObject();
        } else {
            d = null;
        }
        return AddWithGroup2(group, id, order, title, d);
    }

    public MenuItemWrapper Add2(int id, int order, CharSequence title, Drawable drawable) {
        return AddWithGroup2(0, id, order, title, drawable);

    }

    public MenuItemWrapper AddWithGroup2(int group, int id, int order, CharSequence title, Drawable drawable) {

        MenuItem mi = null;
        // Every order is shifted by CATEGORY_CONTAINER (65536), so order 3 becomes 65539. AddSubMenu
        // uses the same shift, so items and submenus keep their relative order. An order above
        // 2147418111 overflows to a negative value.
        mi = getObject().add(group, id, order + Menu.CATEGORY_CONTAINER, title);
        if (drawable != null) {
            mi.setIcon(drawable);
        }
        return new MenuItemWrapper(mi);
    }

    public void SetGroupEnabled(int group, boolean enabled) {
        getObject().setGroupEnabled(group, enabled);
    }

    public void SetGroupVisible(int group, boolean visible) {
        getObject().setGroupVisible(group, visible);
    }

    public void SetGroupCheckable(int group, boolean checkable, boolean exclusive) {
        getObject().setGroupCheckable(group, checkable, exclusive);
    }

    public SubMenuWrapper AddSubMenu(int groupId, int itemId, int order, CharSequence title) {
        SubMenu sub = getObject().addSubMenu(groupId, itemId, order + Menu.CATEGORY_CONTAINER, title);
        return new SubMenuWrapper(sub);
    }

    public void Clear() {
        getObject().clear();
    }

    public void Close() {
        getObject().close();
    }

    /**
     * Returns null when no item has this id.
     */
    public MenuItemWrapper FindItem(int id) {
        MenuItem mi = getObject().findItem(id);
        return mi != null ? new MenuItemWrapper(mi) : null;
    }

    /**
     * The index is a position in the menu, not an item id.
     */
    public MenuItemWrapper GetItem(int index) {
        MenuItem mi = getObject().getItem(index);
        return new MenuItemWrapper(mi);
    }

    public void RemoveItem(int id) {
        getObject().removeItem(id);
    }

    public void RemoveGroup(int groupId) {
        getObject().removeGroup(groupId);
    }

    public int Size() {
        return getObject().size();
    }
}
