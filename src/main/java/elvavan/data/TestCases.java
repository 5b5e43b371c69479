package elvavan.data;

import java.util.ArrayList;

/**
 * Class TestCases.
 */
public class TestCases implements java.io.Serializable 
{


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _basketParams
	 */
	private elvavan.data.BasketParams _basketParams;

	/**
	 * Field _testCaseList
	 */
	private java.util.List _testCaseList;


	//----------------/
	//- Constructors -/
	//----------------/

	public TestCases() 
	{
		super();
		_testCaseList = new ArrayList();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'basketParams'.
	 * 
	 * @return the value of field 'basketParams'.
	 */
	public elvavan.data.BasketParams getBasketParams()
	{
		return this._basketParams;
	}

	/**
	 * Method getTestCase
	 * 
	 * @param index
	 */
	public elvavan.data.TestCase getTestCase(final int index)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- check bounds for index
		if (index < 0 || index >= _testCaseList.size()) {
			throw new IndexOutOfBoundsException("getTestCase: Index value '" + index + "' not in range [0.." + (_testCaseList.size() - 1) + "]");
		}

		return (TestCase) _testCaseList.get(index);
	}

	/**
	 * Method getTestCase
	 */
	public elvavan.data.TestCase[] getTestCase()
	{
		TestCase[] array = new TestCase[0];
		return (TestCase[]) _testCaseList.toArray(array);
	}

	/**
	 * Method getTestCaseCount
	 */
	public int getTestCaseCount()
	{
		return _testCaseList.size();
	}

	/**
	 * Sets the value of field 'basketParams'.
	 * 
	 * @param basketParams the value of field 'basketParams'.
	 */
	public void setBasketParams(final elvavan.data.BasketParams basketParams)
	{
		this._basketParams = basketParams;
	}

	/**
	 * Method setTestCase
	 * 
	 * @param vTestCaseArray
	 */
	public void setTestCase(final TestCase[] vTestCaseArray)
	{
		//-- copy array
		_testCaseList.clear();

		for (int i = 0; i < vTestCaseArray.length; i++) {
			_testCaseList.add(vTestCaseArray[i]);
		}
	}

}
