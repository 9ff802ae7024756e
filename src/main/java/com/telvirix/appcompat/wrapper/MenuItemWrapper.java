/*
 * Wraps a MenuItem so B4A code can read and change it, with most members forwarding to the item
 * directly or through MenuItemCompat. The no-argument constructor leaves the wrapper empty until
 * an object is set. getSubMenu hands out a SubMenuWrapper, and setSearchView moves a
 * SearchViewWrapper's view into the item as a collapsible action view. OnMenuItemClickListener
 * forwards clicks to a fixed activity event.
 */
package com.telvirix.appcompat.wrapper;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MenuItemCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("JK_ACMenuItem")
public class MenuItemWrapper extends AbsObjectWrapper<MenuItem> {
    public MenuItemWrapper() {
    }

    public MenuItemWrapper(MenuItem mi) {
        setObject(mi);
    }

    public void setIcon(Drawable image) {
        getObject().setIcon(image);
    }

    public Drawable getIcon() {
        return getObject().getIcon();
    }

    public void setCheckable(boolean checkable) {
        getObject().setCheckable(checkable);
    }

    public boolean getCheckable() {
        return getObject().isCheckable();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setVisible(boolean visible) {
        getObject().setVisible(visible);
    }

    public boolean getVisible() {
        return getObject().isVisible();
    }

    public void setTitle(CharSequence title) {
        getObject().setTitle(title);
    }

    /**
     * String.valueOf turns a null title into the text "null" instead of returning null.
     * getContentDescription and getTooltipText behave the same way.
     */
    public String getTitle() {
        return String.valueOf(getObject().getTitle());
    }

    public int getId() {
        return getObject().getItemId();
    }

    public int getGroupId() {
        return getObject().getGroupId();
    }

    /**
     * A new wrapper is returned even when the item has no submenu; in that case it wraps null.
     */
    public SubMenuWrapper getSubMenu() {
        SubMenu subMenu = getObject().getSubMenu();
        return new SubMenuWrapper(subMenu);
    }

    public void setShowAsAction(int action) {
        MenuItemCompat.setShowAsAction(getObject(), action);
    }

    /**
     * The SearchView is first removed from any current parent, because Android refuses to add a
     * view that already has a parent. The item is then marked to show if there is room and as
     * collapsible, and only after that is the view attached as its action view.
     */
    public void setSearchView(SearchViewWrapper search) {
        ViewGroup p = (ViewGroup) search.mSearchView.getParent();
        if (p != null) p.removeView(search.mSearchView);
        MenuItemCompat.setShowAsAction(getObject(), MenuItemCompat.SHOW_AS_ACTION_IF_ROOM | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(getObject(), search.mSearchView);
    }

    public void setActionView(View view) {
        MenuItemCompat.setActionView(getObject(), view);
    }

    public void setItemCollapsed(boolean collapsed) {
        if (collapsed)
            MenuItemCompat.collapseActionView(getObject());
        else
            MenuItemCompat.expandActionView(getObject());

    }

    /**
     * This reports the inverse of isActionViewExpanded, so an item that is not expanded reads as
     * collapsed.
     */
    public boolean getItemCollapsed() {
        return !MenuItemCompat.isActionViewExpanded(getObject());
    }

    public void setContentDescription(CharSequence contentDescription) {
        MenuItemCompat.setContentDescription(getObject(), contentDescription);
    }

    public String getContentDescription() {
        return String.valueOf(MenuItemCompat.getContentDescription(getObject()));
    }

    public void setTooltipText(CharSequence tooltipText) {
        MenuItemCompat.setTooltipText(getObject(), tooltipText);
    }

    public String getTooltipText() {
        return String.valueOf(MenuItemCompat.getTooltipText(getObject()));
    }

    public void setShortcut(char numericChar, char alphaChar, int numericModifiers, int alphaModifiers) {
        MenuItemCompat.setShortcut(getObject(), numericChar, alphaChar, numericModifiers, alphaModifiers);
    }

    public void setNumericShortcut(char num, int modifiers) {
        MenuItemCompat.setNumericShortcut(getObject(), num, modifiers);
    }

    public int getNumericModifiers() {
        return MenuItemCompat.getNumericModifiers(getObject());
    }

    public void setAlphabeticShortcut(char alpha, int modifiers) {
        MenuItemCompat.setAlphabeticShortcut(getObject(), alpha, modifiers);
    }

    public int getAlphabeticModifiers() {
        return MenuItemCompat.getAlphabeticModifiers(getObject());
    }

    /**
     * Every click raises activity_onmenuitemclick with the item id, and the listener itself is
     * passed as the sender. Returning false lets the menu's normal click handling continue.
     */
    public void OnMenuItemClickListener(final BA ba) {
        getObject().setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                ba.raiseEventFromUI(this, "activity_onmenuitemclick", menuItem.getItemId());
                return false;
            }
        });
    }

}
