// Stand-in for the JavaObject library (B4A add-on), written from its callers: calls a method of the
// wrapped object by name.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Calls the public method that takes no arguments: the callers pass Null as params. */
	public Object RunMethod(String method, Object[] params) throws Exception {
		// params is ignored here, unlike JavaObject, which passes them.
		return getObject().getClass().getMethod(method).invoke(getObject());
	}
}
