/*
 * Checks each pricing helper on small hand-worked inputs. The steps covered are narrowing a
 * correlation matrix and pool to a basket, the Cholesky factor, strike and barrier by type, one
 * lognormal step, the basket payoff, and turning summed partials into price, variance and
 * confidence interval. The static helpers build pools and partial results and compare matrices
 * within 1e-12.
 */
package elvavan.pricing.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import Jama.Matrix;
import elvavan.data.Asset;
import elvavan.data.AssetPool;
import elvavan.data.Correlation;
import elvavan.data.CorrelationMatrix;
import elvavan.data.Price;
import elvavan.data.Result;
import elvavan.data.types.AlgorithmType;
import elvavan.data.types.OptionType;
import elvavan.data.types.PayOffType;

public class PricingUtilTest {

	static AssetPool assetPool(double... startPrices) {
		AssetPool assetPool = new AssetPool();
		for (double startPrice : startPrices) {
			Asset asset = new Asset();
			asset.setStartPrice(startPrice);
			assetPool.addAsset(asset);
		}
		return assetPool;
	}

	@Test
	public void processDataNarrowsToTheBasket() {
		CorrelationMatrix corrMatrix = new CorrelationMatrix();
		for (double[] row : new double[][] { { 1, 0.1, 0.2 }, { 0.1, 1, 0.3 }, { 0.2, 0.3, 1 } }) {
			Correlation correlation = new Correlation();
			correlation.setValues(row);
			corrMatrix.addCorrelation(correlation);
		}
		Matrix matrix = ProcessData.parseCorrelationDescriptor(corrMatrix);
		assertEquals(0.3, matrix.get(1, 2), 0);
		// Indices {2, 0} pick rows and columns in that order, so the off-diagonal is entry (2,0) =
		// 0.2; the pool follows the same order, giving 30 then 10.
		assertArrayEquals(new double[][] { { 1, 0.2 }, { 0.2, 1 } },
				ProcessData.extractCorrelationMatrix(matrix, new int[] { 2, 0 }).getArray());
		AssetPool sub = ProcessData.extractAssetPool(assetPool(10, 20, 30), new int[] { 2, 0 });
		assertEquals(2, sub.getAssetCount());
		assertEquals(30, sub.getAsset(0).getStartPrice(), 0);
		assertEquals(10, sub.getAsset(1).getStartPrice(), 0);
	}

	@Test
	public void decompositionGivesTheCholeskyFactorOrNull() {
		Matrix two = new Matrix(new double[][] { { 7, 0.5 }, { 0.5, 7 } }); // the diagonal is taken as 1
		// With the diagonal as 1, L21 = 0.5 and L22 = sqrt(1 - 0.5^2) = sqrt(0.75); the first
		// argument matches the matrix size.
		assertArrayEquals(new double[][] { { 1, 0 }, { 0.5, Math.sqrt(0.75) } },
				MatrixUtil.decomposition(2, two).getArray());
		assertArrayEquals(new double[][] { { 1 } }, MatrixUtil.decomposition(1, new Matrix(1, 1, 0.3)).getArray());
		Matrix three = new Matrix(new double[][] { { 1, 0.3, 0.2 }, { 0.3, 1, 0.4 }, { 0.2, 0.4, 1 } });
		Matrix lower = MatrixUtil.decomposition(3, three);
		assertArrayEquals(three.getArray(), lower.times(lower.transpose()).getArray());
		// Factoring gives L22 = sqrt(0.19) and L32 = (-0.9 - 0.81)/sqrt(0.19), about -3.92. L33^2
		// = 1 - 0.81 - 15.39 is then negative, so null comes back.
		assertNull(MatrixUtil.decomposition(3,
				new Matrix(new double[][] { { 1, 0.9, 0.9 }, { 0.9, 1, -0.9 }, { 0.9, -0.9, 1 } })));
		// Here L22^2 = 1 - 1 = 0, a zero pivot.
		assertNull(MatrixUtil.decomposition(3, // singular: two assets perfectly correlated
				new Matrix(new double[][] { { 1, 1, 0.5 }, { 1, 1, 0.5 }, { 0.5, 0.5, 1 } })));
	}

	/**
	 * Compares 2-D arrays: row counts must match, then each row within 1e-12.
	 */
	static void assertArrayEquals(double[][] expected, double[][] actual) {
		assertEquals(expected.length, actual.length);
		for (int i = 0; i < expected.length; i++)
			org.junit.Assert.assertArrayEquals(expected[i], actual[i], 1e-12);
	}

	@Test
	public void strikeAndBarrierFollowTheirTypes() {
		AssetPool assetPool = assetPool(120, 90, 150);
		assertEquals(90, AlgorithmUtil.computeStrike(assetPool, PayOffType.MIN), 0);
		assertEquals(150, AlgorithmUtil.computeStrike(assetPool, PayOffType.MAX), 0);
		// AVERAGE is the mean start price, (120 + 90 + 150) / 3 = 120; the next line checks the
		// pool's first asset is still the one at 120.
		assertEquals(120, AlgorithmUtil.computeStrike(assetPool, PayOffType.AVERAGE), 0);
		assertEquals(120, assetPool.getAsset(0).getStartPrice(), 0);
		assertEquals(0, AlgorithmUtil.computeBarrier(200, 10, AlgorithmType.EUROPEAN), 0);
		// The barrier is a percentage of the strike: 200 * (1 - 10/100) = 180 for the down types,
		// and 200 * (1 + 10/100) = 220 for the up types.
		assertEquals(180, AlgorithmUtil.computeBarrier(200, 10, AlgorithmType.DOWN_AND_OUT), 1e-12);
		assertEquals(180, AlgorithmUtil.computeBarrier(200, 10, AlgorithmType.DOWN_AND_IN), 1e-12);
		assertEquals(220, AlgorithmUtil.computeBarrier(200, 10, AlgorithmType.UP_AND_OUT), 1e-12);
		assertEquals(220, AlgorithmUtil.computeBarrier(200, 10, AlgorithmType.UP_AND_IN), 1e-12);
	}

	/**
	 * Arguments run start price, rate, volatility, dividend, time and draw. The drift is 0.05 -
	 * 0.01 - 0.2^2/2 = 0.02, so the exponent is 0.02 * 4 + 0.2 * 2 * 1.5 = 0.68.
	 */
	@Test
	public void simulateLognormalSolvesTheSde() {
		// S exp((r - q - sigma^2/2) t + sigma sqrt(t) z)
		assertEquals(100 * Math.exp(0.02 * 4 + 0.2 * 2 * 1.5),
				AlgorithmUtil.simulateLognormal(100, 0.05, 0.2, 0.01, 4, 1.5), 1e-9);
		// In the eight-argument form, 0.25 scales the sigma^2/2 term and 0.5 scales the diffusion
		// term. That gives (0.05 - 0.01 - 0.005) * 4 + 0.5 * 0.2 * 2 * 1.5 = 0.14 + 0.3 = 0.44.
		assertEquals(100 * Math.exp((0.05 - 0.01 - 0.02 * 0.25) * 4 + 0.5 * 0.2 * 2 * 1.5),
				AlgorithmUtil.simulateLognormal(100, 0.05, 0.2, 0.01, 4, 0.25, 0.5, 1.5), 1e-9);
	}

	@Test
	public void payOffOnMinMaxAndAverage() {
		double[] sorted = { 90, 105, 120 };
		PayOff payOff = new PayOff();
		// The strike is 100 and the basket values are min 90, max 120 and mean 105, so call =
		// max(value - 100, 0) and put = max(100 - value, 0).
		double[][] expected = { { 0, 10 }, { 20, 0 }, { 5, 0 } }; // call, put on min, max, average
		PayOffType[] payoffTypes = { PayOffType.MIN, PayOffType.MAX, PayOffType.AVERAGE };
		for (int p = 0; p < payoffTypes.length; p++) {
			payOff.setup(OptionType.CALL, payoffTypes[p], sorted, 100);
			payOff.calculate();
			assertEquals(expected[p][0], payOff.getPayoff(), 1e-12);
			payOff.setup(OptionType.PUT, payoffTypes[p], sorted, 100);
			payOff.calculate();
			assertEquals(expected[p][1], payOff.getPayoff(), 1e-12);
		}
		// After the last case, an AVERAGE put, the pre-payoff keeps the basket value 105 even
		// though the payoff itself is 0.
		assertEquals(105, payOff.getPre_payoff(), 1e-12);
		payOff.Reset();
		assertEquals(0, payOff.getPayoff() + payOff.getPre_payoff(), 0);
	}

	/**
	 * Stands in for a worker's partial: summed call and put payoffs, with the summed squares
	 * carried in the variance field.
	 */
	static Result partial(double call, double put, double squares) {
		Price price = new Price();
		price.setCallPrice(call);
		price.setPutPrice(put);
		price.setVariance(squares);
		Result result = new Result();
		result.setPrice(price);
		return result;
	}

	@Test
	public void resultHelperSumsAndFinalizes() {
		ResultHelper call = new ResultHelper();
		call.update(partial(2000, 0, 30000));
		call.update(partial(3000, 0, 40000));
		// Two tasks of 500 iterations make N = 1000. The mean square is 70000 / 1000 = 70, the
		// variance 70 - 5^2 = 45, and the half-width 1.96 sqrt(45 / 1000) is about 0.416.
		call.finalizePrices(2, 500, OptionType.CALL);
		Price price = call.getResult().getPrice();
		assertEquals(5, price.getCallPrice(), 1e-12); // N = 1000, sum 5000
		assertEquals(70 - 25, price.getVariance(), 1e-12);
		assertEquals(1.96 * Math.sqrt(45.0 / 1000), price.getCI(), 1e-12);

		ResultHelper put = new ResultHelper();
		put.update(partial(0, 400, 2000));
		// For a put only the put price is filled: one task of 100 gives 400 / 100 = 4, variance
		// 2000 / 100 - 16 = 4, and half-width 1.96 * 0.2 = 0.392.
		put.finalizePrices(1, 100, OptionType.PUT);
		price = put.getResult().getPrice();
		assertEquals(4, price.getPutPrice(), 1e-12);
		assertEquals(20 - 16, price.getVariance(), 1e-12);
		assertEquals(1.96 * Math.sqrt(4.0 / 100), price.getCI(), 1e-12);
	}
}
