package elvavan.pricing.engines;

import Jama.Matrix;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Random;

import org.objectweb.proactive.extensions.masterworker.TaskException;
import org.objectweb.proactive.extra.montecarlo.SimulationSet;
import org.objectweb.proactive.extra.montecarlo.Simulator;

import elvavan.data.Asset;
import elvavan.data.Price;
import elvavan.data.Result;
import elvavan.data.types.AlgorithmType;
import elvavan.data.types.OptionType;
import elvavan.pricing.util.AlgorithmUtil;
import elvavan.pricing.util.MatrixUtil;
import elvavan.pricing.util.PayOff;
import elvavan.pricing.util.ResultHelper;

/**
 * Prices a European basket option, plain or with a barrier on the basket value at maturity, by
 * Monte Carlo: numberOfTasks simulation sets of mcIterations paths each.
 */
public class MCEuropeanPricingEngine extends AbstractPricingEngine {

	private static final long serialVersionUID = 1L;

	public MCEuropeanPricingEngine(File descriptor, String vn_name, String master_vn_name)
			throws MalformedURLException {
		super(descriptor, vn_name, master_vn_name);
	}

	/**
	 * Throws IllegalArgumentException, naming the test case, when its correlation matrix is not
	 * positive definite.
	 */
	public Result run(Simulator simulator) throws TaskException {
		final Matrix lower = MatrixUtil.decomposition(assetPool.getAssetCount(), correlationMatrix);
		if (lower == null)
			throw new IllegalArgumentException("Test case " + testCase.getTestCaseID()
					+ ": the correlation matrix is not positive definite");
		// At the money: the strike is the basket's start value, which the barrier is set from.
		final double strike = AlgorithmUtil.computeStrike(assetPool, testCase.getPayoffType());
		final double barrier = AlgorithmUtil.computeBarrier(strike, testCase.getBarrier(),
				testCase.getAlgorithmType());

		List<SimulationSet<Result>> simulationSets = new ArrayList<SimulationSet<Result>>();
		for (int i = 0; i < basketParams.getNumberOfTasks(); i++) {
			simulationSets.add(new SimulationSet<Result>() {
				private static final long serialVersionUID = 1L;

				public Result simulate(Random random) {
					return simulatePaths(random, lower, strike, barrier);
				}
			});
		}

		ResultHelper resultHelper = new ResultHelper();
		Enumeration<Result> partialResults = simulator.solve(simulationSets);
		while (partialResults.hasMoreElements())
			resultHelper.update(partialResults.nextElement());
		resultHelper.finalizePrices(basketParams.getNumberOfTasks(), basketParams.getMcIterations(),
				testCase.getOptionType());
		return resultHelper.getResult();
	}

	/**
	 * Simulates mcIterations paths; the Result's price holds the sum of the discounted payoffs, in
	 * callPrice or putPrice by option type, and the sum of their squares in variance.
	 */
	Result simulatePaths(Random random, Matrix lower, double strike, double barrier) {
		int assetCount = assetPool.getAssetCount();
		double interestRate = basketParams.getInterestRate();
		double maturity = basketParams.getMaturity();
		double discount = Math.exp(-interestRate * maturity);
		int algorithmType = testCase.getAlgorithmType().getType();
		double[] normals = new double[assetCount];
		double[] s_current = new double[assetCount];
		PayOff payOff = new PayOff();
		// PayOff keeps s_current by reference, so each calculate reads the path just simulated.
		payOff.setup(testCase.getOptionType(), testCase.getPayoffType(), s_current, strike);
		double sum = 0;
		double sumSquares = 0;

		for (long path = 0; path < basketParams.getMcIterations(); path++) {
			for (int d = 0; d < assetCount; d++)
				normals[d] = random.nextGaussian();
			for (int d = 0; d < assetCount; d++) {
				double correlated = 0;
				for (int k = 0; k <= d; k++)
					correlated += lower.get(d, k) * normals[k];
				Asset asset = assetPool.getAsset(d);
				s_current[d] = AlgorithmUtil.simulateLognormal(asset.getStartPrice(), interestRate,
						asset.getVolatility(), asset.getDividend(), maturity, correlated);
			}
			Arrays.sort(s_current); // PayOff reads min and max at the ends
			payOff.calculate();
			double payoff = payOff.getPayoff();

			// The barrier is checked on the basket value at maturity.
			switch (algorithmType) {
			case AlgorithmType.DOWN_AND_OUT_TYPE:
			case AlgorithmType.DOWN_AND_IN_TYPE:
				if ((payOff.getPre_payoff() <= barrier) == (algorithmType == AlgorithmType.DOWN_AND_OUT_TYPE))
					payoff = 0;
				break;
			case AlgorithmType.UP_AND_OUT_TYPE:
			case AlgorithmType.UP_AND_IN_TYPE:
				if ((payOff.getPre_payoff() >= barrier) == (algorithmType == AlgorithmType.UP_AND_OUT_TYPE))
					payoff = 0;
				break;
			default:
			}
			payoff *= discount;
			sum += payoff;
			sumSquares += payoff * payoff;
		}

		Price price = new Price();
		if (testCase.getOptionType().getType() == OptionType.CALL_TYPE)
			price.setCallPrice(sum);
		else
			price.setPutPrice(sum);
		price.setVariance(sumSquares);
		Result result = new Result();
		result.setPrice(price);
		return result;
	}
}
