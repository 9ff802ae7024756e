// Stand-in for the JavaObject library (B4A add-on), written from its callers: calls a method of the
// wrapped object by name.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	public Object RunMethod(String method, Object[] params) throws Exception {
		int count = params == null ? 0 : params.length;
		for (Class<?> c = getObject().getClass(); c != null; c = c.getSuperclass()) {
			for (Method m : c.getMethods()) {
				if (m.getName().equals(method) && m.getParameterCount() == count)
					return m.invoke(getObject(), params == null ? new Object[0] : params);
			}
		}
		throw new RuntimeException("Method: " + method + " not found in: " + getObject().getClass().getName());
	}
}
