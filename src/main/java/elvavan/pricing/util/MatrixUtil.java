package elvavan.pricing.util;

import Jama.LUDecomposition;
import Jama.Matrix;

public class MatrixUtil {

	
	/**
	 * Returns the lower Cholesky factor L, with L times its transpose equal to the correlation
	 * matrix with a unit diagonal. Returns null when a leading minor has a determinant that is not positive.
	 * The diagonal of coMatrix is ignored and taken as 1.
	 */
	public static Matrix decomposition(int assetCount, Matrix coMatrix){
		boolean positive = true;
		Matrix lowerTriangularMatrix;
		
		// With one asset the factor is the 1x1 matrix [1].
		if(assetCount != 1)
			lowerTriangularMatrix = new Matrix(assetCount, assetCount, 0); // lower triangular matrix is initialized as zero
		else
			lowerTriangularMatrix = new Matrix(assetCount, assetCount, 1); // single asset
		
		double sum1 = 0;
		double sum2 = 0;
		double[][] correlationMatrix = new double[assetCount][assetCount]; // initialize to the same dimension as correlation matrix
		
	    for (int i = 0; i < assetCount; i++)	{
	    	for (int j = 0; j < assetCount; j++)	{
	    		if(i == j)	
	    			correlationMatrix[i][j]  = 1; // diagonal elements are all equal to 1
	    		else
	    			correlationMatrix[i][j] = coMatrix.get(i,j);
	    	}
	    }

	    // Checks leading minors of growing size; any determinant that is not positive marks the matrix as not
	    // positive definite.
	    for(int n=0; n<assetCount; n++)	{
		    Matrix corrMatrix = new Matrix(n+1, n+1, 0); // initialized as zero
		    for(int i=0; i<=n; i++)	{
		    	for(int j=0; j<=n; j++)	{
		    		if(i == j)
		    			corrMatrix.set(i,j, 1);
		    		else
		    			corrMatrix.set(i, j, coMatrix.get(i, j));
		    	}
		    }
		    LUDecomposition LU = new LUDecomposition(corrMatrix);
		    if(LU.det() <= 0)	// a determinant that is not positive means the matrix is not positive definite
		    	positive = false;
	    }
	    
	    if(positive) // Cholesky decomposition is used
	    {
		    for(int i = 0; i<assetCount; i++)	{
		    	sum1 = 0;
		    	for(int j=0; j<i; j++)	
		    		sum1 += lowerTriangularMatrix.get(i,j)*lowerTriangularMatrix.get(i,j);
		    	lowerTriangularMatrix.set(i,i, Math.sqrt(correlationMatrix[i][i] - sum1));
		    	for(int j=i+1; j<assetCount; j++)	{
		    		sum2 = 0;
		    		for(int k=0; k<i; k++)	
		    			sum2 += lowerTriangularMatrix.get(j,k)*lowerTriangularMatrix.get(i,k);
		    		// Example: two assets with correlation 0.5 give L = [[1, 0], [0.5,
		    		// sqrt(0.75)]], about 0.866 on the second diagonal.
		    		lowerTriangularMatrix.set(j, i, (correlationMatrix[i][j] - sum2)/lowerTriangularMatrix.get(i,i));
		    	}
		    }
		    return lowerTriangularMatrix;
	    }
	    
	    return null;
	}
}
