// Stand-in for the material drawer library (com.heinrichreimersoftware.materialdrawer), written from
// its callers in ir.sylavio.activity: a profile of the drawer's header, with avatar, background,
// name and description.
package com.heinrichreimersoftware.materialdrawer.structure;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class DrawerProfile extends DrawerElement {
	private Drawable avatar;
	private Drawable background;
	private String name;
	private String description;
	private OnProfileClickListener onProfileClickListener;

	/** Told when the avatar of the profile shown in the header is clicked: the profile and its id. */
	public interface OnProfileClickListener {
		void onClick(DrawerProfile profile, long id);
	}

	/** Told when the drawer shows another profile: both profiles with their positions in the list. */
	public interface OnProfileSwitchListener {
		void onSwitch(DrawerProfile oldProfile, long oldPosition, DrawerProfile newProfile, long newPosition);
	}

	private void setAvatar(Drawable avatar) {
		this.avatar = avatar;
		changed();
	}

	public void setAvatar(Context context, Bitmap avatar) {
		setAvatar(new BitmapDrawable(context.getResources(), avatar));
	}

	public void setRoundedAvatar(Context context, Bitmap avatar) {
		setAvatar(round(context, avatar));
	}

	public Drawable getAvatar() {
		return avatar;
	}

	public boolean hasAvatar() {
		return avatar != null;
	}

	public void removeAvatar() {
		setAvatar(null);
	}

	private void setBackground(Drawable background) {
		this.background = background;
		changed();
	}

	/** The picture behind the header; without one the header has the theme's highlight colour. */
	public void setBackground(Context context, Bitmap background) {
		setBackground(new BitmapDrawable(context.getResources(), background));
	}

	public Drawable getBackground() {
		return background;
	}

	public boolean hasBackground() {
		return background != null;
	}

	public void removeBackground() {
		setBackground(null);
	}

	/**
	 * Returns nothing in this stub, unlike the library's setters, which return the profile itself
	 * so that calls can be chained.
	 */
	public void setName(String name) {
		this.name = name;
		changed();
	}

	public String getName() {
		return name;
	}

	public boolean hasName() {
		return name != null;
	}

	public void removeName() {
		setName(null);
	}

	public void setDescription(String description) {
		this.description = description;
		changed();
	}

	public String getDescription() {
		return description;
	}

	public boolean hasDescription() {
		return description != null;
	}

	public void removeDescription() {
		setDescription(null);
	}

	/** Told before the drawer's own profile click listener. */
	public void setOnProfileClickListener(OnProfileClickListener onProfileClickListener) {
		this.onProfileClickListener = onProfileClickListener;
	}

	public OnProfileClickListener getOnProfileClickListener() {
		return onProfileClickListener;
	}

	public boolean hasOnProfileClickListener() {
		return onProfileClickListener != null;
	}

	public void removeOnProfileClickListener() {
		onProfileClickListener = null;
	}
}
