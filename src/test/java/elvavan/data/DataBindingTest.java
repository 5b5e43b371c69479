/*
 * Checks the Castor XML binding of the data model. Input documents are written to temporary files
 * and loaded through LoadData into TestCases, AssetPool and CorrelationMatrix. The tests check
 * that unknown type names are refused, that each bound class survives a marshal and unmarshal
 * round trip and validates, and that DisplayData prints indented XML that reads back. The CASE
 * template and the file helper are shared by the tests.
 */
package elvavan.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import elvavan.data.types.AlgorithmType;
import elvavan.data.types.OptionType;
import elvavan.data.types.PayOffType;
import elvavan.pricing.util.DisplayData;
import elvavan.pricing.util.LoadData;

public class DataBindingTest {

	/**
	 * Takes six arguments: the test case id, the first basket index (the second is always 0), the
	 * option, payoff and algorithm type names, and the integer part of the barrier, to which ".5"
	 * is appended, so 2 becomes 2.5.
	 */
	static final String CASE = "<testCase><testCaseID>%d</testCaseID><basket>%d</basket><basket>0</basket>"
			+ "<optionType>%s</optionType><payoffType>%s</payoffType><algorithmType>%s</algorithmType>"
			+ "<barrier>%d.5</barrier></testCase>";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes the content as UTF-8 to a fresh file that the TemporaryFolder rule deletes after each
	 * test.
	 */
	File file(String content) throws IOException {
		File file = folder.newFile();
		Files.write(file.toPath(), content.getBytes("UTF-8"));
		return file;
	}

	@Test
	public void inputFilesLoadIntoTheDataModel() throws Exception {
		// Each row gives an option, payoff and algorithm name. The algorithm column follows the
		// declaration order of AlgorithmType, so row i has type code i, which the loop checks.
		String[][] types = { { "CALL", "MIN", "EUROPEAN" }, { "PUT", "MAX", "DOWN_AND_OUT" },
				{ "CALL", "AVERAGE", "DOWN_AND_IN" }, { "PUT", "MIN", "UP_AND_OUT" }, { "CALL", "MAX", "UP_AND_IN" } };
		// The value 30000000000 is larger than any int, so this checks that mcIterations is bound
		// as a long.
		StringBuilder xml = new StringBuilder("<testCases><basketParams><interestRate>0.05</interestRate>"
				+ "<maturity>2.5</maturity><mcIterations>30000000000</mcIterations><numberOfTasks>16</numberOfTasks></basketParams>");
		for (int i = 0; i < types.length; i++)
			xml.append(String.format(CASE, i + 10, i + 1, types[i][0], types[i][1], types[i][2], i));
		TestCases testCases = LoadData.loadTestCases(file(xml + "</testCases>"));
		assertEquals(0.05, testCases.getBasketParams().getInterestRate(), 0);
		assertEquals(2.5, testCases.getBasketParams().getMaturity(), 0);
		assertEquals(30000000000L, testCases.getBasketParams().getMcIterations());
		assertEquals(16, testCases.getBasketParams().getNumberOfTasks());
		assertEquals(types.length, testCases.getTestCaseCount());
		for (int i = 0; i < types.length; i++) {
			TestCase testCase = testCases.getTestCase(i);
			assertEquals(i + 10, testCase.getTestCaseID());
			assertArrayEquals(new int[] { i + 1, 0 }, testCase.getBasket());
			assertEquals(i + 0.5, testCase.getBarrier(), 0);
			assertEquals(types[i][0], testCase.getOptionType().toString());
			assertEquals(types[i][1], testCase.getPayoffType().toString());
			assertEquals(types[i][2], testCase.getAlgorithmType().toString());
			assertEquals(i, testCase.getAlgorithmType().getType());
		}
		assertEquals(OptionType.PUT_TYPE, testCases.getTestCase(1).getOptionType().getType());
		assertEquals(PayOffType.AVERAGE_TYPE, testCases.getTestCase(2).getPayoffType().getType());

		// The second asset is an empty element. It still counts toward the two assets.
		AssetPool assetPool = LoadData.loadAssetPool(file("<assetPool><asset><startPrice>101.5</startPrice>"
				+ "<volatility>0.25</volatility><dividend>0.03</dividend></asset><asset/></assetPool>"));
		assertEquals(2, assetPool.getAssetCount());
		assertEquals(101.5, assetPool.getAsset(0).getStartPrice(), 0);
		assertEquals(0.25, assetPool.getAsset(0).getVolatility(), 0);
		assertEquals(0.03, assetPool.getAsset(0).getDividend(), 0);

		// The second correlation is empty. hasAssetID is false for it, so a missing assetID can be
		// told apart from the default value 0.
		CorrelationMatrix corrMatrix = LoadData.loadCorrMatrix(file("<correlationMatrix><correlation><assetID>4</assetID>"
				+ "<values>1</values><values>-0.5</values></correlation><correlation/></correlationMatrix>"));
		assertEquals(2, corrMatrix.getCorrelationCount());
		assertEquals(4, corrMatrix.getCorrelation(0).getAssetID());
		assertArrayEquals(new double[] { 1, -0.5 }, corrMatrix.getCorrelation(0).getValues(), 0);
		assertFalse(corrMatrix.getCorrelation(1).hasAssetID());
	}

	@Test
	public void unknownTypeValuesAreRefused() throws Exception {
		try {
			// "MEDIAN" is not a PayOffType name, so unmarshalling has to fail with a
			// MarshalException whose message names that value.
			Unmarshaller.unmarshal(TestCases.class, new StringReader("<testCases>"
					+ String.format(CASE, 1, 1, "CALL", "MEDIAN", "EUROPEAN", 0) + "</testCases>"));
			fail();
		} catch (MarshalException e) {
			assertTrue(e.getMessage().contains("MEDIAN"));
		}
		// valueOf matches names exactly and rejects null: lowercase "call", null and the unknown
		// "ASIAN" each throw IllegalArgumentException.
		for (Runnable valueOf : new Runnable[] { () -> OptionType.valueOf("call"), () -> PayOffType.valueOf(null),
				() -> AlgorithmType.valueOf("ASIAN") }) {
			try {
				valueOf.run();
				fail();
			} catch (IllegalArgumentException e) {
				assertTrue(e.getMessage().contains("is not a valid"));
			}
		}
	}

	@Test
	public void everyBoundClassMarshalsUnmarshalsAndValidates() throws Exception {
		// Builds one object of each bound class. Each object is marshalled to a string, read back
		// with its class's unmarshal, and then compared on the values that were set.
		Greeks greeks = new Greeks();
		greeks.setDelta(new double[] { 0.4, 0.6 });
		greeks.setRho(0.2);
		Correlation correlation = new Correlation();
		correlation.setAssetID(3);
		correlation.setValues(new double[] { 1, 0.5 });
		CorrelationMatrix corrMatrix = new CorrelationMatrix();
		corrMatrix.addCorrelation(correlation);
		Asset asset = new Asset();
		asset.setStartPrice(42);
		AssetPool assetPool = new AssetPool();
		assetPool.addAsset(asset);
		Result result = new Result();
		result.setGreeks(greeks);
		Results results = new Results();
		results.addResult(result);

		StringWriter out = new StringWriter();
		greeks.marshal(out);
		Greeks greeksBack = Greeks.unmarshal(new StringReader(out.toString()));
		assertArrayEquals(new double[] { 0.4, 0.6 }, greeksBack.getDelta(), 0);
		// Only rho was set, so hasRho is true and hasTheta is false.
		assertTrue(greeksBack.hasRho() && !greeksBack.hasTheta() && greeksBack.isValid());
		out = new StringWriter();
		correlation.marshal(out);
		assertEquals(3, Correlation.unmarshal(new StringReader(out.toString())).getAssetID());
		out = new StringWriter();
		corrMatrix.marshal(out);
		CorrelationMatrix corrMatrixBack = CorrelationMatrix.unmarshal(new StringReader(out.toString()));
		assertArrayEquals(new double[] { 1, 0.5 }, corrMatrixBack.getCorrelation(0).getValues(), 0);
		assertTrue(corrMatrixBack.isValid());
		out = new StringWriter();
		assetPool.marshal(out);
		AssetPool assetPoolBack = AssetPool.unmarshal(new StringReader(out.toString()));
		assertEquals(42, assetPoolBack.getAsset(0).getStartPrice(), 0);
		assertTrue(assetPoolBack.isValid());
		out = new StringWriter();
		results.marshal(out);
		Results resultsBack = Results.unmarshal(new StringReader(out.toString()));
		assertEquals(0.2, resultsBack.getResult(0).getGreeks().getRho(), 0);
		// The test passes only if validate returns without throwing.
		resultsBack.validate();
	}

	@Test
	public void displayDataPrintsIndentedFragmentsThatReadBack() throws Exception {
		Price price = new Price();
		price.setCallPrice(10.25);
		price.setVariance(200);
		price.setCI(0.125);
		Metrics metrics = new Metrics();
		metrics.setStartTime(1000);
		metrics.setStopTime(4000);
		metrics.setWallTime(3);
		Result result = new Result();
		result.setTestCaseID(9);
		result.setPrice(price);
		Results results = new Results();
		results.addResult(result);
		results.setMetrics(metrics);

		// printResults has to produce two-space indented XML that Results.unmarshal can parse
		// back.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DisplayData.printResults(results, out);
		String printed = out.toString("UTF-8");
		assertTrue(printed.startsWith("<results>\n  <result>\n    <testCaseID>9</testCaseID>"));
		Results back = Results.unmarshal(new StringReader(printed));
		assertEquals(9, back.getResult(0).getTestCaseID());
		assertEquals(10.25, back.getResult(0).getPrice().getCallPrice(), 0);
		assertEquals(200, back.getResult(0).getPrice().getVariance(), 0);
		assertEquals(0.125, back.getResult(0).getPrice().getCI(), 0);
		// Start 1000 and stop 4000 give a difference of 3000 ms. wallTime was set to 3 directly
		// and is only read back here.
		assertEquals(3000, back.getMetrics().getStopTime() - back.getMetrics().getStartTime());
		assertEquals(3, back.getMetrics().getWallTime());

		// The buffer is reused. Each fragment prints as its own root starting at column zero, so
		// the price element that follows the result element begins a new line.
		out.reset();
		DisplayData.printResult(result, out);
		DisplayData.printPrice(price, out);
		DisplayData.printMetrics(metrics, out);
		printed = out.toString("UTF-8");
		assertTrue(printed.startsWith("<result>\n  <testCaseID>9</testCaseID>\n  <price>\n    <callPrice>10.25</callPrice>"));
		assertTrue(printed.contains("</result>\n<price>\n  <callPrice>10.25</callPrice>"));
		assertTrue(printed.endsWith("<metrics>\n  <startTime>1000</startTime>\n  <stopTime>4000</stopTime>\n  <wallTime>3</wallTime>\n</metrics>\n"));
	}

	@Test
	public void greeksPrintOnlyWhatWasSet() throws Exception {
		// Theta is set before gamma, yet the expected text lists gamma first. Fields that were
		// never set do not appear in the output.
		Greeks greeks = new Greeks();
		greeks.setTheta(-0.5);
		greeks.addGamma(0.01);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DisplayData.printGreeks(greeks, out);
		assertEquals("<greeks>\n  <gamma>0.01</gamma>\n  <theta>-0.5</theta>\n</greeks>\n", out.toString("UTF-8"));
	}
}
