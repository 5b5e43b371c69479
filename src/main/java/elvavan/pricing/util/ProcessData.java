package elvavan.pricing.util;

import Jama.Matrix;

import elvavan.data.AssetPool;
import elvavan.data.CorrelationMatrix;

public class ProcessData {
	
	/*
	 *  get the correlation matrix for the assets
	 */	
	public static Matrix parseCorrelationDescriptor(CorrelationMatrix corrMatrix)	{
		// The row count sets both dimensions, so each row needs at least that many values.
		int assetCount = corrMatrix.getCorrelationCount();
		Matrix mat = new Matrix(assetCount, assetCount, 0.0);

		for(int i=0; i<assetCount; i++)	{
			double[] corrValues = corrMatrix.getCorrelation(i).getValues();
			for(int j=0; j<assetCount; j++)	
				mat.set(i, j, corrValues[j]);
		}
		return mat;
	}
	
	/*
	 * The method is used for extracting the subasset pool
	 * according to the specific basket
	 */
	
	public static AssetPool extractAssetPool(AssetPool assetPool, int[] basket)	{
		// Assets are added in basket order, so index i of the sub-pool matches row i of
		// extractCorrelationMatrix for the same basket.
		AssetPool testCaseAssetPool = new AssetPool();
		int basketSize = basket.length;
		for (int i = 0; i < basketSize; i++) {
			testCaseAssetPool.addAsset(assetPool.getAsset(basket[i]));
		}
		return testCaseAssetPool;
	}
	
	
	/*
	 * The method is used for extraction of correlation matrix
	 * according to the specific basket
	 */
	public static Matrix extractCorrelationMatrix(Matrix corrMatrix, int[] basket)	{
		// Example: basket {2, 0} gives [[c22, c20], [c02, c00]].
		int basketSize = basket.length;
		Matrix matrix = new Matrix(basketSize, basketSize, 0.0);
		for (int i = 0; i < basketSize; i++) {
			for (int j = 0; j < basketSize; j++) {
				matrix.set(i, j, corrMatrix.get(basket[i],basket[j]));
			}
		}
		return matrix;
	}
}
