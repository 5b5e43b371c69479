/*
 * Prices a batch of basket-option test cases with a Monte Carlo engine deployed through the
 * ProActive master/worker setup, then writes the results and timing to an XML file. init parses
 * the command line into the static descriptor files and virtual node names, and main reads them
 * afterwards, so init has to run first. main loads the test cases, asset pool and correlation
 * matrix once. It reuses a single option object for every case, narrowing the pool and matrix to
 * each case's basket, then records wall time, prints the results and terminates the engine.
 */
package elvavan.test;

import Jama.Matrix;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.MalformedURLException;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.objectweb.proactive.core.ProActiveException;
import org.objectweb.proactive.extensions.masterworker.TaskException;

import elvavan.data.AssetPool;
import elvavan.data.BasketParams;
import elvavan.data.CorrelationMatrix;
import elvavan.data.Metrics;
import elvavan.data.Results;
import elvavan.data.TestCases;
import elvavan.pricing.engines.MCEuropeanPricingEngine;
import elvavan.pricing.option.MCEuropeanBasketOption;
import elvavan.pricing.util.DisplayData;
import elvavan.pricing.util.LoadData;
import elvavan.pricing.util.ProcessData;

/**
 * Grid Plugtests V2008
 * 
 * This class is used to launch a test scenario on a grid. It will load <br>
 * Test cases<br>
 * Asset pool<br>
 * Correlation Matrix<br>
 * Price then all the test cases with a Monte Carlo algorithm using <br>
 * a worker/master pattern using the Proactive Grid middleware.
 * <ul>
 * <li>DEFAULT_DEPLOY_DESCRIPTOR is the Proactive deployment xml file, located at the root folder</li>
 * </ul>
 */
public class GridPlugtestsV2008 {

	/**
	 * Default paths are relative to the working directory and are used only when the matching
	 * option is absent.
	 */
	public final static String DEFAULT_DEPLOY_DESCRIPTOR = "GCMA.xml";
	public final static String DEFAULT_CORRMATRIX_DESCRIPTOR = "testcases/correlation0.xml";
	public final static String DEFAULT_ASSETPOOL_DESCRIPTOR = "testcases/assetPool0.xml";
	public final static String DEFAULT_TESTCASES_DESCRIPTOR = "testcases/testCases0.xml";
	/**
	 * No option overrides this output path, and each run overwrites the file.
	 */
	public final static String FINAL_RESULTS_DESCRIPTOR = "testcases/GridPlugtestsV2008Results-TEAMNAME.xml";
	/**
	 * These static fields are filled by init and read by main.
	 */
	static File testCasesDescriptorFile ;
	static File assetPoolDescriptorFile;
	static File correlationMatrixDescriptorFile;
	static File deploymentDescriptorFile;
	/**
	 * Both names stay null when -w or -m is not given, and are passed to the engine unchanged.
	 */
	static String vn_name;
	static String master_vn_name;

	public static void main(String[] args) throws ProActiveException,
			TaskException, FileNotFoundException, MalformedURLException {

		// This call must come before loading because it sets the descriptor fields; it may end the
		// process on a bad option or file.
		init(args);

		Results results = new Results();
		Metrics metrics = new Metrics();

		// Load test cases, asset pool and correlation matrix
		TestCases testCases = LoadData.loadTestCases(testCasesDescriptorFile);
		AssetPool assetPool = LoadData.loadAssetPool(assetPoolDescriptorFile);
		CorrelationMatrix corrMatrix = LoadData.loadCorrMatrix(correlationMatrixDescriptorFile);
		BasketParams basketParams = testCases.getBasketParams();

		// Extract data from test cases, asset pool and correlation matrix
		Matrix matCorrelation = ProcessData
				.parseCorrelationDescriptor(corrMatrix);

		// instantiate pricing engine and pricing option
		MCEuropeanPricingEngine mcEngine = new MCEuropeanPricingEngine(
				deploymentDescriptorFile, vn_name,master_vn_name);
		
		// Timing starts after loading and engine construction, so it covers initMC and every test
		// case.
		long startTime = System.currentTimeMillis();
		MCEuropeanBasketOption mcEuroBsk = new MCEuropeanBasketOption(
				basketParams);
		mcEuroBsk.setPricingEngine(mcEngine);
		// initMC runs once before the loop, and terminateMC only after the results are written.
		mcEuroBsk.initMC();

		// Launch the test cases
		for (int i = 0; i < testCases.getTestCaseCount(); i++) {
			// Narrows the pool to the assets in case i's basket; the correlation matrix is cut the
			// same way below.
			AssetPool testCaseAssetPool = ProcessData.extractAssetPool(
					assetPool, testCases.getTestCase(i).getBasket());
			Matrix testCaseCorrMatrix = ProcessData.extractCorrelationMatrix(
					matCorrelation, testCases.getTestCase(i).getBasket());
			// The same option object is reused, so set must replace the per-case inputs before
			// calculateMC, and the result must be read right after it.
			mcEuroBsk.set(testCaseCorrMatrix, testCases.getTestCase(i),
					testCaseAssetPool);

			mcEuroBsk.calculateMC();
			results.addResult(mcEuroBsk.getResult());
		}

		long stopTime = System.currentTimeMillis();
		metrics.setStartTime(startTime);
		metrics.setStopTime(stopTime);
		// This is integer division, so the value is truncated to whole seconds: 2999 ms gives 2.
		metrics.setWallTime((stopTime - startTime) / 1000);
		results.setMetrics(metrics);
		// Display the results
		DisplayData.printResults(results, new FileOutputStream(FINAL_RESULTS_DESCRIPTOR));
		System.out.println("The final results are written to "+FINAL_RESULTS_DESCRIPTOR);
		// If writing the results throws, this call is never reached.
		mcEuroBsk.terminateMC();
	}

	/**
	 * Parses the command line options and sets up the descriptor files,
	 * virtual node names and logging level.
	 * @param args command line arguments
	 * @throws MalformedURLException
	 */
	public static void init(String[] args) throws MalformedURLException{
		// Runs first so the "os" system property exists before any later code reads it.
		findOS();

			Options command_options = new Options();
			OptionBuilder.withArgName("file");
			OptionBuilder.hasArg();
			OptionBuilder.withDescription("GCM application descriptor");
			command_options.addOption(OptionBuilder.create("d"));

			command_options.addOption("w", true, "Workers virtual node name");
			
			command_options.addOption("m", true, "master virtual node name");

			OptionBuilder.withArgName("file");
			OptionBuilder.hasArg();
			OptionBuilder.withDescription("Assetpool descriptor");
			command_options.addOption(OptionBuilder.create("a"));

			OptionBuilder.withArgName("file");
			OptionBuilder.hasArg();
			OptionBuilder.withDescription("Correlation matrix descriptor");
			command_options.addOption(OptionBuilder.create("c"));

			OptionBuilder.withArgName("file");
			OptionBuilder.hasArg();
			OptionBuilder.withDescription("Test cases descriptor");
			command_options.addOption(OptionBuilder.create("t"));
			
			command_options.addOption(new Option("debug", "print debugging information"));

			HelpFormatter formatter = new HelpFormatter();
			// Usage help is printed on every run, not only when parsing fails.
			formatter.printHelp("GridPlugtestsV2008", command_options);
			CommandLineParser parser = new GnuParser();
			CommandLine cmd = null;
			try {
				cmd = parser.parse(command_options, args);
			} catch (ParseException e) {
				System.err.println("Parsing failed, reason, " + e.getMessage());
				// A parse failure ends the process with status 1.
				System.exit(1);
			}
			
			// The d, a, c and t options all follow one pattern. A default file only has to exist,
			// while an explicit path goes through validateFile, which also checks that it is
			// readable and a regular file.
			String descPath = cmd.getOptionValue("d");
			if (descPath == null) {
				deploymentDescriptorFile = new File(
						DEFAULT_DEPLOY_DESCRIPTOR);
				if (!deploymentDescriptorFile.exists()) {
					System.err.println("Couldn't find internal ressource: "
							+ DEFAULT_DEPLOY_DESCRIPTOR);
					System.exit(1);
				}
			} else {
				deploymentDescriptorFile = new File(
						descPath);
				validateFile(deploymentDescriptorFile);
			}		
			
			// Unlike the file options, these have no default and no check.
			vn_name = cmd.getOptionValue("w");
			master_vn_name = cmd.getOptionValue("m");

			descPath = cmd.getOptionValue("a");
			if (descPath == null) {
				assetPoolDescriptorFile = new File(
						DEFAULT_ASSETPOOL_DESCRIPTOR);
				if (!assetPoolDescriptorFile.exists()) {
					System.err.println("Couldn't find internal ressource: "
							+ DEFAULT_ASSETPOOL_DESCRIPTOR);
					System.exit(1);
				}
			} else {
				assetPoolDescriptorFile = new File(
						descPath);
				validateFile(assetPoolDescriptorFile);
			}		
			
			descPath = cmd.getOptionValue("c");
			if (descPath == null) {
				correlationMatrixDescriptorFile = new File(
						DEFAULT_CORRMATRIX_DESCRIPTOR);
				if (!correlationMatrixDescriptorFile.exists()) {
					System.err.println("Couldn't find internal ressource: "
							+ DEFAULT_CORRMATRIX_DESCRIPTOR);
					System.exit(1);
				}
			} else {
				correlationMatrixDescriptorFile = new File(
						descPath);
				validateFile(correlationMatrixDescriptorFile);
			}		

			descPath = cmd.getOptionValue("t");
			if (descPath == null) {
				testCasesDescriptorFile = new File(
						DEFAULT_TESTCASES_DESCRIPTOR);
				if (!testCasesDescriptorFile.exists()) {
					System.err.println("Couldn't find internal ressource: "
							+ DEFAULT_TESTCASES_DESCRIPTOR);
					System.exit(1);
				}
			} else {
				testCasesDescriptorFile = new File(
						descPath);
				validateFile(testCasesDescriptorFile);
			}				

			// The debug flag raises only the proactive.masterworker logger to DEBUG.
			if (cmd.hasOption("debug")) {
				Logger logger = Logger.getLogger("proactive.masterworker");
				logger.setLevel(Level.DEBUG);
			}
	}

	/**
	 * Checks existence, then readability, then that the path is a regular file, and exits with
	 * status 1 at the first failure; it returns normally only when all three pass.
	 */
	public static void validateFile(File file) {
		if (!file.exists()) {
			System.err.println("" + file + " does not exist");
			System.exit(1);
		} else if (!file.canRead()) {
			System.err.println("" + file + " can't be read");
			System.exit(1);
		} else if (!file.isFile()) {
			System.err.println("" + file + " is not a regular file");
			System.exit(1);
		}
	}

	public static void findOS() {
		String osName = System.getProperty("os.name");
		// The match ignores case and looks for a substring, so any OS name containing "windows"
		// maps to windows and every other name maps to unix.
		if (osName.toLowerCase().contains("windows")) {
			System.setProperty("os", "windows");
		} else {
			System.setProperty("os", "unix");
		}
	}
	
	
	
}
