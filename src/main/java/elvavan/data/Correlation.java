package elvavan.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Class Correlation.
 */
public class Correlation implements java.io.Serializable 
{


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Asset id 
	 */
	private int _assetID;

	/**
	 * keeps track of state for field: _assetID
	 */
	private boolean _has_assetID;

	/**
	 * Field _valuesList
	 */
	private java.util.List _valuesList;


	//----------------/
	//- Constructors -/
	//----------------/

	public Correlation() 
	{
		super();
		// assetID is optional. _has_assetID, not the int itself, tells whether it was set, since
		// an unset int reads as 0.
		_valuesList = new ArrayList();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Method addValues
	 * 
	 * @param vValues
	 */
	public void addValues(final double vValues)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- initialize element
		_valuesList.add(new Double(vValues));
	}

	/**
	 * Method addValues
	 * 
	 * @param index
	 * @param vValues
	 */
	public void addValues(
			final int index, final double vValues)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- initialize element
		_valuesList.add(index, new Double(vValues));
	}

	/**
	 * Method deleteAssetID
	 */
	public void deleteAssetID()
	{
		// Only the flag is cleared, so getAssetID keeps returning the last value set. Check
		// hasAssetID first.
		this._has_assetID= false;
	}

	/**
	 * Method enumerateValues
	 */
	public java.util.Enumeration enumerateValues()
	{
		return Collections.enumeration(_valuesList);
	}

	/**
	 * Returns the value of field 'assetID'. The field 'assetID'
	 * has the following description: Asset id 
	 * 
	 * @return the value of field 'assetID'.
	 */
	public int getAssetID()
	{
		return this._assetID;
	}

	/**
	 * Method getValues
	 * 
	 * @param index
	 */
	public double getValues(final int index)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- check bounds for index
		if (index < 0 || index >= _valuesList.size()) {
			throw new IndexOutOfBoundsException("getValues: Index value '" + index + "' not in range [0.." + (_valuesList.size() - 1) + "]");
		}

		// Values are held boxed as Double, so each read unboxes. On an empty list the error
		// message above shows "[0..-1]".
		return ((Double)_valuesList.get(index)).doubleValue();
	}

	/**
	 * Method getValues
	 */
	public double[] getValues()
	{
		int size = _valuesList.size();
		double[] array = new double[size];
		Iterator iter = _valuesList.iterator();
		// The loop runs on the size read before iterating. The array is a fresh copy, so writing
		// to it leaves the list alone.
		for (int index = 0; index < size; index++) {
			array[index] = ((Double)iter.next()).doubleValue();
		}
		return array;
	}

	/**
	 * Method getValuesCount
	 */
	public int getValuesCount()
	{
		return _valuesList.size();
	}

	/**
	 * Method hasAssetID
	 */
	public boolean hasAssetID()
	{
		return this._has_assetID;
	}

	/**
	 * Method isValid
	 */
	public boolean isValid()
	{
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method iterateValues
	 */
	public java.util.Iterator iterateValues()
	{
		return _valuesList.iterator();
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
	 * Method removeAllValues
	 */
	public void removeAllValues()
	{
		_valuesList.clear();
	}

	/**
	 * Method removeValues
	 * 
	 * @param vValues
	 */
	public boolean removeValues(final double vValues)
	{
		// Matching uses Double.equals, and only the first equal entry is removed. NaN matches NaN,
		// and 0.0 does not match -0.0.
		boolean removed = _valuesList.remove(new Double(vValues));
		return removed;
	}

	/**
	 * Method removeValuesAt
	 * 
	 * @param index
	 */
	public double removeValuesAt(final int index)
	{
		// There is no bounds check here; the list's own IndexOutOfBoundsException covers a bad
		// index. The removed value is returned unboxed.
		Object obj = _valuesList.remove(index);
		return ((Double)obj).doubleValue();
	}

	/**
	 * Sets the value of field 'assetID'. The field 'assetID' has
	 * the following description: Asset id 
	 * 
	 * @param assetID the value of field 'assetID'.
	 */
	public void setAssetID(final int assetID)
	{
		this._assetID = assetID;
		// Setting any value, including 0, marks the field present.
		this._has_assetID = true;
	}

	/**
	 * Method setValues
	 * 
	 * @param index
	 * @param vValues
	 */
	public void setValues(
			final int index, final double vValues)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- check bounds for index
		if (index < 0 || index >= _valuesList.size()) {
			throw new IndexOutOfBoundsException("setValues: Index value '" + index + "' not in range [0.." + (_valuesList.size() - 1) + "]");
		}

		_valuesList.set(index, new Double(vValues));
	}

	/**
	 * Method setValues
	 * 
	 * @param vValuesArray
	 */
	public void setValues(final double[] vValuesArray)
	{
		//-- copy array
		_valuesList.clear();

		// A null array leaves the list empty before the NullPointerException, since clear runs
		// first.
		for (int i = 0; i < vValuesArray.length; i++) {
			_valuesList.add(new Double(vValuesArray[i]));
		}
	}

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 */
	public static elvavan.data.Correlation unmarshal(final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		return (Correlation) Unmarshaller.unmarshal(Correlation.class, reader);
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
