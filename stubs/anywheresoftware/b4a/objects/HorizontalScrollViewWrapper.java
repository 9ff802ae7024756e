// Stand-in for the B4A runtime: HorizontalScrollView, scrolling sideways over its inner panel.
package anywheresoftware.b4a.objects;

import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	@Override
	protected HorizontalScrollView createDefault(BA ba) {
		HorizontalScrollView sv = new HorizontalScrollView(ba.context);
		BALayout panel = new BALayout(ba.context);
		// The inner panel starts 0 wide, while B4A's HorizontalScrollView.Initialize takes that
		// width.
		sv.addView(panel, new BALayout.LayoutParams(0, 0, 0, -1));
		return sv;
	}

	public PanelWrapper getPanel() {
		PanelWrapper pw = new PanelWrapper();
		pw.setObject((BALayout) getObject().getChildAt(0));
		return pw;
	}
}
