package elvavan.data;

import org.exolab.castor.xml.Marshaller;

/**
 * Class Price.
 */
public class Price implements java.io.Serializable 
{


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Call price
	 */
	private double _callPrice;

	/**
	 * Put price
	 */
	private double _putPrice;

	/**
	 * Variance of the price
	 */
	private double _variance;

	/**
	 * 95% confidence interval of the price
	 */
	private double _CI;


	//----------------/
	//- Constructors -/
	//----------------/

	public Price() 
	{
		super();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'callPrice'.
	 * 
	 * @return the value of field 'callPrice'.
	 */
	public double getCallPrice()
	{
		return this._callPrice;
	}

	/**
	 * Returns the value of field 'CI'.
	 * 
	 * @return the value of field 'CI'.
	 */
	public double getCI()
	{
		return this._CI;
	}

	/**
	 * Returns the value of field 'putPrice'.
	 * 
	 * @return the value of field 'putPrice'.
	 */
	public double getPutPrice()
	{
		return this._putPrice;
	}

	/**
	 * Returns the value of field 'variance'.
	 * 
	 * @return the value of field 'variance'.
	 */
	public double getVariance()
	{
		return this._variance;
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
	 * Sets the value of field 'callPrice'.
	 * 
	 * @param callPrice the value of field 'callPrice'.
	 */
	public void setCallPrice(final double callPrice)
	{
		this._callPrice = callPrice;
	}

	/**
	 * Sets the value of field 'CI'.
	 * 
	 * @param CI the value of field 'CI'.
	 */
	public void setCI(final double CI)
	{
		this._CI = CI;
	}

	/**
	 * Sets the value of field 'putPrice'.
	 * 
	 * @param putPrice the value of field 'putPrice'.
	 */
	public void setPutPrice(final double putPrice)
	{
		this._putPrice = putPrice;
	}

	/**
	 * Sets the value of field 'variance'.
	 * 
	 * @param variance the value of field 'variance'.
	 */
	public void setVariance(final double variance)
	{
		this._variance = variance;
	}

}
