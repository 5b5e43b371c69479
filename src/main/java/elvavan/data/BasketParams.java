package elvavan.data;

/**
 * Class BasketParams.
 */
public class BasketParams implements java.io.Serializable 
{


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Risk-free interest rate
	 */
	private double _interestRate;

	/**
	 * Maturity in years
	 */
	private double _maturity;

	/**
	 * Monte Carlo paths per simulation task
	 */
	private long _mcIterations;

	/**
	 * Number of simulation tasks
	 */
	private int _numberOfTasks;


	//----------------/
	//- Constructors -/
	//----------------/

	public BasketParams() 
	{
		super();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'interestRate'.
	 * 
	 * @return the value of field 'interestRate'.
	 */
	public double getInterestRate()
	{
		return this._interestRate;
	}

	/**
	 * Returns the value of field 'maturity'.
	 * 
	 * @return the value of field 'maturity'.
	 */
	public double getMaturity()
	{
		return this._maturity;
	}

	/**
	 * Returns the value of field 'mcIterations'.
	 * 
	 * @return the value of field 'mcIterations'.
	 */
	public long getMcIterations()
	{
		return this._mcIterations;
	}

	/**
	 * Returns the value of field 'numberOfTasks'.
	 * 
	 * @return the value of field 'numberOfTasks'.
	 */
	public int getNumberOfTasks()
	{
		return this._numberOfTasks;
	}

	/**
	 * Sets the value of field 'interestRate'.
	 * 
	 * @param interestRate the value of field 'interestRate'.
	 */
	public void setInterestRate(final double interestRate)
	{
		this._interestRate = interestRate;
	}

	/**
	 * Sets the value of field 'maturity'.
	 * 
	 * @param maturity the value of field 'maturity'.
	 */
	public void setMaturity(final double maturity)
	{
		this._maturity = maturity;
	}

	/**
	 * Sets the value of field 'mcIterations'.
	 * 
	 * @param mcIterations the value of field 'mcIterations'.
	 */
	public void setMcIterations(final long mcIterations)
	{
		this._mcIterations = mcIterations;
	}

	/**
	 * Sets the value of field 'numberOfTasks'.
	 * 
	 * @param numberOfTasks the value of field 'numberOfTasks'.
	 */
	public void setNumberOfTasks(final int numberOfTasks)
	{
		this._numberOfTasks = numberOfTasks;
	}

}
