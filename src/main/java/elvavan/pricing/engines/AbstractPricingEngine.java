/*
 * Holds where a Monte Carlo pricing task is deployed and the inputs it reads while running. The
 * constructor fixes the descriptor location and the two virtual node names. The setters supply the
 * basket parameters, asset pool, correlation matrix and test case. MCEuropeanPricingEngine reads
 * all four inputs in run, so each setter has to be called before the task runs.
 */
package elvavan.pricing.engines;

import Jama.Matrix;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.objectweb.proactive.extra.montecarlo.EngineTask;

import elvavan.data.AssetPool;
import elvavan.data.BasketParams;
import elvavan.data.Result;
import elvavan.data.TestCase;

/**
 * Base for pricing engines: the top-level Monte Carlo task, holding where it is deployed and the
 * data of the test case being priced.
 */
public abstract class AbstractPricingEngine implements EngineTask<Result> {

	private static final long serialVersionUID = 1L;
	protected URL descriptor;
	protected String vn_name;
	protected String master_vn_name;
	protected BasketParams basketParams;
	protected AssetPool assetPool;
	protected Matrix correlationMatrix;
	protected TestCase testCase;

	protected AbstractPricingEngine(File descriptor, String vn_name, String master_vn_name)
			throws MalformedURLException {
		// toURI().toURL() turns the file path into a URL. A path that cannot form a URL makes the
		// constructor throw MalformedURLException.
		this.descriptor = descriptor.toURI().toURL();
		this.vn_name = vn_name;
		this.master_vn_name = master_vn_name;
	}

	public URL getDescriptor() {
		return descriptor;
	}

	public String getVn_name() {
		return vn_name;
	}

	public String getMaster_vn_name() {
		return master_vn_name;
	}

	public void setBasketParams(BasketParams basketParams) {
		this.basketParams = basketParams;
	}

	public void setAssetPool(AssetPool assetPool) {
		this.assetPool = assetPool;
	}

	public void setCorrelationMatrix(Matrix correlationMatrix) {
		this.correlationMatrix = correlationMatrix;
	}

	public TestCase getTestCase() {
		return testCase;
	}

	public void setTestCase(TestCase testCase) {
		this.testCase = testCase;
	}
}
