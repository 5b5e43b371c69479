/*
 * Loads test cases, an asset pool and a correlation matrix from XML files into Castor-mapped
 * objects. Each loader checks the file, then unmarshals it. A missing file or any exception while
 * reading ends the process with System.exit(-1), so a caller either gets the object Castor
 * produced or the program stops.
 */
package elvavan.pricing.util;

import java.io.File;
import java.io.FileReader;

import org.exolab.castor.xml.Unmarshaller;

import elvavan.data.AssetPool;
import elvavan.data.CorrelationMatrix;
import elvavan.data.TestCases;

public class LoadData {
	
	public static TestCases loadTestCases(File testCaseFile){
		TestCases testCases = null;
		
		// Only a missing file stops the process here. An unreadable or non-regular file just
		// prints a warning and falls through, and opening it with FileReader then throws, which
		// reaches the exit below.
		if	(!testCaseFile.exists())	{
			System.err.println(" "	+ testCaseFile + " does not exist.");
			System.exit(-1);
		}
		else if (!testCaseFile.canRead())	{
			System.err.println(" "	+ testCaseFile + " can not be read.");
		}
		else if (!testCaseFile.isFile())	{
			System.err.println(""	+ testCaseFile + " is not a regular file.");
		}
		
		// try-with-resources closes the reader whether unmarshalling succeeds or throws.
		try	(FileReader testCaseFR = new FileReader(testCaseFile))	{
			testCases = (TestCases) Unmarshaller.unmarshal(TestCases.class, testCaseFR);
        } 
		catch (Exception ex)	{
            // Any exception, from I/O or from XML mapping, is printed to standard out and ends the
            // process with status -1. The message text is the same in all three loaders.
            System.out.println("Failed to load OptionSet from file: [" + testCaseFile + "]" + ex.getMessage());
            System.exit(-1);
        }
		return testCases;
	}
	
	/**
	 * Same checks and exit behaviour as loadTestCases, unmarshalling into AssetPool.
	 */
	public static AssetPool loadAssetPool(File assetPoolFile) {
		AssetPool assetPool = null;
		
		if	(!assetPoolFile.exists())	{
			System.err.println(" "	+ assetPoolFile + " does not exist.");
			System.exit(-1);
		}
		else if (!assetPoolFile.canRead())	{
			System.err.println(" "	+ assetPoolFile + " can not be read.");
		}
		else if (!assetPoolFile.isFile())	{
			System.err.println(""	+ assetPoolFile + " is not a regular file.");
		}
		
		try	(FileReader assetPoolFR = new FileReader(assetPoolFile))	{
			assetPool = (AssetPool) Unmarshaller.unmarshal(AssetPool.class, assetPoolFR);
        } 
		catch (Exception ex)	{
            System.out.println("Failed to load OptionSet from file: [" + assetPoolFile + "]" + ex.getMessage());
            System.exit(-1);
        }
		return assetPool;
	}
	
	/**
	 * Same checks and exit behaviour again. The returned Castor object is raw;
	 * ProcessData.parseCorrelationDescriptor turns it into a Jama Matrix.
	 */
	public static CorrelationMatrix loadCorrMatrix(File corrFile)	{
		CorrelationMatrix corrMatrix = null;
		
		if	(!corrFile.exists())	{
			System.err.println(" "	+ corrFile + " does not exist.");
			System.exit(-1);
		}
		else if (!corrFile.canRead())	{
			System.err.println(" "	+ corrFile + " can not be read.");
		}
		else if (!corrFile.isFile())	{
			System.err.println(""	+ corrFile + " is not a regular file.");
		}
		
		try	(FileReader corrFR = new FileReader(corrFile))	{
			corrMatrix = (CorrelationMatrix) Unmarshaller.unmarshal(CorrelationMatrix.class, corrFR);
        } 
		catch (Exception ex)	{
            System.out.println("Failed to load OptionSet from file: [" + corrFile + "]" + ex.getMessage());
            System.exit(-1);
        }
		return corrMatrix;
	}
}
