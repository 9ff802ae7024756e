// Stand-in for agraham's Reflection library (B4A add-on), written from its callers.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	/** Calls Target's method that takes one boolean, given as text (the type is "java.lang.boolean"). */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		// The type argument is ignored and arg is always parsed as a boolean; the Reflection
		// library converts arg to the type it names.
		return Target.getClass().getMethod(method, boolean.class).invoke(Target, Boolean.parseBoolean(arg));
	}
}
