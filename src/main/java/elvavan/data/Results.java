package elvavan.data;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Class Results.
 */
public class Results implements java.io.Serializable 
{


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _resultList
	 */
	private java.util.List _resultList;

	/**
	 * Field _metrics
	 */
	private elvavan.data.Metrics _metrics;


	//----------------/
	//- Constructors -/
	//----------------/

	public Results() 
	{
		super();
		// Only the result list is created here; _metrics stays null until setMetrics is called.
		_resultList = new ArrayList();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Method addResult
	 * 
	 * @param vResult
	 */
	public void addResult(final Result vResult)
			throws java.lang.IndexOutOfBoundsException
	{
		_resultList.add(vResult);
	}

	/**
	 * Method addResult
	 * 
	 * @param index
	 * @param vResult
	 */
	public void addResult(
			final int index, final Result vResult)
			throws java.lang.IndexOutOfBoundsException
	{
		// An index equal to the count appends; anything past it throws from the list.
		_resultList.add(index, vResult);
	}

	/**
	 * Method enumerateResult
	 */
	public java.util.Enumeration enumerateResult()
	{
		return Collections.enumeration(_resultList);
	}

	/**
	 * Returns the value of field 'metrics'.
	 * 
	 * @return the value of field 'metrics'.
	 */
	public elvavan.data.Metrics getMetrics()
	{
		// May return null. Metrics has no presence flag, so null is how an unset value shows.
		return this._metrics;
	}

	/**
	 * Method getResult
	 * 
	 * @param index
	 */
	public elvavan.data.Result getResult(final int index)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- check bounds for index
		if (index < 0 || index >= _resultList.size()) {
			// On an empty list the message reads "[0..-1]".
			throw new IndexOutOfBoundsException("getResult: Index value '" + index + "' not in range [0.." + (_resultList.size() - 1) + "]");
		}

		return (Result) _resultList.get(index);
	}

	/**
	 * Method getResult
	 */
	public elvavan.data.Result[] getResult()
	{
		Result[] array = new Result[0];
		// The typed zero-length array makes toArray return a new Result[]. The elements are
		// shared, not copied.
		return (Result[]) _resultList.toArray(array);
	}

	/**
	 * Method getResultCount
	 */
	public int getResultCount()
	{
		return _resultList.size();
	}

	/**
	 * Method isValid
	 */
	public boolean isValid()
	{
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			// Any ValidationException becomes false and its detail is lost.
			return false;
		}
		return true;
	}

	/**
	 * Method iterateResult
	 */
	public java.util.Iterator iterateResult()
	{
		// The iterator is live, so structural changes to the list made outside it cause it to fail
		// fast.
		return _resultList.iterator();
	}

	/**
	 * Method marshal
	 * 
	 * @param out
	 */
	public void marshal(final java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		Marshaller.marshal(this, out);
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
	 * Method removeAllResult
	 */
	public void removeAllResult()
	{
		_resultList.clear();
	}

	/**
	 * Method removeResult
	 * 
	 * @param vResult
	 */
	public boolean removeResult(final Result vResult)
	{
		boolean removed = _resultList.remove(vResult);
		return removed;
	}

	/**
	 * Method removeResultAt
	 * 
	 * @param index
	 */
	public elvavan.data.Result removeResultAt(final int index)
	{
		// There is no bounds check here; the list's own IndexOutOfBoundsException covers a bad
		// index.
		Object obj = _resultList.remove(index);
		return (Result) obj;
	}

	/**
	 * Sets the value of field 'metrics'.
	 * 
	 * @param metrics the value of field 'metrics'.
	 */
	public void setMetrics(final elvavan.data.Metrics metrics)
	{
		// Stored by reference. Passing null clears the metrics.
		this._metrics = metrics;
	}

	/**
	 * Method setResult
	 * 
	 * @param index
	 * @param vResult
	 */
	public void setResult(
			final int index, final Result vResult)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- check bounds for index
		if (index < 0 || index >= _resultList.size()) {
			throw new IndexOutOfBoundsException("setResult: Index value '" + index + "' not in range [0.." + (_resultList.size() - 1) + "]");
		}

		_resultList.set(index, vResult);
	}

	/**
	 * Method setResult
	 * 
	 * @param vResultArray
	 */
	public void setResult(final Result[] vResultArray)
	{
		//-- copy array
		_resultList.clear();

		// A null array leaves the results empty before the NullPointerException, since clear runs
		// first.
		for (int i = 0; i < vResultArray.length; i++) {
			_resultList.add(vResultArray[i]);
		}
	}

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 */
	public static elvavan.data.Results unmarshal(final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		return (Results) Unmarshaller.unmarshal(Results.class, reader);
	}

	/**
	 * Method validate
	 */
	public void validate()
			throws org.exolab.castor.xml.ValidationException
	{
		Validator validator = new Validator();
		validator.validate(this);
	}

}
