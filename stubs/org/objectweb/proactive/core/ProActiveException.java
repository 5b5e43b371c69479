// Stand-in for the ProActive grid middleware, which no registry serves: written from this project's
// callers only, see stubs/ in the README.
package org.objectweb.proactive.core;

/**
 * Thrown when the middleware cannot be set up, for example from a bad deployment descriptor.
 */
public class ProActiveException extends Exception {

	private static final long serialVersionUID = 1L;

	public ProActiveException(String message, Throwable cause) {
		super(message, cause);
	}
}
