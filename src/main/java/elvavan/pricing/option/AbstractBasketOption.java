/*
 * Holds the inputs of a Monte Carlo basket option (basket parameters, correlation matrix, test
 * case and sub-pool of assets) together with the pricing engine and the result. Subclasses
 * implement calculateMC, and the subclass shown stores its outcome in result, so getResult returns
 * null until that has run.
 */
package elvavan.pricing.option;

import Jama.Matrix;

import java.io.Serializable;

import elvavan.data.AssetPool;
import elvavan.data.BasketParams;
import elvavan.data.Result;
import elvavan.data.TestCase;
import elvavan.pricing.engines.AbstractPricingEngine;

public abstract class AbstractBasketOption implements Serializable  {
	
	protected AssetPool subAssetPool;
	protected BasketParams basketParams;
	protected Matrix correlationMatrix;
	protected TestCase testCase;
	protected Result result;
	protected AbstractPricingEngine engine;

	/**
	 * Package-private, so only classes in this package can build an option with all inputs at
	 * once; engine and result start null.
	 */
	AbstractBasketOption(BasketParams basketParams, Matrix corMatrix,
			TestCase testCase, AssetPool subAssetPool) {
		this.basketParams = basketParams;
		this.correlationMatrix = corMatrix;
		this.testCase = testCase;
		this.subAssetPool = subAssetPool;
	}

	/**
	 * Sets only the basket parameters; correlation matrix, test case, asset pool, engine and
	 * result stay null until set later.
	 */
	public AbstractBasketOption(BasketParams basketParams) {
		this.basketParams = basketParams;
	}

	/**
	 * getPricingEngine and getEngine read the same field, and setPricingEngine and setEngine write
	 * it, so either pair gives the same effect.
	 */
	public AbstractPricingEngine getPricingEngine() {
		return this.engine;
	}

	public void setPricingEngine(AbstractPricingEngine engine) {
		this.engine = engine;
	}

	public abstract void calculateMC() throws Exception;

	public BasketParams getBasketParams() {
		return basketParams;
	}

	public void setBasketParams(BasketParams basketParams) {
		this.basketParams = basketParams;
	}

	public Matrix getCorrelationMatrix() {
		return correlationMatrix;
	}

	public void setCorrelationMatrix(Matrix correlationMatrix) {
		this.correlationMatrix = correlationMatrix;
	}

	public AbstractPricingEngine getEngine() {
		return engine;
	}

	public void setEngine(AbstractPricingEngine engine) {
		this.engine = engine;
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}	
}
