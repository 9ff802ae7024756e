// Stand-in for the B4A runtime: the Activity object of B4A code, wrapping the activity's BALayout.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.ArrayList;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(BA ba, String name) {
		reinitializeForShell(ba, name);
	}

	public void reinitializeForShell(BA ba, String name) {
		setObject(ba.vg);
		innerInitialize(ba, name.toLowerCase(BA.cul), true);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public LayoutValues LoadLayout(String layoutFile, BA ba) throws Exception {
		return LayoutBuilder.loadLayout(layoutFile, ba, getObject());
	}

	/** Every view below a parent, depth first. */
	public static class AllViewsIterator implements BA.IterableList {
		private final ArrayList<View> views = new ArrayList<View>();

		public AllViewsIterator(ViewGroup parent) {
			add(parent);
		}

		private void add(ViewGroup parent) {
			for (int i = 0; i < parent.getChildCount(); i++) {
				View v = parent.getChildAt(i);
				views.add(v);
				if (v instanceof ViewGroup)
					add((ViewGroup) v);
			}
		}

		public int getSize() {
			return views.size();
		}

		public Object Get(int index) {
			return views.get(index);
		}
	}
}
