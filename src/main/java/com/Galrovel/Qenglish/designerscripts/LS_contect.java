/*
 * Sizes the views of one layout: a single static entry takes the map of views, sets a scale rate
 * of 0.3 and scales every view in it, with no anchoring afterwards.
 */
package com.Galrovel.Qenglish.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Designer script for the contect layout.
 */
public class LS_contect{

public static void LS_general(BA ba, View parent, LayoutValues LVs, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
double scaleRate = 0.3;
LayoutBuilder.setScaleRate(scaleRate);
LayoutBuilder.scaleAll(views);
}
}
