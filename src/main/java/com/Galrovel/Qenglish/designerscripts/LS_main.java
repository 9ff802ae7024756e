/*
 * Scales the main layout's views at rate 0.3, then places panel1 and lblo horizontally and puts
 * three labels side by side in one band below lblo. The order of these steps matters, because the
 * labels read lblo's and panel1's edges after those are set.
 */
package com.Galrovel.Qenglish.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Designer script for the main layout.
 */
public class LS_main{

public static void LS_general(BA ba, View parent, LayoutValues LVs, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
double scaleRate = 0.3;
LayoutBuilder.setScaleRate(scaleRate);
LayoutBuilder.scaleAll(views);
//Anchors
views.get("panel1").vw.setLeft((int)(0.07 * width));
// The view spans 7% to 93% of the parent width, so a width of 1000 gives a left of 70 and a width
// of 860.
views.get("panel1").vw.setWidth((int)(0.93 * width - (0.07 * width)));
views.get("panel1").vw.setTop((int)(0.06 * height));
views.get("lblo").vw.setLeft((int)(0.05 * width));
views.get("lblo").vw.setWidth((int)(0.80 * width - (0.05 * width)));
views.get("lbl_copy").vw.setTop((int)(views.get("lblo").vw.getTop() + views.get("lblo").vw.getHeight() + 10));
// The label fills from 10 below lblo's bottom to 100 above panel1's bottom. With lblo ending at
// 150 and panel1 ending at 900, the top is 160 and the height is 900 - 100 - 160 = 640.
views.get("lbl_copy").vw.setHeight((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() - 100 - (views.get("lblo").vw.getTop() + views.get("lblo").vw.getHeight() + 10)));
views.get("lbl_send").vw.setTop((int)(views.get("lblo").vw.getTop() + views.get("lblo").vw.getHeight() + 10));
views.get("lbl_send").vw.setHeight((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() - 100 - (views.get("lblo").vw.getTop() + views.get("lblo").vw.getHeight() + 10)));
views.get("sharelbl").vw.setTop((int)(views.get("lblo").vw.getTop() + views.get("lblo").vw.getHeight() + 10));
views.get("sharelbl").vw.setHeight((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() - 100 - (views.get("lblo").vw.getTop() + views.get("lblo").vw.getHeight() + 10)));
}
}
