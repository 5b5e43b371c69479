/*
 * Keeps an ordered list of Correlation entries, each holding an asset id and a list of doubles,
 * and reads or writes the whole set as XML through Castor. Entries are appended or inserted with
 * addCorrelation, replaced with setCorrelation, read by index, as an array or by iteration, and
 * removed by value or by position. All of these work on one shared ArrayList. unmarshal builds a
 * new instance from a Reader, while marshal writes this one to a Writer or a SAX ContentHandler.
 */
package elvavan.data;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Class CorrelationMatrix.
 */
public class CorrelationMatrix implements java.io.Serializable 
{


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _correlationList
	 */
	private java.util.List _correlationList;


	//----------------/
	//- Constructors -/
	//----------------/

	public CorrelationMatrix() 
	{
		super();
		// The list is created here and never reassigned, so every method can use it without a null
		// check.
		_correlationList = new ArrayList();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Method addCorrelation
	 * 
	 * @param vCorrelation
	 */
	public void addCorrelation(final Correlation vCorrelation)
			throws java.lang.IndexOutOfBoundsException
	{
		_correlationList.add(vCorrelation);
	}

	/**
	 * Method addCorrelation
	 * 
	 * @param index
	 * @param vCorrelation
	 */
	public void addCorrelation(
			final int index, final Correlation vCorrelation)
			throws java.lang.IndexOutOfBoundsException
	{
		// Inserting C at index 0 into [A, B] gives [C, A, B]; an index equal to the size appends,
		// and any larger index throws.
		_correlationList.add(index, vCorrelation);
	}

	/**
	 * Method enumerateCorrelation
	 */
	public java.util.Enumeration enumerateCorrelation()
	{
		return Collections.enumeration(_correlationList);
	}

	/**
	 * Method getCorrelation
	 * 
	 * @param index
	 */
	public elvavan.data.Correlation getCorrelation(final int index)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- check bounds for index
		if (index < 0 || index >= _correlationList.size()) {
			// The check rejects negative indexes and the size itself; with three entries, index 3
			// produces the range [0..2] in the message.
			throw new IndexOutOfBoundsException("getCorrelation: Index value '" + index + "' not in range [0.." + (_correlationList.size() - 1) + "]");
		}

		return (Correlation) _correlationList.get(index);
	}

	/**
	 * Method getCorrelation
	 */
	public elvavan.data.Correlation[] getCorrelation()
	{
		Correlation[] array = new Correlation[0];
		// Returns a new array sized by toArray, so changing the array never changes the list, but
		// its Correlation objects are the ones the list holds.
		return (Correlation[]) _correlationList.toArray(array);
	}

	/**
	 * Method getCorrelationCount
	 */
	public int getCorrelationCount()
	{
		return _correlationList.size();
	}

	/**
	 * Method isValid
	 */
	public boolean isValid()
	{
		try {
			// validate reports failure only by throwing ValidationException, which this catch
			// turns into false; other exceptions are not caught here.
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method iterateCorrelation
	 */
	public java.util.Iterator iterateCorrelation()
	{
		return _correlationList.iterator();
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
	 * Method removeAllCorrelation
	 */
	public void removeAllCorrelation()
	{
		_correlationList.clear();
	}

	/**
	 * Method removeCorrelation
	 * 
	 * @param vCorrelation
	 */
	public boolean removeCorrelation(final Correlation vCorrelation)
	{
		// Matching relies on Correlation.equals; Correlation does not override it, so only the
		// same instance is removed.
		boolean removed = _correlationList.remove(vCorrelation);
		return removed;
	}

	/**
	 * Method removeCorrelationAt
	 * 
	 * @param index
	 */
	public elvavan.data.Correlation removeCorrelationAt(final int index)
	{
		Object obj = _correlationList.remove(index);
		return (Correlation) obj;
	}

	/**
	 * Method setCorrelation
	 * 
	 * @param index
	 * @param vCorrelation
	 */
	public void setCorrelation(
			final int index, final Correlation vCorrelation)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- check bounds for index
		if (index < 0 || index >= _correlationList.size()) {
			// Unlike addCorrelation, this cannot append, because an index equal to the size is
			// rejected.
			throw new IndexOutOfBoundsException("setCorrelation: Index value '" + index + "' not in range [0.." + (_correlationList.size() - 1) + "]");
		}

		_correlationList.set(index, vCorrelation);
	}

	/**
	 * Method setCorrelation
	 * 
	 * @param vCorrelationArray
	 */
	public void setCorrelation(final Correlation[] vCorrelationArray)
	{
		//-- copy array
		_correlationList.clear();

		// Element references are copied one by one, so later changes to the passed array do not
		// reach the list.
		for (int i = 0; i < vCorrelationArray.length; i++) {
			_correlationList.add(vCorrelationArray[i]);
		}
	}

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 */
	public static elvavan.data.CorrelationMatrix unmarshal(final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		// The cast holds because Castor is asked for a CorrelationMatrix.class instance.
		return (CorrelationMatrix) Unmarshaller.unmarshal(CorrelationMatrix.class, reader);
	}

	/**
	 * Method validate
	 */
	public void validate()
			throws org.exolab.castor.xml.ValidationException
	{
		Validator validator = new Validator();
		// A new Validator is made on each call, so no state is kept between validations.
		validator.validate(this);
	}

}
