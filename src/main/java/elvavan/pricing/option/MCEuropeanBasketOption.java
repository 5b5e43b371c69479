/*
 * Prices a European basket option by Monte Carlo through a ProActive PAMonteCarlo master. The
 * calls must come in order: setPricingEngine hands the basket parameters to the engine, set pushes
 * the correlation matrix, test case and asset pool into it, initMC builds the Monte Carlo runner
 * from the engine's descriptor and node names, calculateMC runs it, and terminateMC shuts it down.
 */
package elvavan.pricing.option;

import Jama.Matrix;

import org.objectweb.proactive.api.PALifeCycle;
import org.objectweb.proactive.core.ProActiveException;
import org.objectweb.proactive.extensions.masterworker.TaskException;
import org.objectweb.proactive.extra.montecarlo.PAMonteCarlo;

import elvavan.data.AssetPool;
import elvavan.data.BasketParams;
import elvavan.data.Result;
import elvavan.data.TestCase;
import elvavan.pricing.engines.MCEuropeanPricingEngine;

public class MCEuropeanBasketOption extends AbstractBasketOption {

    private static final long serialVersionUID = 1L;
    /**
     * Created by initMC; calculateMC and terminateMC both dereference it, so initMC must run
     * first.
     */
    private PAMonteCarlo<Result> mc;

    public MCEuropeanBasketOption(BasketParams basketParams, Matrix corMatrix, TestCase testCase, AssetPool subAssetPool) {
        super(basketParams, corMatrix, testCase, subAssetPool);
    }

    public MCEuropeanBasketOption(BasketParams basketParams) {
        super(basketParams);
    }
	
    /**
     * The engine must already be set, because the new inputs are passed straight into it; the
     * option and the engine then share the same references.
     */
    public void set(Matrix testCaseCorrMatrix, TestCase testCase, AssetPool testCaseAssetPool)	{
	    this.correlationMatrix = testCaseCorrMatrix;
   	    this.testCase = testCase;
	    subAssetPool = testCaseAssetPool;
	    engine.setAssetPool(subAssetPool);
	    engine.setCorrelationMatrix(correlationMatrix);
		engine.setTestCase(this.testCase);
	}
	
	/**
	 * This overloads rather than overrides the base setter, since the parameter type differs. Only
	 * this version copies basketParams into the engine; the inherited setPricingEngine and
	 * setEngine skip that step.
	 */
	public void setPricingEngine(MCEuropeanPricingEngine mcEuroEngine) {
		engine = mcEuroEngine;
		engine.setBasketParams(this.basketParams);
	}
	
	/**
	 * On failure the error is printed and the ProActiveException is thrown on to the caller.
	 */
	public void initMC() throws ProActiveException {
		try {
			mc = new PAMonteCarlo<Result>(engine.getDescriptor(), engine.getMaster_vn_name(), engine.getVn_name());
		} catch (ProActiveException e) {
			System.out.println(" Exception while initiating monte carlo: " + e.getMessage());
			e.printStackTrace();
			throw e;
		}
	}
	
	public void terminateMC() {
		mc.terminate();
		// Exits the ProActive application after the master is stopped, so no further runs can
		// follow in this process.
		PALifeCycle.exitSuccess();
	}

	@Override
	public void calculateMC() throws ProActiveException, TaskException {
		// The test case ID is read back from the engine, so set must have been called before this.
		result = mc.run(engine);
		result.setTestCaseID(engine.getTestCase().getTestCaseID());
	}
}
