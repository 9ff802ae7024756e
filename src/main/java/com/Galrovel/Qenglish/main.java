/*
 * The launcher activity, which also owns the run-once process globals. onCreate prepares processBA
 * and an empty BALayout, and WaitForLayout polls every 5 ms until the layout is measured.
 * afterFirstLayout then builds activityBA and _activity, runs every module's process globals once
 * and this activity's globals, and raises activity_create, which loads layout splash, followed by
 * activity_resume. _label2_click starts the list activity. mostCurrent names the single live
 * instance, and lifecycle events after the first layout are raised only for it.
 */
package com.Galrovel.Qenglish;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The launcher activity: the home page, on layout "splash". Label2 opens the quotes screen.
 */
public class main extends AppCompatActivity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Static, so the process globals run once per process even when main is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public com.Galrovel.Qenglish.starter _starter = null;
public com.Galrovel.Qenglish.list _list = null;
public com.Galrovel.Qenglish.contect _contect = null;
public com.Galrovel.Qenglish.utils _utils = null;

	// Runs the process globals of every module once per process.
	public static void initializeProcessGlobals() {
		// contect's initializeProcessGlobals calls this method too. Whichever activity lays out
		// first runs the globals, and later calls do nothing.
		if (main.processGlobalsRun == false) {
			// The flag is set before the calls, so a module that throws is not run again on a
			// later call.
			main.processGlobalsRun = true;
			try {
				main._process_globals();
				starter._process_globals();
				list._process_globals();
				contect._process_globals();
				utils._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// New wrappers for each instance, created before activity_create loads the layout.
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _label2_click() throws Exception{
// Starts the list activity through processBA; AppStart reads the intent this produces.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._list.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static and built once per process on the application context, with the
		// display density as the device scale.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.Galrovel.Qenglish", "com.Galrovel.Qenglish.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A paused, unfinished older instance is finished here so that only one main remains.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the process's activity BA until this instance creates its own after layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity; the 5 ms poll is posted here only when that call
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the view has not been laid out yet, so the poll retries after 5
			// ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so a second queued poll returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.Galrovel.Qenglish", "com.Galrovel.Qenglish.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the static id counter of view wrappers for the new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is true only for the first main created in this process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to a pause or a newer instance, resume is not raised for this
		// stale one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so WaitForLayout and later events ignore this instance.
        mostCurrent = null;
        // Kept weakly unless finishing, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null until the first layout; that first activity_resume is raised by
        // afterFirstLayout instead.
        if (activityBA != null) {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(_activity, "activity_resume", (Object[])null);
        }
        processBA.runHook("onresume", this, null);
	}
	private static void initializeGlobals() {
		// Raises globals through processBA, which fills mostCurrent's view wrappers in _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
}
