/*
 * Runs GridPlugtestsV2008 in a child JVM inside a temporary folder, then checks its exit status,
 * its output and the results file it writes. writeDefaultInputs fills the folder with default
 * inputs before every test. run starts the child there and keeps its output in the output field,
 * so each check on output refers to the latest run; readResults parses the results file back.
 */
package elvavan.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import elvavan.data.Results;

/**
 * Runs the program as its users do: a child JVM in a working directory of its own.
 */
public class GridPlugtestsV2008Test {

	/**
	 * Takes the test case ID, the basket elements (indices into the asset pool) and the option
	 * type; every case is an AVERAGE European option with barrier 0.
	 */
	static final String CASE = "<testCase><testCaseID>%d</testCaseID>%s<optionType>%s</optionType>"
			+ "<payoffType>AVERAGE</payoffType><algorithmType>EUROPEAN</algorithmType><barrier>0</barrier></testCase>";
	static final String ASSET = "<asset><startPrice>%s</startPrice><volatility>0.2</volatility><dividend>0</dividend></asset>";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	File dir;
	String output;

	@Before
	public void writeDefaultInputs() throws IOException {
		dir = folder.getRoot();
		new File(dir, "testcases").mkdir();
		write(GridPlugtestsV2008.DEFAULT_DEPLOY_DESCRIPTOR, descriptor("Workers", "Master"));
		// Case 11 prices asset 0 (start 100) alone as a call; case 12 prices assets 0 and 1
		// together as a put under correlation 0.5.
		write(GridPlugtestsV2008.DEFAULT_TESTCASES_DESCRIPTOR, testCases(String.format(CASE, 11, "<basket>0</basket>", "CALL")
				+ String.format(CASE, 12, "<basket>0</basket><basket>1</basket>", "PUT")));
		write(GridPlugtestsV2008.DEFAULT_ASSETPOOL_DESCRIPTOR, assetPool(100, 90));
		write(GridPlugtestsV2008.DEFAULT_CORRMATRIX_DESCRIPTOR, correlation());
	}

	@Test
	public void pricesEveryTestCaseWithDefaultsAndWithEveryOption() throws Exception {
		assertEquals(0, run());
		assertTrue(output.contains("The final results are written to " + GridPlugtestsV2008.FINAL_RESULTS_DESCRIPTOR));
		Results results = readResults();
		assertEquals(2, results.getResultCount());
		assertEquals(11, results.getResult(0).getTestCaseID());
		assertEquals(12, results.getResult(1).getTestCaseID());
		double call = results.getResult(0).getPrice().getCallPrice();
		// A one-asset call at 100 should match the Black-Scholes 10.4506; four half-widths allow
		// for the 5000 iterations.
		assertEquals(10.4506, call, 4 * results.getResult(0).getPrice().getCI());
		assertTrue(results.getResult(1).getPrice().getPutPrice() > 0);
		assertTrue(results.getMetrics().getStopTime() >= results.getMetrics().getStartTime());
		assertTrue(results.getMetrics().getStartTime() > 0);

		write("cases.xml", testCases(String.format(CASE, 21, "<basket>1</basket>", "CALL")));
		write("pool.xml", assetPool(100, 50));
		write("corr.xml", correlation());
		write("grid.xml", descriptor("W", "M"));
		// Every default is replaced by a flag; W and M must be virtual nodes declared in grid.xml,
		// and -debug makes the proactive.masterworker logger print.
		assertEquals(0, run("-t", "cases.xml", "-a", "pool.xml", "-c", "corr.xml", "-d", "grid.xml", "-w", "W", "-m", "M", "-debug"));
		assertTrue(output.contains("DEBUG [proactive.masterworker]"));
		results = readResults();
		assertEquals(1, results.getResultCount());
		// The 1e-9 tolerance relies on identical draws in both child JVMs, since each set is
		// seeded from its position. The AVERAGE strike of a one-asset basket is its start price,
		// so both strike and paths scale by one half.
		assertEquals(21, results.getResult(0).getTestCaseID());
		// the asset of index 1 starts at 50 in pool.xml: half the price of the one at 100
		assertEquals(call / 2, results.getResult(0).getPrice().getCallPrice(), 1e-9);
	}

	@Test
	public void refusesBadCommandLinesAndInputs() throws Exception {
		assertEquals(1, run("-a", "missing.xml"));
		assertTrue(output.contains("missing.xml does not exist"));
		assertEquals(1, run("-x"));
		assertTrue(output.contains("Parsing failed"));
		// PAMonteCarlo refuses a virtual node name that the descriptor does not declare.
		assertNotEquals(0, run("-w", "Undeclared"));
		assertTrue(output.contains("Exception while initiating monte carlo"));
		write("bad.xml", "<testCases><basketParams>");
		assertNotEquals(0, run("-t", "bad.xml"));
		assertTrue(output.contains("Failed to load"));
		new File(dir, GridPlugtestsV2008.DEFAULT_CORRMATRIX_DESCRIPTOR).delete();
		assertEquals(1, run());
		assertTrue(output.contains("Couldn't find internal ressource: " + GridPlugtestsV2008.DEFAULT_CORRMATRIX_DESCRIPTOR));
		// Nothing in this test deletes the results file, so this shows that none of the failing
		// runs wrote one.
		assertTrue(!new File(dir, GridPlugtestsV2008.FINAL_RESULTS_DESCRIPTOR).exists());
	}

	int run(String... args) throws Exception {
		// Uses the launcher and class path of the running JVM so the child sees the same classes.
		List<String> command = new ArrayList<String>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), GridPlugtestsV2008.class.getName()));
		command.addAll(Arrays.asList(args));
		// The working directory makes the default relative names resolve inside the temporary
		// folder; merging stderr lets a single read capture every message.
		Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
		// Reads to the end of the child's output before waitFor, so a full pipe cannot stall the
		// child.
		output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return process.waitFor();
	}

	Results readResults() throws Exception {
		try (FileReader reader = new FileReader(new File(dir, GridPlugtestsV2008.FINAL_RESULTS_DESCRIPTOR))) {
			return Results.unmarshal(reader);
		}
	}

	void write(String name, String content) throws IOException {
		Files.write(new File(dir, name).toPath(), content.getBytes(StandardCharsets.UTF_8));
	}

	static String descriptor(String workers, String master) {
		// Declares only virtualNode ids, which are what PAMonteCarlo reads from a descriptor.
		return "<GCMApplication><virtualNode id='" + workers + "'/><virtualNode id='" + master + "'/></GCMApplication>";
	}

	static String testCases(String cases) {
		return "<testCases><basketParams><interestRate>0.05</interestRate><maturity>1</maturity>"
				+ "<mcIterations>5000</mcIterations><numberOfTasks>4</numberOfTasks></basketParams>" + cases + "</testCases>";
	}

	static String assetPool(double first, double second) {
		// %s prints a double in full form, for example 100.0.
		return "<assetPool>" + String.format(ASSET, first) + String.format(ASSET, second) + "</assetPool>";
	}

	static String correlation() {
		return "<correlationMatrix><correlation><values>1</values><values>0.5</values></correlation>"
				+ "<correlation><values>0.5</values><values>1</values></correlation></correlationMatrix>";
	}
}
