// Stand-in for the B4A runtime: ScrollView, scrolling vertically over its inner panel.
package anywheresoftware.b4a.objects;

import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override
	protected ScrollView createDefault(BA ba) {
		ScrollView sv = new ScrollView(ba.context);
		BALayout panel = new BALayout(ba.context);
		// The inner panel starts 0 high, while B4A's ScrollView.Initialize takes that height.
		sv.addView(panel, new BALayout.LayoutParams(0, 0, -1, 0));
		return sv;
	}

	public PanelWrapper getPanel() {
		PanelWrapper pw = new PanelWrapper();
		pw.setObject((BALayout) getObject().getChildAt(0));
		return pw;
	}
}
