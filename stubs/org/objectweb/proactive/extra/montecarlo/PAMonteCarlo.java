// Stand-in for the ProActive grid middleware, which no registry serves: written from this project's
// callers only, see stubs/ in the README. It reads only the virtual node ids of the deployment
// descriptor and deploys nothing: its workers are threads of this JVM.
package org.objectweb.proactive.extra.montecarlo;

import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.objectweb.proactive.core.ProActiveException;
import org.objectweb.proactive.extensions.masterworker.TaskException;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Master of a Monte Carlo run: runs an engine task, whose simulation sets go to the workers, one
 * thread per available processor.
 */
public class PAMonteCarlo<T extends Serializable> implements Simulator {

	private static final Logger logger = Logger.getLogger("proactive.masterworker");
	private final ExecutorService workers;

	/**
	 * A descriptor that is missing, unreadable or not XML, or a given virtual node name that it
	 * does not declare, is refused; a null name is left alone.
	 */
	public PAMonteCarlo(URL descriptor, String masterVNName, String workersVNName)
			throws ProActiveException {
		Set<String> virtualNodes = new HashSet<String>();
		try {
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(descriptor.toString()).getElementsByTagName("virtualNode");
			for (int i = 0; i < nodes.getLength(); i++)
				virtualNodes.add(((Element) nodes.item(i)).getAttribute("id"));
		} catch (Exception e) {
			throw new ProActiveException("Cannot read the deployment descriptor " + descriptor + ": " + e, e);
		}
		for (String name : new String[] { masterVNName, workersVNName }) {
			if (name != null && !virtualNodes.contains(name))
				throw new ProActiveException("Virtual node " + name + " is not declared in " + descriptor, null);
		}
		int count = Runtime.getRuntime().availableProcessors();
		workers = Executors.newFixedThreadPool(count, runnable -> {
			Thread thread = new Thread(runnable, "worker");
			thread.setDaemon(true);
			return thread;
		});
		logger.debug(count + " workers started");
	}

	/**
	 * Runs the top-level task; an exception that it throws comes back as a TaskException.
	 */
	public T run(EngineTask<T> task) throws TaskException {
		logger.debug("Engine task submitted");
		try {
			T result = task.run(this);
			logger.debug("Engine task result received");
			return result;
		} catch (RuntimeException e) {
			throw new TaskException(e);
		}
	}

	public <S extends Serializable> Enumeration<S> solve(List<SimulationSet<S>> simulationSets)
			throws TaskException {
		List<Future<S>> futures = new ArrayList<Future<S>>();
		for (int i = 0; i < simulationSets.size(); i++) {
			SimulationSet<S> set = simulationSets.get(i);
			Random random = new Random(i);
			futures.add(workers.submit(() -> set.simulate(random)));
			logger.debug("Simulation task " + i + " submitted");
		}
		List<S> results = new ArrayList<S>();
		try {
			for (int i = 0; i < futures.size(); i++) {
				results.add(futures.get(i).get());
				logger.debug("Result of simulation task " + i + " received");
			}
		} catch (ExecutionException e) {
			throw new TaskException(e.getCause());
		} catch (InterruptedException e) {
			throw new TaskException(e);
		}
		return Collections.enumeration(results);
	}

	/**
	 * Stops the workers.
	 */
	public void terminate() {
		workers.shutdownNow();
		logger.debug("Workers terminated");
	}
}
