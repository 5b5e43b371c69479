package elvavan.pricing.util;

import java.util.Arrays;

import elvavan.data.AssetPool;
import elvavan.data.types.AlgorithmType;
import elvavan.data.types.PayOffType;

public class AlgorithmUtil {
	
	/**
	 * The method is used to compute the barrier price as a percentage
	 * offset from the spot price, depending on the algorithm type
	 */
	
	public static double computeBarrier(double testCaseSpotPrice,
			double barrier, AlgorithmType algorithmType) {
		double testCaseBarrier = 0;
		switch(algorithmType.getType())	{
		case AlgorithmType.DOWN_AND_OUT_TYPE:
		case AlgorithmType.DOWN_AND_IN_TYPE: 
			testCaseBarrier = testCaseSpotPrice - barrier	* 0.01	* testCaseSpotPrice;
			break;
			
		case AlgorithmType.UP_AND_OUT_TYPE:
		case AlgorithmType.UP_AND_IN_TYPE: 
			testCaseBarrier = testCaseSpotPrice + barrier	* 0.01	* testCaseSpotPrice;
			break;
			
		default:
		}
		return testCaseBarrier;
	}
	
	/**
	 * This method is used for the calculation of the strike price
	 */
	
	public static double computeStrike(AssetPool testCaseAssetPool, PayOffType payoffType) {
		double strikePrice = 0;
		double[] s_current = new double[testCaseAssetPool.getAssetCount()];
		for (int d = 0; d < testCaseAssetPool.getAssetCount(); d++)
			// start from each underlying asset's start price
			s_current[d] = testCaseAssetPool.getAsset(d).getStartPrice();

		if(payoffType.getType() == PayOffType.MIN_TYPE)	{
			// Sorts only the local copy; the asset pool keeps its order.
			Arrays.sort(s_current);
			strikePrice = s_current[0]; // min
		}
		else if(payoffType.getType() == PayOffType.MAX_TYPE)	{
			Arrays.sort(s_current);
			strikePrice = s_current[testCaseAssetPool.getAssetCount()-1]; // max
		}
		else if(payoffType.getType() == PayOffType.AVERAGE_TYPE)	{
			for (int d = 0; d < s_current.length; d++)
				strikePrice += s_current[d];
			strikePrice = strikePrice/s_current.length; // average strike
		}
		return strikePrice;
	}
	
	/**
	 * This method generates the log normal price from 
	 * the standard normal variate and market parameters
	 * (implied volatility, interest free rate, dividend rate, etc.)
	 * 
	 * dS(t) = (r-q)Sdt + sigma*S*dz
	 */
	
	public static double simulateLognormal(double underlyingPrice, double interestFreeRate, double volatilityRate, 
			double dividend, double t, double random_normal)	{
		// Exact solution of the SDE over time t: S * exp((r - q - sigma^2/2) t + sigma sqrt(t) z).
		return underlyingPrice * Math.exp((interestFreeRate - dividend - ((volatilityRate*volatilityRate)*0.5))*t + 
				volatilityRate * Math.sqrt(t) * random_normal);
	}
	
	/**
	 * This method generates the log normal price from the standard normal variate, 
	 * correlation coefficient, as well as other market parameters
	 */
	
	public static double simulateLognormal(double underlyingPrice, double interestFreeRate, double volatilityRate, double dividend, 
			double t, double correlation_square, double correlation, double random_normal)	{
		// correlation scales the volatility term, so correlation_square must be its square for the
		// drift correction to match the scaled variance.
		return underlyingPrice * Math.exp((interestFreeRate - dividend - ((volatilityRate*volatilityRate)*0.5*correlation_square))*t + 
				correlation * volatilityRate * Math.sqrt(t) * random_normal);
	}
}
