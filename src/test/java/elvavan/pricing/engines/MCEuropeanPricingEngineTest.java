/*
 * Prices baskets of identical assets, each starting at 100 with volatility 0.2, through one shared
 * option whose engine is set up once in initMC. Every test goes through price(), which sizes the
 * pool to the matrix, hands the option its inputs through set(), runs calculateMC and returns the
 * price. The tests check results against Black-Scholes values, check barrier in/out parity, and
 * check how a bad correlation matrix is refused.
 */
package elvavan.pricing.engines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.objectweb.proactive.extensions.masterworker.TaskException;

import Jama.Matrix;
import elvavan.data.Asset;
import elvavan.data.AssetPool;
import elvavan.data.BasketParams;
import elvavan.data.Price;
import elvavan.data.TestCase;
import elvavan.data.types.AlgorithmType;
import elvavan.data.types.OptionType;
import elvavan.data.types.PayOffType;
import elvavan.pricing.option.MCEuropeanBasketOption;
import elvavan.test.GridPlugtestsV2008;

/**
 * Prices test cases through MCEuropeanBasketOption, MCEuropeanPricingEngine and the master/worker,
 * joined as GridPlugtestsV2008.main joins them.
 */
public class MCEuropeanPricingEngineTest {

	/**
	 * Shared by every test; each price() call gives it fresh inputs through set() before running.
	 */
	static MCEuropeanBasketOption option;

	@BeforeClass
	public static void initMC() throws Exception {
		BasketParams basketParams = new BasketParams();
		basketParams.setInterestRate(0.05);
		basketParams.setMaturity(1);
		basketParams.setMcIterations(20000);
		// The 20000 iterations are spread over 4 tasks; the Simulator seeds each set's generator
		// from its position, so repeated runs draw the same numbers.
		basketParams.setNumberOfTasks(4);
		option = new MCEuropeanBasketOption(basketParams);
		option.setPricingEngine(new MCEuropeanPricingEngine(
				new File(GridPlugtestsV2008.DEFAULT_DEPLOY_DESCRIPTOR), null, null));
		option.initMC();
	}

	static Price price(Matrix correlation, OptionType optionType, AlgorithmType algorithmType)
			throws Exception {
		AssetPool assetPool = new AssetPool();
		for (int d = 0; d < correlation.getRowDimension(); d++) {
			Asset asset = new Asset();
			asset.setStartPrice(100);
			asset.setVolatility(0.2);
			assetPool.addAsset(asset);
		}
		TestCase testCase = new TestCase();
		testCase.setTestCaseID(7);
		testCase.setOptionType(optionType);
		testCase.setPayoffType(PayOffType.AVERAGE);
		testCase.setAlgorithmType(algorithmType);
		// With the AVERAGE payoff on assets all at 100 the strike is 100. By the rule
		// PricingUtilTest checks, a barrier of 5 then means 95 for the down types and 105 for the
		// up types, and 0 for EUROPEAN.
		testCase.setBarrier(5);
		option.set(correlation, testCase, assetPool);
		option.calculateMC();
		assertEquals(7, option.getResult().getTestCaseID());
		return option.getResult().getPrice();
	}

	@Test
	public void singleAssetEuropeanMatchesBlackScholes() throws Exception {
		Price call = price(new Matrix(1, 1, 1), OptionType.CALL, AlgorithmType.EUROPEAN);
		// 10.4506 and 5.5735 are the Black-Scholes call and put for S = K = 100, r = 0.05, sigma =
		// 0.2, T = 1. Their difference, 4.8771 = 100 - 100e^-0.05, is put-call parity; three
		// half-widths allow for Monte Carlo noise.
		assertEquals(10.4506, call.getCallPrice(), 3 * call.getCI());
		Price put = price(new Matrix(1, 1, 1), OptionType.PUT, AlgorithmType.EUROPEAN);
		assertEquals(5.5735, put.getPutPrice(), 3 * put.getCI());
		assertTrue(put.getCI() > 0 && put.getCI() < 0.2);
	}

	@Test
	public void knockInPlusKnockOutIsEuropean() throws Exception {
		Matrix pair = new Matrix(2, 2, 0.3);
		for (OptionType optionType : new OptionType[] { OptionType.CALL, OptionType.PUT }) {
			double european = total(price(pair, optionType, AlgorithmType.EUROPEAN));
			double downOut = total(price(pair, optionType, AlgorithmType.DOWN_AND_OUT));
			double upOut = total(price(pair, optionType, AlgorithmType.UP_AND_OUT));
			// The 1e-9 tolerance holds only because each run redraws the same paths, so each path
			// counts in exactly one of in or out. total() lets one check serve both calls and
			// puts.
			assertEquals(european, downOut + total(price(pair, optionType, AlgorithmType.DOWN_AND_IN)), 1e-9);
			assertEquals(european, upOut + total(price(pair, optionType, AlgorithmType.UP_AND_IN)), 1e-9);
			// a call cannot be knocked out below its strike, nor a put above it
			assertTrue(Math.min(downOut, upOut) > 0 && Math.min(downOut, upOut) < european);
		}
	}

	static double total(Price price) {
		return price.getCallPrice() + price.getPutPrice();
	}

	@Test
	public void refusesMatrixThatIsNotPositiveDefinite() throws Exception {
		try {
			// This matrix has no Cholesky factor, and PricingUtilTest shows decomposition
			// returning null for it. PAMonteCarlo.run wraps the runtime failure in a
			// TaskException, so its cause's message names the test case.
			price(new Matrix(new double[][] { { 1, 0.9, 0.9 }, { 0.9, 1, -0.9 }, { 0.9, -0.9, 1 } }), OptionType.CALL, AlgorithmType.EUROPEAN);
			fail();
		} catch (TaskException e) {
			assertTrue(e.getCause().getMessage().contains("Test case 7"));
		}
	}
}
