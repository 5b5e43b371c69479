/*
 * Merges the partial Monte Carlo results from parallel tasks into one Result. It then turns the
 * summed payoffs into a price, a variance and a 95% confidence half-width. update is called once
 * per partial result and finalizePrices once at the end. Both are synchronized, so concurrent
 * updates do not lose sums.
 */
package elvavan.pricing.util;

import java.io.Serializable;

import elvavan.data.Result;
import elvavan.data.types.OptionType;

public class ResultHelper implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Null until the first update. That first partial result becomes the accumulator and is
	 * changed in place by later updates, so the caller's object is modified.
	 */
	Result result = null;
	
	public synchronized void update(Result partialResult)	{ // accumulate the partial price sums
		if(result == null)
			result = partialResult;
		else	{
			// Only call sum, put sum and the variance field (treated as a sum of squared payoffs
			// in finalizePrices) are added; every other field keeps the first partial's values.
			double sumX, sumY, variance;
			sumX = result.getPrice().getCallPrice() + partialResult.getPrice().getCallPrice();
			sumY = result.getPrice().getPutPrice() + partialResult.getPrice().getPutPrice();
			variance = result.getPrice().getVariance() + partialResult.getPrice().getVariance();
			result.getPrice().setCallPrice(sumX);
			result.getPrice().setPutPrice(sumY);
			result.getPrice().setVariance(variance);
		}
	}
	
	/**
	 * Needs at least one prior update. Divides by N = numberTasks*mcIter. Example: 2 tasks of 1000
	 * paths, call sum 10000 and squared sum 130000 give price 5, variance 65 - 25 = 40, and CI
	 * 1.96*sqrt(40/2000) ≈ 0.277. Only the price of the given option type is divided; the other
	 * stays a raw sum.
	 */
	public synchronized void finalizePrices(int numberTasks, long mcIter, OptionType optionType)	{
		if(optionType.getType() == OptionType.CALL_TYPE)	{ // CALL results
			result.getPrice().setCallPrice(result.getPrice().getCallPrice()/(numberTasks*mcIter)); // call price
			result.getPrice().setVariance(result.getPrice().getVariance()/(numberTasks*mcIter) -
					Math.pow(result.getPrice().getCallPrice(),2) ); // variance
		}
		else	{ // PUT results
			result.getPrice().setPutPrice(result.getPrice().getPutPrice()/(numberTasks*mcIter)); // put price
			result.getPrice().setVariance(result.getPrice().getVariance()/(numberTasks*mcIter) -
					Math.pow(result.getPrice().getPutPrice(),2) );
		}
		// 95% confidence interval value
		result.getPrice().setCI(1.96 * Math.sqrt(result.getPrice().getVariance() / (numberTasks * mcIter)));
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}
	
}
