// Stand-in for the ProActive grid middleware, which no registry serves: written from this project's
// callers only, see stubs/ in the README.
package org.objectweb.proactive.extensions.masterworker;

/**
 * Wraps an exception thrown by a task that ran on the workers.
 */
public class TaskException extends Exception {

	private static final long serialVersionUID = 1L;

	public TaskException(Throwable cause) {
		super(cause);
	}
}
