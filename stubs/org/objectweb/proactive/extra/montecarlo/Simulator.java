// Stand-in for the ProActive grid middleware, which no registry serves: written from this project's
// callers only, see stubs/ in the README.
package org.objectweb.proactive.extra.montecarlo;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.List;

import org.objectweb.proactive.extensions.masterworker.TaskException;

/**
 * Runs simulation sets on the workers.
 */
public interface Simulator {

	/**
	 * Runs every set, each with its own random generator seeded from the set's position in the
	 * list, and returns their results in the order of the list.
	 */
	<T extends Serializable> Enumeration<T> solve(List<SimulationSet<T>> simulationSets)
			throws TaskException;
}
