package elvavan.data;

import org.exolab.castor.xml.Marshaller;

/**
 * Class Result.
 */
public class Result implements java.io.Serializable 
{


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Test case id
	 */
	private int _testCaseID;

	/**
	 * Field _price
	 */
	private elvavan.data.Price _price;

	/**
	 * Field _greeks
	 */
	private elvavan.data.Greeks _greeks;

	/**
	 * Field _metrics
	 */
	private elvavan.data.Metrics _metrics;


	//----------------/
	//- Constructors -/
	//----------------/

	public Result() 
	{
		super();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'greeks'.
	 * 
	 * @return the value of field 'greeks'.
	 */
	public elvavan.data.Greeks getGreeks()
	{
		return this._greeks;
	}

	/**
	 * Returns the value of field 'metrics'.
	 * 
	 * @return the value of field 'metrics'.
	 */
	public elvavan.data.Metrics getMetrics()
	{
		return this._metrics;
	}

	/**
	 * Returns the value of field 'price'.
	 * 
	 * @return the value of field 'price'.
	 */
	public elvavan.data.Price getPrice()
	{
		return this._price;
	}

	/**
	 * Returns the value of field 'testCaseID'.
	 * 
	 * @return the value of field 'testCaseID'.
	 */
	public int getTestCaseID()
	{
		return this._testCaseID;
	}

	/**
	 * Method marshal
	 * 
	 * @param handler
	 */
	public void marshal(final org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'greeks'.
	 * 
	 * @param greeks the value of field 'greeks'.
	 */
	public void setGreeks(final elvavan.data.Greeks greeks)
	{
		this._greeks = greeks;
	}

	/**
	 * Sets the value of field 'metrics'.
	 * 
	 * @param metrics the value of field 'metrics'.
	 */
	public void setMetrics(final elvavan.data.Metrics metrics)
	{
		this._metrics = metrics;
	}

	/**
	 * Sets the value of field 'price'.
	 * 
	 * @param price the value of field 'price'.
	 */
	public void setPrice(final elvavan.data.Price price)
	{
		this._price = price;
	}

	/**
	 * Sets the value of field 'testCaseID'.
	 * 
	 * @param testCaseID the value of field 'testCaseID'.
	 */
	public void setTestCaseID(final int testCaseID)
	{
		this._testCaseID = testCaseID;
	}

}
