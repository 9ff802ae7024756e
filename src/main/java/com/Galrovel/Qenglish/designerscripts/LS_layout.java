/*
 * Scales a layout's views at rate 0.3, then anchors two scroll views just below view p and label1
 * to the right of lb_m, each ending at a fixed share of the parent size.
 */
package com.Galrovel.Qenglish.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Designer script for the layout layout.
 */
public class LS_layout{

public static void LS_general(BA ba, View parent, LayoutValues LVs, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
double scaleRate = 0.3;
LayoutBuilder.setScaleRate(scaleRate);
LayoutBuilder.scaleAll(views);
//Anchors
views.get("scrollview1").vw.setTop(views.get("p").vw.getTop() + views.get("p").vw.getHeight());
// The height runs from p's bottom to 80% of the parent height, so a height of 1000 with p ending
// at 200 gives 800 - 200 = 600.
views.get("scrollview1").vw.setHeight((int)(height * 0.8 - (views.get("p").vw.getTop() + views.get("p").vw.getHeight())));
views.get("srcoll").vw.setTop(views.get("p").vw.getTop() + views.get("p").vw.getHeight());
views.get("srcoll").vw.setHeight((int)(height * 0.8 - (views.get("p").vw.getTop() + views.get("p").vw.getHeight())));
views.get("label1").vw.setLeft((int)(views.get("lb_m").vw.getLeft() + scale * 50.0));
views.get("label1").vw.setWidth((int)(width * 0.9 - (views.get("lb_m").vw.getLeft() + scale * 50.0)));
}
}
