// Stand-in for the material drawer library (com.heinrichreimersoftware.materialdrawer), written from
// its callers in ir.sylavio.activity: what items and profiles share, an id, an own theme and the
// drawer view they are attached to, which shows their changes at once.
package com.heinrichreimersoftware.materialdrawer.structure;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.heinrichreimersoftware.materialdrawer.DrawerView;
import com.heinrichreimersoftware.materialdrawer.theme.DrawerTheme;

abstract class DrawerElement {
	private long id = -1;
	private DrawerTheme drawerTheme;
	private DrawerView drawerView;

	/** Lets the drawer view show this one again: called by every setter. */
	void changed() {
		if (drawerView != null)
			drawerView.update();
	}

	/** A circular drawable of bitmap. */
	static Drawable round(Context context, Bitmap bitmap) {
		RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
		drawable.setCircular(true);
		return drawable;
	}

	/** The theme of this one alone; without it the drawer's theme applies. */
	public void setDrawerTheme(DrawerTheme drawerTheme) {
		this.drawerTheme = drawerTheme;
		changed();
	}

	/** Gives this one the default theme of context. */
	public void resetDrawerTheme(Context context) {
		setDrawerTheme(new DrawerTheme(context));
	}

	public DrawerTheme getDrawerTheme() {
		return drawerTheme;
	}

	public boolean hasDrawerTheme() {
		return drawerTheme != null;
	}

	/** -1 until set. */
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
		changed();
	}

	/** From now on the changes of this one are shown in drawerView. */
	public void attachTo(DrawerView drawerView) {
		this.drawerView = drawerView;
	}

	/** Ends attachTo: the drawer view shows the changes made from now on at its next update. */
	public void detach() {
		drawerView = null;
	}
}
