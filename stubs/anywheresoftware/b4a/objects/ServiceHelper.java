// Stand-in for the B4A runtime: ServiceHelper.StarterHelper, which runs the starter service before
// the first activity builds its layout.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class ServiceHelper {
	public static class StarterHelper {
		private static android.app.Application startedIn;

		/** Creates and starts the starter service once, then lets the caller go on (true). */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
			if (startedIn == activity.getApplication())
				return true;
			try {
				Class<?> cls = Class.forName(BA.packageName + ".starter");
				Service s = (Service) cls.getDeclaredConstructor().newInstance();
				Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
				attach.setAccessible(true);
				attach.invoke(s, activity.getApplicationContext());
				startedIn = activity.getApplication();
				s.onCreate();
				s.onStartCommand(new Intent(activity, cls), 0, 1);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			return true;
		}
	}
}
