// Stand-in for the material drawer library (com.heinrichreimersoftware.materialdrawer), written from
// its callers in ir.sylavio.activity: a FrameLayout holding the activity's layout and, over it, a
// scrim and the drawer (DrawerView) at the start edge, which open and close together.
package com.heinrichreimersoftware.materialdrawer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.heinrichreimersoftware.materialdrawer.structure.DrawerItem;
import com.heinrichreimersoftware.materialdrawer.structure.DrawerProfile;
import com.heinrichreimersoftware.materialdrawer.theme.DrawerTheme;

import java.util.List;

public class DrawerFrameLayout extends FrameLayout {
	private static final String TAG = "DrawerFrameLayout";
	/** The drawer; null until Show. */
	public DrawerView mDrawer;
	/** Darkens the layout below the open drawer; a click on it closes the drawer. */
	private View scrim;
	/** -1: R.dimen.md_drawer_max_width. */
	private int drawerMaxWidth = -1;
	private boolean loggingEnabled;

	public DrawerFrameLayout(Context context) {
		super(context);
	}

	/**
	 * Adds the scrim and the drawer, closed. The stand-in has one layout: layId, attrs and
	 * defStyleAttr are not read.
	 */
	public void Show(int layId, Context context, AttributeSet attrs, int defStyleAttr) {
		scrim = new View(context);
		scrim.setBackgroundColor(0x99000000);
		scrim.setVisibility(GONE);
		scrim.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				closeDrawer();
			}
		});
		mDrawer = new DrawerView(context);
		mDrawer.setVisibility(GONE);
		super.addView(scrim, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		super.addView(mDrawer, -1, new LayoutParams(getDrawerMaxWidth(), LayoutParams.MATCH_PARENT, Gravity.START));
	}

	/** Views added after Show (the activity's layout) go below the scrim and the drawer. */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, mDrawer != null && index < 0 ? indexOfChild(scrim) : index, params);
	}

	/** The drawer is as wide as this layout less an action bar's height, at most getDrawerMaxWidth. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (mDrawer != null) {
			int width = MeasureSpec.getSize(widthMeasureSpec) - actionBarSize();
			mDrawer.getLayoutParams().width = width > 0 ? Math.min(width, getDrawerMaxWidth()) : getDrawerMaxWidth();
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private int actionBarSize() {
		TypedValue value = new TypedValue();
		if (R.attr.actionBarSize == 0 || !getContext().getTheme().resolveAttribute(R.attr.actionBarSize, value, true))
			return 0;
		return TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
	}

	private void log(String message) {
		if (loggingEnabled)
			Log.d(TAG, message);
	}

	/** When enabled, opening, closing and theme changes are logged. */
	public boolean getLoggingEnabled() {
		return loggingEnabled;
	}

	public void setLoggingEnabled(boolean loggingEnabled) {
		this.loggingEnabled = loggingEnabled;
	}

	public void openDrawer() {
		setDrawerOpen(true);
	}

	public void closeDrawer() {
		setDrawerOpen(false);
	}

	private void setDrawerOpen(boolean open) {
		// Shows what was changed in the theme object since it was set.
		if (open)
			mDrawer.update();
		// The drawer and scrim appear and go at once, with no slide or edge swipe, unlike the
		// library's drawer, which is a DrawerLayout.
		mDrawer.setVisibility(open ? VISIBLE : GONE);
		scrim.setVisibility(open ? VISIBLE : GONE);
		log(open ? "drawer opened" : "drawer closed");
	}

	/** The drawer's theme, which the items and profiles without their own theme use. */
	public DrawerTheme getDrawerTheme() {
		return mDrawer.drawerTheme;
	}

	public void setDrawerTheme(DrawerTheme drawerTheme) {
		mDrawer.drawerTheme = drawerTheme;
		mDrawer.update();
		log("drawer theme set");
	}

	/** Sets the default theme of the context. */
	public void resetDrawerTheme() {
		setDrawerTheme(new DrawerTheme(getContext()));
	}

	public int getDrawerMaxWidth() {
		return drawerMaxWidth >= 0 ? drawerMaxWidth : getResources().getDimensionPixelSize(R.dimen.md_drawer_max_width);
	}

	/** In pixels. */
	public void setDrawerMaxWidth(int drawerMaxWidth) {
		this.drawerMaxWidth = drawerMaxWidth;
		requestLayout();
	}

	/** id: a dimension resource. */
	public void setDrawerMaxWidthResource(int id) {
		setDrawerMaxWidth(getResources().getDimensionPixelSize(id));
	}

	public void resetDrawerMaxWidth() {
		setDrawerMaxWidth(-1);
	}

	// Profiles: the first one added is shown in the header until another is selected.

	public void addProfile(DrawerProfile profile) {
		mDrawer.addProfile(profile);
	}

	public List<DrawerProfile> getProfiles() {
		return mDrawer.profiles;
	}

	public DrawerProfile findProfileById(long id) {
		return mDrawer.findProfileById(id);
	}

	public void selectProfile(DrawerProfile profile) {
		mDrawer.selectProfile(profile);
	}

	public void selectProfileById(long id) {
		mDrawer.selectProfile(mDrawer.findProfileById(id));
	}

	public void removeProfile(DrawerProfile profile) {
		mDrawer.removeProfile(profile);
	}

	public void removeProfileById(long id) {
		mDrawer.removeProfile(mDrawer.findProfileById(id));
	}

	public void clearProfiles() {
		mDrawer.clearProfiles();
	}

	/** Told when the avatar in the header is clicked. */
	public void setOnProfileClickListener(DrawerProfile.OnProfileClickListener listener) {
		mDrawer.onProfileClickListener = listener;
	}

	public boolean hasOnProfileClickListener() {
		return mDrawer.onProfileClickListener != null;
	}

	public void removeOnProfileClickListener() {
		mDrawer.onProfileClickListener = null;
	}

	/** Told when another profile is shown: by the second avatar, the profile list or selectProfile. */
	public void setOnProfileSwitchListener(DrawerProfile.OnProfileSwitchListener listener) {
		mDrawer.onProfileSwitchListener = listener;
	}

	public boolean hasOnProfileSwitchListener() {
		return mDrawer.onProfileSwitchListener != null;
	}

	public void removeOnProfileSwitchListener() {
		mDrawer.onProfileSwitchListener = null;
	}

	// Items, in the scrolling list; a divider is an item too. Selecting an item unselects the fixed items.

	public void addItem(DrawerItem item) {
		mDrawer.items.add(item);
	}

	public void addDivider() {
		mDrawer.items.addDivider();
	}

	public List<DrawerItem> getItems() {
		return mDrawer.items.items;
	}

	public DrawerItem getItem(int position) {
		return mDrawer.items.get(position);
	}

	public DrawerItem findItemById(long id) {
		return mDrawer.items.findById(id);
	}

	public void selectItem(int position) {
		mDrawer.items.select(position);
	}

	/** -1 when no item is selected. */
	public int getSelectedPosition() {
		return mDrawer.items.selected;
	}

	public void selectItemById(long id) {
		mDrawer.items.selectById(id);
	}

	public void removeItem(DrawerItem item) {
		mDrawer.items.remove(item);
	}

	public void removeItem(int position) {
		mDrawer.items.remove(position);
	}

	public void removeItemById(long id) {
		mDrawer.items.removeById(id);
	}

	public void clearItems() {
		mDrawer.items.clear();
	}

	/** Told when a row is clicked, after the item's own listener. */
	public void setOnItemClickListener(DrawerItem.OnItemClickListener listener) {
		mDrawer.items.onItemClickListener = listener;
	}

	public boolean hasOnItemClickListener() {
		return mDrawer.items.onItemClickListener != null;
	}

	public void removeOnItemClickListener() {
		mDrawer.items.onItemClickListener = null;
	}

	// Fixed items, below the scrolling list; the same as the items, with positions of their own.

	public void addFixedItem(DrawerItem item) {
		mDrawer.fixedItems.add(item);
	}

	public void addFixedDivider() {
		mDrawer.fixedItems.addDivider();
	}

	public List<DrawerItem> getFixedItems() {
		return mDrawer.fixedItems.items;
	}

	public DrawerItem getFixedItem(int position) {
		return mDrawer.fixedItems.get(position);
	}

	public DrawerItem findFixedItemById(long id) {
		return mDrawer.fixedItems.findById(id);
	}

	public void selectFixedItem(int position) {
		mDrawer.fixedItems.select(position);
	}

	public int getSelectedFixedPosition() {
		return mDrawer.fixedItems.selected;
	}

	public void selectFixedItemById(long id) {
		mDrawer.fixedItems.selectById(id);
	}

	public void removeFixedItem(DrawerItem item) {
		mDrawer.fixedItems.remove(item);
	}

	public void removeFixedItem(int position) {
		mDrawer.fixedItems.remove(position);
	}

	public void removeFixedItemById(long id) {
		mDrawer.fixedItems.removeById(id);
	}

	public void clearFixedItems() {
		mDrawer.fixedItems.clear();
	}

	public void setOnFixedItemClickListener(DrawerItem.OnItemClickListener listener) {
		mDrawer.fixedItems.onItemClickListener = listener;
	}

	public boolean hasOnFixedItemClickListener() {
		return mDrawer.fixedItems.onItemClickListener != null;
	}

	public void removeOnFixedItemClickListener() {
		mDrawer.fixedItems.onItemClickListener = null;
	}
}
