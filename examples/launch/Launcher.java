/*
 * Runs the JUnit class named by the first argument, prints the stack trace of every failure to
 * standard error, and exits with 0 on success or 1 otherwise. With no argument, args[0] throws.
 */
package launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts one of the Robolectric runs in this folder (the app or a library example): Robolectric is
 * the host that Android would otherwise be. The argument is the run's class name.
 */
public class Launcher {
	public static void main(String[] args) throws Exception {
		Result result = new JUnitCore().run(Class.forName(args[0]));
		for (Failure f : result.getFailures())
			System.err.println(f.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
