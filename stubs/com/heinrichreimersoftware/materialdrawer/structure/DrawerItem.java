// Stand-in for the material drawer library (com.heinrichreimersoftware.materialdrawer), written from
// its callers in ir.sylavio.activity: one row of the drawer, with an image, a primary and a
// secondary text, or a header or a divider.
package com.heinrichreimersoftware.materialdrawer.structure;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class DrawerItem extends DrawerElement {
	private Drawable image;
	private int imageMode = -1;
	private String textPrimary;
	private String textSecondary;
	private int textMode = -1;
	private boolean header;
	private boolean divider;
	private OnItemClickListener onItemClickListener;

	/** Told when the row of an item is clicked: the item, its id and its position in its list. */
	public interface OnItemClickListener {
		void onClick(DrawerItem item, long id, int position);
	}

	/** A header row shows its primary text in the secondary colour and cannot be clicked. */
	public void setIsHeader(boolean header) {
		this.header = header;
		changed();
	}

	public boolean isHeader() {
		return header;
	}

	/** A divider row is a line, with no image or text. */
	public void setIsDivider(boolean divider) {
		this.divider = divider;
		changed();
	}

	public boolean isDivider() {
		return divider;
	}

	/** mode is that of setImageMode. */
	public void setImage(Drawable image, int mode) {
		this.image = image;
		setImageMode(mode);
	}

	public void setImage(Drawable image) {
		this.image = image;
		changed();
	}

	public void setRoundedImage(Context context, Bitmap bitmap, int mode) {
		setImage(round(context, bitmap), mode);
	}

	public void setRoundedImage(Context context, Bitmap bitmap) {
		setImage(round(context, bitmap));
	}

	public Drawable getImage() {
		return image;
	}

	public boolean hasImage() {
		return image != null;
	}

	public void removeImage() {
		setImage(null);
	}

	/** The size of the image: 1 icon, 2 avatar, 3 small avatar (Amir_DrawerItem's MODE_ values). */
	public void setImageMode(int imageMode) {
		this.imageMode = imageMode;
		changed();
	}

	/** -1 when unset: the drawer then shows the image as an icon. */
	public int getImageMode() {
		return imageMode;
	}

	public boolean hasImageMode() {
		return imageMode != -1;
	}

	public void resetImageMode() {
		setImageMode(-1);
	}

	/**
	 * Returns nothing in this stub, unlike the library's setters, which return the item itself so
	 * that calls can be chained.
	 */
	public void setTextPrimary(String textPrimary) {
		this.textPrimary = textPrimary;
		changed();
	}

	public String getTextPrimary() {
		return textPrimary;
	}

	public boolean hasTextPrimary() {
		return textPrimary != null;
	}

	public void removeTextPrimary() {
		setTextPrimary(null);
	}

	/** mode is that of setTextMode. */
	public void setTextSecondary(String textSecondary, int mode) {
		this.textSecondary = textSecondary;
		setTextMode(mode);
	}

	public void setTextSecondary(String textSecondary) {
		this.textSecondary = textSecondary;
		changed();
	}

	public String getTextSecondary() {
		return textSecondary;
	}

	public boolean hasTextSecondary() {
		return textSecondary != null;
	}

	public void removeTextSecondary() {
		setTextSecondary(null);
	}

	/**
	 * The lines of the row: 3 single line (no secondary text), 4 two lines, 5 three lines (the
	 * secondary text on two), Amir_DrawerItem's MODE_ values.
	 */
	public void setTextMode(int textMode) {
		this.textMode = textMode;
		changed();
	}

	/** -1 when unset: the drawer then shows two lines when there is a secondary text. */
	public int getTextMode() {
		return textMode;
	}

	public boolean hasTextMode() {
		return textMode != -1;
	}

	public void resetTextMode() {
		setTextMode(-1);
	}

	/** Told before the drawer's own item click listener. */
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public OnItemClickListener getOnItemClickListener() {
		return onItemClickListener;
	}

	public boolean hasOnItemClickListener() {
		return onItemClickListener != null;
	}

	public void removeOnItemClickListener() {
		onItemClickListener = null;
	}
}
