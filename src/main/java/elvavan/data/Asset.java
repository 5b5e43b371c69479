package elvavan.data;

/**
 * Class Asset.
 */
public class Asset implements java.io.Serializable 
{


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Start price of the asset
	 */
	private double _startPrice;

	/**
	 * Volatility of the asset
	 */
	private double _volatility;

	/**
	 * Dividend yield of the asset
	 */
	private double _dividend;


	//----------------/
	//- Constructors -/
	//----------------/

	public Asset() 
	{
		super();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'dividend'.
	 * 
	 * @return the value of field 'dividend'.
	 */
	public double getDividend()
	{
		return this._dividend;
	}

	/**
	 * Returns the value of field 'startPrice'.
	 * 
	 * @return the value of field 'startPrice'.
	 */
	public double getStartPrice()
	{
		return this._startPrice;
	}

	/**
	 * Returns the value of field 'volatility'.
	 * 
	 * @return the value of field 'volatility'.
	 */
	public double getVolatility()
	{
		return this._volatility;
	}

	/**
	 * Sets the value of field 'dividend'.
	 * 
	 * @param dividend the value of field 'dividend'.
	 */
	public void setDividend(final double dividend)
	{
		this._dividend = dividend;
	}

	/**
	 * Sets the value of field 'startPrice'.
	 * 
	 * @param startPrice the value of field 'startPrice'.
	 */
	public void setStartPrice(final double startPrice)
	{
		this._startPrice = startPrice;
	}

	/**
	 * Sets the value of field 'volatility'.
	 * 
	 * @param volatility the value of field 'volatility'.
	 */
	public void setVolatility(final double volatility)
	{
		this._volatility = volatility;
	}

}
