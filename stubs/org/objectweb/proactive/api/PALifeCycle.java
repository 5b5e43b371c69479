// Stand-in for the ProActive grid middleware, which no registry serves: written from this project's
// callers only, see stubs/ in the README.
package org.objectweb.proactive.api;

/**
 * Ends the application.
 */
public class PALifeCycle {

	/**
	 * Ends the JVM with status 0.
	 */
	public static void exitSuccess() {
		System.exit(0);
	}
}
