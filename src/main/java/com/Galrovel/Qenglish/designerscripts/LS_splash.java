/*
 * Scales the splash layout's views at rate 0.3, then stacks imageview1, label1, label3 and label2
 * from the top with a gap of 20 between each. imageview1 starts at 3% of the height, and each
 * later view starts below the one above it. The four views end at 33%, 45%, 56% and 68% of the
 * height, so the steps must run in this order.
 */
package com.Galrovel.Qenglish.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Designer script for the splash layout.
 */
public class LS_splash{

public static void LS_general(BA ba, View parent, LayoutValues LVs, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
double scaleRate = 0.3;
LayoutBuilder.setScaleRate(scaleRate);
LayoutBuilder.scaleAll(views);
//Anchors
views.get("imageview1").vw.setTop((int)(0.03 * height));
views.get("imageview1").vw.setHeight((int)(0.33 * height - (0.03 * height)));
views.get("label1").vw.setTop((int)(views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight() + 20));
// With a height of 1000 and imageview1 ending at 330, label1 runs from 350 to 450, giving a height
// of 100.
views.get("label1").vw.setHeight((int)(0.45 * height - (views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight() + 20)));
views.get("label3").vw.setTop((int)(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + 20));
views.get("label3").vw.setHeight((int)(0.56 * height - (views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + 20)));
views.get("label2").vw.setTop((int)(views.get("label3").vw.getTop() + views.get("label3").vw.getHeight() + 20));
views.get("label2").vw.setHeight((int)(0.68 * height - (views.get("label3").vw.getTop() + views.get("label3").vw.getHeight() + 20)));
}
}
