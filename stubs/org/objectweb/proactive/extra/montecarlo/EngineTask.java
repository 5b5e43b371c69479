// Stand-in for the ProActive grid middleware, which no registry serves: written from this project's
// callers only, see stubs/ in the README.
package org.objectweb.proactive.extra.montecarlo;

import java.io.Serializable;

import org.objectweb.proactive.extensions.masterworker.TaskException;

/**
 * The top-level task of a Monte Carlo run: it hands its simulation sets to the Simulator and
 * combines their results.
 */
public interface EngineTask<T extends Serializable> extends Serializable {

	T run(Simulator simulator) throws TaskException;
}
