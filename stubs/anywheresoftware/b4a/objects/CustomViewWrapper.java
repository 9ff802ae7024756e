// Stand-in for the B4A runtime: the designer's custom views. LayoutBuilder creates the class named
// in the layout, calls _initialize and then DesignerCreateView with a base panel at the view's place
// and a label holding the designer's text properties.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
	/** Puts view in base's place, taking base's position and size; base leaves its parent. */
	public static void replaceBaseWithView(PanelWrapper base, View view) {
		ViewGroup parent = (ViewGroup) base.getObject().getParent();
		ViewGroup.LayoutParams lp = base.getObject().getLayoutParams();
		int index = parent.indexOfChild(base.getObject());
		parent.removeView(base.getObject());
		if (view.getParent() instanceof ViewGroup)
			((ViewGroup) view.getParent()).removeView(view);
		parent.addView(view, index, lp);
	}

	/** As replaceBaseWithView, keeping base's tag on the view when the view has none. */
	public static void replaceBaseWithView2(PanelWrapper base, View view) {
		if (view.getTag() == null)
			view.setTag(base.getObject().getTag());
		replaceBaseWithView(base, view);
	}
}
