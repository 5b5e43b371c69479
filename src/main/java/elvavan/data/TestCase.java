package elvavan.data;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Class TestCase.
 */
public class TestCase implements java.io.Serializable 
{


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Test case id
	 */
	private int _testCaseID;

	/**
	 * Indexes of the basket's assets in the asset pool
	 */
	private java.util.List _basketList;

	/**
	 * Field _optionType
	 */
	private elvavan.data.types.OptionType _optionType;

	/**
	 * Field _payoffType
	 */
	private elvavan.data.types.PayOffType _payoffType;

	/**
	 * Field _algorithmType
	 */
	private elvavan.data.types.AlgorithmType _algorithmType;

	/**
	 * Barrier, as a percentage of the basket's start value
	 */
	private double _barrier;


	//----------------/
	//- Constructors -/
	//----------------/

	public TestCase() 
	{
		super();
		_basketList = new ArrayList();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'algorithmType'.
	 * 
	 * @return the value of field 'algorithmType'.
	 */
	public elvavan.data.types.AlgorithmType getAlgorithmType()
	{
		return this._algorithmType;
	}

	/**
	 * Returns the value of field 'barrier'.
	 * 
	 * @return the value of field 'barrier'.
	 */
	public double getBarrier()
	{
		return this._barrier;
	}

	/**
	 * Method getBasket
	 */
	public int[] getBasket()
	{
		int size = _basketList.size();
		int[] array = new int[size];
		Iterator iter = _basketList.iterator();
		for (int index = 0; index < size; index++) {
			array[index] = ((Integer)iter.next()).intValue();
		}
		return array;
	}

	/**
	 * Returns the value of field 'optionType'.
	 * 
	 * @return the value of field 'optionType'.
	 */
	public elvavan.data.types.OptionType getOptionType()
	{
		return this._optionType;
	}

	/**
	 * Returns the value of field 'payoffType'.
	 * 
	 * @return the value of field 'payoffType'.
	 */
	public elvavan.data.types.PayOffType getPayoffType()
	{
		return this._payoffType;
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
	 * Sets the value of field 'algorithmType'.
	 * 
	 * @param algorithmType the value of field 'algorithmType'.
	 */
	public void setAlgorithmType(final elvavan.data.types.AlgorithmType algorithmType)
	{
		this._algorithmType = algorithmType;
	}

	/**
	 * Sets the value of field 'barrier'.
	 * 
	 * @param barrier the value of field 'barrier'.
	 */
	public void setBarrier(final double barrier)
	{
		this._barrier = barrier;
	}

	/**
	 * Method setBasket
	 * 
	 * @param vBasketArray
	 */
	public void setBasket(final int[] vBasketArray)
	{
		//-- copy array
		_basketList.clear();

		for (int i = 0; i < vBasketArray.length; i++) {
			_basketList.add(new Integer(vBasketArray[i]));
		}
	}

	/**
	 * Sets the value of field 'optionType'.
	 * 
	 * @param optionType the value of field 'optionType'.
	 */
	public void setOptionType(final elvavan.data.types.OptionType optionType)
	{
		this._optionType = optionType;
	}

	/**
	 * Sets the value of field 'payoffType'.
	 * 
	 * @param payoffType the value of field 'payoffType'.
	 */
	public void setPayoffType(final elvavan.data.types.PayOffType payoffType)
	{
		this._payoffType = payoffType;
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
