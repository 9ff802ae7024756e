// Stand-in for the material drawer library (com.heinrichreimersoftware.materialdrawer), written from
// its callers in ir.sylavio.activity: one list of the drawer (the items or the fixed items) with its
// selection and click listener, shown as rows in a LinearLayout.
package com.heinrichreimersoftware.materialdrawer;

import android.view.View;
import android.widget.LinearLayout;

import com.heinrichreimersoftware.materialdrawer.structure.DrawerItem;

import java.util.ArrayList;
import java.util.List;

class DrawerItemList {
	final List<DrawerItem> items = new ArrayList<DrawerItem>();
	/** The selected position, -1 for none; DrawerView.select sets it. */
	int selected = -1;
	DrawerItem.OnItemClickListener onItemClickListener;
	private final DrawerView drawerView;
	private final LinearLayout rows;

	DrawerItemList(DrawerView drawerView, LinearLayout rows) {
		this.drawerView = drawerView;
		this.rows = rows;
	}

	void add(DrawerItem item) {
		items.add(item);
		item.attachTo(drawerView);
		drawerView.update();
	}

	void addDivider() {
		DrawerItem divider = new DrawerItem();
		divider.setIsDivider(true);
		add(divider);
	}

	/** The item at position, or null. */
	DrawerItem get(int position) {
		return position >= 0 && position < items.size() ? items.get(position) : null;
	}

	/** The first item with id, or null. */
	DrawerItem findById(long id) {
		for (DrawerItem item : items)
			if (item.getId() == id)
				return item;
		return null;
	}

	void select(int position) {
		drawerView.select(this, get(position) == null ? -1 : position);
	}

	void selectById(long id) {
		select(items.indexOf(findById(id)));
	}

	/** Removes the item at position, if any; the selection stays on the same item. */
	void remove(int position) {
		if (get(position) == null)
			return;
		items.remove(position).detach();
		if (selected == position)
			selected = -1;
		else if (selected > position)
			selected--;
		drawerView.update();
	}

	void remove(DrawerItem item) {
		remove(items.indexOf(item));
	}

	void removeById(long id) {
		remove(findById(id));
	}

	void clear() {
		for (DrawerItem item : items)
			item.detach();
		items.clear();
		selected = -1;
		drawerView.update();
	}

	/** Builds the rows again. */
	void bind(int visibility) {
		rows.removeAllViews();
		rows.setVisibility(visibility);
		for (int i = 0; i < items.size(); i++) {
			final int position = i;
			rows.addView(drawerView.row(items.get(i), i == selected, new View.OnClickListener() {
				public void onClick(View v) {
					click(position);
				}
			}));
		}
	}

	/** A click selects the row, then tells the item's listener and this list's listener. */
	private void click(int position) {
		DrawerItem item = items.get(position);
		select(position);
		if (item.hasOnItemClickListener())
			item.getOnItemClickListener().onClick(item, item.getId(), position);
		if (onItemClickListener != null)
			onItemClickListener.onClick(item, item.getId(), position);
	}
}
