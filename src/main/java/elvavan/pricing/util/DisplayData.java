package elvavan.pricing.util;

import java.io.OutputStream;
import java.io.PrintWriter;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;

import elvavan.data.Greeks;
import elvavan.data.Metrics;
import elvavan.data.Price;
import elvavan.data.Result;
import elvavan.data.Results;

/**
 * Writes Castor-bound data objects as indented XML fragments. The instance methods print parts of
 * the Result given at construction.
 */
public class DisplayData {
	Result result;
	
	/**
	 * Package-private; the static methods need no instance.
	 */
	DisplayData(Result rs){
		this.result = rs;
	}
	
	 /**
     * Prints object data as XML to System.out.
     * @param results the data to print
     */
    public static void printResults(Results results){
        printResults(results,System.out);
    }

    /**
     * Prints object data as XML to specified OutputStream.
     * @param results the data to print
     * @param out the stream to write to
     */
    public static void printResults(Results results, OutputStream out){
        // A null argument prints nothing. The writer is not closed here, so the caller's stream,
        // such as System.out, stays open.
        if (results==null) return;
        XMLSerializer xmlser = new XMLSerializer(getXMLFormatter());
        PrintWriter writer = new PrintWriter(out);
        xmlser.setOutputCharStream(writer);
        try{    
            // Marshalling errors are printed and swallowed, so the caller gets no signal that
            // output is partial or missing.
            results.marshal(xmlser.asContentHandler());
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Prints object data as XML to specified OutputStream.
     * @param result the data to print
     * @param out the stream to write to
     */
    public static void printResult(Result result, OutputStream out){
        if (result==null) return;
        XMLSerializer xmlser = new XMLSerializer(getXMLFormatter());
        PrintWriter writer = new PrintWriter(out);
        xmlser.setOutputCharStream(writer);
        try{    
            result.marshal(xmlser.asContentHandler());
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Prints my price data as XML to System.out.
     */
    public void printPrice(){
        // Requires a non-null result; a null price is then ignored by the static overload.
        printPrice(result.getPrice());
    }
    
    /**
     * Prints price data as XML to System.out.
     * @param price the data to print
     */
    public static void printPrice(Price price){
        printPrice(price,System.out);
    }

    /**
     * Prints price data as XML to specified OutputStream.
     * @param price the data to print
     * @param out the stream to write to
     */
    public static void printPrice(Price price, OutputStream out){
        if (price==null) return;
        XMLSerializer xmlser = new XMLSerializer(getXMLFormatter());
        PrintWriter writer = new PrintWriter(out);
        xmlser.setOutputCharStream(writer);
        try{    
            price.marshal(xmlser.asContentHandler());
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Prints my Metrics as XML to System.out.
     */
    public void printMetrics(){
        // Requires a non-null result; a null metrics object is ignored by the static overload.
        printMetrics(result.getMetrics());
    }

    /**
     * Prints Metrics as XML to System.out.
     * @param metrics the data to print
     */
    public static void printMetrics(Metrics metrics){
        printMetrics(metrics,System.out);
    }

    /**
     * Prints object data as XML to specified OutputStream.
     * @param metrics the data to print
     * @param out the stream to write to
     */
    public static void printMetrics(Metrics metrics, OutputStream out){
        if (metrics==null) return;
        XMLSerializer xmlser = new XMLSerializer(getXMLFormatter());
        PrintWriter writer = new PrintWriter(out);
        xmlser.setOutputCharStream(writer);
        try{    
            metrics.marshal(xmlser.asContentHandler());
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Prints my Greeks as XML to System.out.
     */
    public void printGreeks(){
        // Requires a non-null result; a null greeks object is ignored by the static overload.
        printGreeks(result.getGreeks());
    }
    
    /**
     * Prints Greeks as XML to System.out.
     * @param greeks the data to print
     */
    public static void printGreeks(Greeks greeks){
        printGreeks(greeks,System.out);
    }

    /**
     * Prints object data as XML to specified OutputStream.
     * @param greeks the data to print
     * @param out the stream to write to
     */
    public static void printGreeks(Greeks greeks, OutputStream out){
        if (greeks==null) return;
        XMLSerializer xmlser = new XMLSerializer(getXMLFormatter());
        PrintWriter writer = new PrintWriter(out);
        xmlser.setOutputCharStream(writer);
        try{    
            greeks.marshal(xmlser.asContentHandler());
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Gets a standardized XML formatter containing 
     * Apache Xerces output formatting parameters.
     */
    protected static OutputFormat getXMLFormatter(){
            // A new format is built on each call, so one caller's changes never reach another.
            // Omitting the declaration lets several fragments be written one after another to the
            // same stream.
            OutputFormat format = new OutputFormat();
            // 65-character line width
            format.setLineWidth(65);
            // indent by two spaces
            format.setIndenting(true);
            format.setIndent(2);
            // omit xml declaration from output
            // as only partial XML is desired
            format.setOmitXMLDeclaration(true);
            return format;
    }
}
