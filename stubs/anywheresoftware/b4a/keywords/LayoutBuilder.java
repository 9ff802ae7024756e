// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.LayoutBuilder): loads a layout, made
// with the designer, into a parent view. Here a layout is the plain JSON text file assets/<name>.json
// (see README): each view has a name, a type, its place in dip and its properties. Every view is
// initialized with its event name, added to its parent, set to the module field "_" plus its name,
// then the layout's designer script (designerscripts.LS_<name>.LS_general) places the views, and
// last the custom views are created over their base panels.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate = 0.3;

	/** A view of the layout as the designer script sees it. */
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** AutoScaleAll: scales each view's place, size and text size by 1 + rate * delta, where delta
	 * compares this screen's width plus height with the designer's 320 + 430 dip. */
	public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
		android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double delta = (dm.widthPixels + dm.heightPixels) / ((320 + 430) * Common.Density) - 1;
		double scale = 1 + scaleRate * delta;
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> vw = v.vw;
			vw.SetLayoutAnimated(0, (int) (vw.getLeft() * scale), (int) (vw.getTop() * scale), (int) (vw.getWidth() * scale),
					(int) (vw.getHeight() * scale));
			if (vw instanceof TextViewWrapper)
				((TextViewWrapper<?>) vw).setTextSize((float) (((TextViewWrapper<?>) vw).getTextSize() * scale));
		}
	}

	/** Loads assets/<file>.json into parent, binding its views to the module of ba. */
	public static LayoutValues loadLayout(String file, BA ba, ViewGroup parent) throws Exception {
		String name = file.toLowerCase(BA.cul);
		JSONObject layout;
		try (InputStream in = BA.applicationContext.getAssets().open(name + ".json")) {
			layout = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
		}
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		ArrayList<Object[]> customViews = new ArrayList<Object[]>();
		addViews(layout.getJSONArray("views"), ba, parent, views, customViews);
		int width = parent.getLayoutParams() != null && parent.getLayoutParams().width > 0 ? parent.getLayoutParams().width : ba.vg.getWidth();
		int height = parent.getLayoutParams() != null && parent.getLayoutParams().height > 0 ? parent.getLayoutParams().height : ba.vg.getHeight();
		try {
			// Only the general part of the designer script runs, while B4A also runs the script of
			// the variant it chose for the screen.
			Class<?> script = Class.forName(BA.packageName + ".designerscripts.LS_" + name);
			script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class, java.util.Map.class,
					int.class, int.class, float.class)
					.invoke(null, ba, parent, Common.GetDeviceLayoutValues(ba), new HashMap<String, Object>(), views, width, height, Common.Density);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw (Exception) e.getCause();
		}
		for (Object[] cv : customViews)
			createCustomView(ba, (JSONObject) cv[0], (PanelWrapper) cv[1]);
		return Common.GetDeviceLayoutValues(ba);
	}

	private static void addViews(JSONArray list, BA ba, ViewGroup parent, java.util.Map<String, ViewWrapperAndAnchor> views,
			ArrayList<Object[]> customViews) throws Exception {
		for (int i = 0; i < list.length(); i++) {
			JSONObject v = list.getJSONObject(i);
			String type = v.getString("type");
			ViewWrapper<?> vw = newWrapper(type.equals("CustomView") ? "Panel" : type);
			String name = v.getString("name");
			vw.Initialize(ba, type.equals("CustomView") ? "" : v.optString("eventName", name));
			PanelWrapper asParent = new PanelWrapper();
			asParent.setObject(parent);
			float d = Common.Density;
			asParent.AddView(vw.getObject(), (int) (v.getDouble("left") * d), (int) (v.getDouble("top") * d),
					(int) (v.getDouble("width") * d), (int) (v.getDouble("height") * d));
			applyProperties(v, vw);
			views.put(name.toLowerCase(BA.cul), new ViewWrapperAndAnchor(vw));
			if (type.equals("CustomView"))
				customViews.add(new Object[] { v, vw });
			else
				setField(ba, name, vw);
			if (v.has("children"))
				addViews(v.getJSONArray("children"), ba, (ViewGroup) vw.getObject(), views, customViews);
		}
	}

	private static ViewWrapper<?> newWrapper(String type) {
		// Only these seven view types are built; the B4A designer also offers others, such as
		// Button and EditText, which throw here.
		switch (type) {
		case "Panel": return new PanelWrapper();
		case "Label": return new LabelWrapper();
		case "ImageView": return new ImageViewWrapper();
		case "RadioButton": return new CompoundButtonWrapper.RadioButtonWrapper();
		case "SeekBar": return new SeekBarWrapper();
		case "ScrollView": return new ScrollViewWrapper();
		case "HorizontalScrollView": return new HorizontalScrollViewWrapper();
		default: throw new RuntimeException("Unknown view type in layout: " + type);
		}
	}

	private static void applyProperties(JSONObject v, ViewWrapper<?> vw) throws Exception {
		if (v.has("color"))
			vw.setColor(Color.parseColor(v.getString("color")));
		if (v.has("tag"))
			vw.setTag(v.get("tag"));
		if (vw instanceof TextViewWrapper) {
			TextViewWrapper<?> tv = (TextViewWrapper<?>) vw;
			if (v.has("text"))
				tv.setText(v.getString("text"));
			if (v.has("textSize"))
				tv.setTextSize((float) v.getDouble("textSize"));
			if (v.has("textColor"))
				tv.setTextColor(Color.parseColor(v.getString("textColor")));
			if (v.has("typeface"))
				tv.setTypeface(typeface(v.getString("typeface")));
			if (v.has("gravity"))
				tv.setGravity(v.getInt("gravity"));
		}
		if (vw instanceof CompoundButtonWrapper && v.has("checked"))
			((CompoundButtonWrapper<?>) vw).setChecked(v.getBoolean("checked"));
		if (vw instanceof SeekBarWrapper) {
			if (v.has("max"))
				((SeekBarWrapper) vw).setMax(v.getInt("max"));
			if (v.has("value"))
				((SeekBarWrapper) vw).setValue(v.getInt("value"));
		}
	}

	/** FONTAWESOME, else DEFAULT_BOLD. */
	private static android.graphics.Typeface typeface(String name) {
		// Any name other than FONTAWESOME gives DEFAULT_BOLD, while the B4A designer applies the
		// typeface that is named, such as DEFAULT or SERIF.
		return name.equals("FONTAWESOME") ? TypefaceWrapper.getFONTAWESOME() : TypefaceWrapper.DEFAULT_BOLD;
	}

	/** Creates the custom view class over its base panel, as the designer does after the script. */
	private static void createCustomView(BA ba, JSONObject v, PanelWrapper base) throws Exception {
		Common.DesignerCustomView cv = (Common.DesignerCustomView) Class.forName(v.getString("class")).getDeclaredConstructor().newInstance();
		LabelWrapper lw = new LabelWrapper();
		lw.Initialize(ba, "");
		applyProperties(v, lw);
		Map props = new Map();
		props.Initialize();
		JSONObject p = v.getJSONObject("props");
		for (Iterator<String> it = p.keys(); it.hasNext();) {
			String key = it.next();
			props.Put(key, p.get(key));
		}
		cv._initialize(ba, ba.activity, v.optString("eventName", v.getString("name")));
		cv.DesignerCreateView(base, lw, props);
		setField(ba, v.getString("name"), cv);
	}

	/** Sets the activity's field "_" plus the lower-cased name, if it has one. */
	private static void setField(BA ba, String name, Object wrapper) throws Exception {
		Field f;
		try {
			f = ba.activity.getClass().getField("_" + name.toLowerCase(BA.cul));
		} catch (NoSuchFieldException e) {
			return;
		}
		f.set(ba.activity, wrapper);
	}
}
