/*
 * Android service that builds the process-wide BA once, loads its subs, sets the app's process
 * globals and then forwards its own create and start callbacks as the events service_create and
 * service_start. The create event copies list1.db from the assets into the internal folder when it
 * is missing, and the start event does nothing. START_NOT_STICKY tells the system not to restart
 * the service after killing it.
 */
package com.Galrovel.Qenglish;

import anywheresoftware.b4a.BA;

/**
 * The starter service: it runs before the first activity, and puts list1.db in the internal folder.
 */
public class starter extends android.app.Service{
	static starter mostCurrent;
	public static BA processBA;

	public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static and outlives any one service instance, so only the first create
        // builds it and loads the subs; a later create only points it at the new instance.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.Galrovel.Qenglish", "com.Galrovel.Qenglish.starter");
            processBA.loadHtSubs(this.getClass());
        }
        processBA.service = this;
        main.initializeProcessGlobals();
        BA.LogInfo("** Service (starter) Create **");
        processBA.raiseEvent(null, "service_create");
    }
	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
    	BA.LogInfo("** Service (starter) Start **");
    	processBA.raiseEvent(null, "service_start");
		return android.app.Service.START_NOT_STICKY;
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding returns null, so the service can only be started, never bound.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.Galrovel.Qenglish.main _main = null;
public com.Galrovel.Qenglish.list _list = null;
public com.Galrovel.Qenglish.contect _contect = null;
public com.Galrovel.Qenglish.utils _utils = null;
public static String  _process_globals() throws Exception{
return "";
}
// The quotes screen opens list1.db without creating it, so it is copied from the assets first.
public static String  _service_create() throws Exception{
// The copy runs only when the file is absent, so a database already in the internal folder, such
// as one whose fav column a heart tap changed, is never replaced by the asset on a later start.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"list1.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list1.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"list1.db");
 };
return "";
}
public static String  _service_start() throws Exception{
return "";
}
}
