// Stand-in for the ProActive grid middleware, which no registry serves: written from this project's
// callers only, see stubs/ in the README.
package org.objectweb.proactive.extra.montecarlo;

import java.io.Serializable;
import java.util.Random;

/**
 * One set of simulations, run on a worker with the random generator that the worker gives it.
 */
public interface SimulationSet<T extends Serializable> extends Serializable {

	T simulate(Random random);
}
