package elvavan.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Class Greeks.
 */
public class Greeks implements java.io.Serializable 
{


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _deltaList
	 */
	private java.util.List _deltaList;

	/**
	 * Field _gammaList
	 */
	private java.util.List _gammaList;

	/**
	 * Theta value 
	 */
	private double _theta;

	/**
	 * keeps track of state for field: _theta
	 */
	private boolean _has_theta;

	/**
	 * Rho value 
	 */
	private double _rho;

	/**
	 * keeps track of state for field: _rho
	 */
	private boolean _has_rho;

	/**
	 * Field _speedList
	 */
	private java.util.List _speedList;


	//----------------/
	//- Constructors -/
	//----------------/

	public Greeks() 
	{
		super();
		// Delta, gamma and speed are separate lists. Nothing ties their lengths or orders
		// together, so index i in one says nothing about index i in another.
		_deltaList = new ArrayList();
		_gammaList = new ArrayList();
		_speedList = new ArrayList();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Method addDelta
	 * 
	 * @param vDelta
	 */
	public void addDelta(final double vDelta)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- initialize element
		_deltaList.add(new Double(vDelta));
	}

	/**
	 * Method addDelta
	 * 
	 * @param index
	 * @param vDelta
	 */
	public void addDelta(
			final int index, final double vDelta)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- initialize element
		_deltaList.add(index, new Double(vDelta));
	}

	/**
	 * Method addGamma
	 * 
	 * @param vGamma
	 */
	public void addGamma(final double vGamma)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- initialize element
		_gammaList.add(new Double(vGamma));
	}

	/**
	 * Method addGamma
	 * 
	 * @param index
	 * @param vGamma
	 */
	public void addGamma(
			final int index, final double vGamma)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- initialize element
		_gammaList.add(index, new Double(vGamma));
	}

	/**
	 * Method addSpeed
	 * 
	 * @param vSpeed
	 */
	public void addSpeed(final double vSpeed)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- initialize element
		_speedList.add(new Double(vSpeed));
	}

	/**
	 * Method addSpeed
	 * 
	 * @param index
	 * @param vSpeed
	 */
	public void addSpeed(
			final int index, final double vSpeed)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- initialize element
		_speedList.add(index, new Double(vSpeed));
	}

	/**
	 * Method deleteRho
	 */
	public void deleteRho()
	{
		// Only the flag is cleared, so getRho keeps returning the last value. Check hasRho first.
		this._has_rho= false;
	}

	/**
	 * Method deleteTheta
	 */
	public void deleteTheta()
	{
		// As with deleteRho, getTheta still returns the last value set.
		this._has_theta= false;
	}

	/**
	 * Method enumerateDelta
	 */
	public java.util.Enumeration enumerateDelta()
	{
		// This is backed by the list's iterator, so adding or removing deltas while enumerating
		// fails fast with ConcurrentModificationException.
		return Collections.enumeration(_deltaList);
	}

	/**
	 * Method enumerateGamma
	 */
	public java.util.Enumeration enumerateGamma()
	{
		return Collections.enumeration(_gammaList);
	}

	/**
	 * Method enumerateSpeed
	 */
	public java.util.Enumeration enumerateSpeed()
	{
		return Collections.enumeration(_speedList);
	}

	/**
	 * Method getDelta
	 * 
	 * @param index
	 */
	public double getDelta(final int index)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- check bounds for index
		if (index < 0 || index >= _deltaList.size()) {
			// On an empty list the message shows "[0..-1]", because the upper bound is size minus
			// one.
			throw new IndexOutOfBoundsException("getDelta: Index value '" + index + "' not in range [0.." + (_deltaList.size() - 1) + "]");
		}

		// Entries are stored boxed as Double, so each read unboxes.
		return ((Double)_deltaList.get(index)).doubleValue();
	}

	/**
	 * Method getDelta
	 */
	public double[] getDelta()
	{
		int size = _deltaList.size();
		double[] array = new double[size];
		Iterator iter = _deltaList.iterator();
		// The size is read once before the loop. The result is a new array, so writing to it
		// leaves the list alone.
		for (int index = 0; index < size; index++) {
			array[index] = ((Double)iter.next()).doubleValue();
		}
		return array;
	}

	/**
	 * Method getDeltaCount
	 */
	public int getDeltaCount()
	{
		return _deltaList.size();
	}

	/**
	 * Method getGamma
	 * 
	 * @param index
	 */
	public double getGamma(final int index)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- check bounds for index
		if (index < 0 || index >= _gammaList.size()) {
			throw new IndexOutOfBoundsException("getGamma: Index value '" + index + "' not in range [0.." + (_gammaList.size() - 1) + "]");
		}

		return ((Double)_gammaList.get(index)).doubleValue();
	}

	/**
	 * Method getGamma
	 */
	public double[] getGamma()
	{
		int size = _gammaList.size();
		double[] array = new double[size];
		Iterator iter = _gammaList.iterator();
		for (int index = 0; index < size; index++) {
			array[index] = ((Double)iter.next()).doubleValue();
		}
		return array;
	}

	/**
	 * Method getGammaCount
	 */
	public int getGammaCount()
	{
		return _gammaList.size();
	}

	/**
	 * Returns the value of field 'rho'. The field 'rho' has the
	 * following description: Rho value 
	 * 
	 * @return the value of field 'rho'.
	 */
	public double getRho()
	{
		// Returns 0.0 until setRho is called; hasRho tells a real zero from an unset value.
		return this._rho;
	}

	/**
	 * Method getSpeed
	 * 
	 * @param index
	 */
	public double getSpeed(final int index)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- check bounds for index
		if (index < 0 || index >= _speedList.size()) {
			throw new IndexOutOfBoundsException("getSpeed: Index value '" + index + "' not in range [0.." + (_speedList.size() - 1) + "]");
		}

		return ((Double)_speedList.get(index)).doubleValue();
	}

	/**
	 * Method getSpeed
	 */
	public double[] getSpeed()
	{
		int size = _speedList.size();
		double[] array = new double[size];
		Iterator iter = _speedList.iterator();
		for (int index = 0; index < size; index++) {
			array[index] = ((Double)iter.next()).doubleValue();
		}
		return array;
	}

	/**
	 * Method getSpeedCount
	 */
	public int getSpeedCount()
	{
		return _speedList.size();
	}

	/**
	 * Returns the value of field 'theta'. The field 'theta' has
	 * the following description: Theta value 
	 * 
	 * @return the value of field 'theta'.
	 */
	public double getTheta()
	{
		// Returns 0.0 until setTheta is called; hasTheta tells a real zero from an unset value.
		return this._theta;
	}

	/**
	 * Method hasRho
	 */
	public boolean hasRho()
	{
		return this._has_rho;
	}

	/**
	 * Method hasTheta
	 */
	public boolean hasTheta()
	{
		return this._has_theta;
	}

	/**
	 * Method isValid
	 */
	public boolean isValid()
	{
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			// Any ValidationException becomes false and its detail is lost; call validate to see
			// the cause.
			return false;
		}
		return true;
	}

	/**
	 * Method iterateDelta
	 */
	public java.util.Iterator iterateDelta()
	{
		// The iterator is live, so its remove deletes from the delta list itself.
		return _deltaList.iterator();
	}

	/**
	 * Method iterateGamma
	 */
	public java.util.Iterator iterateGamma()
	{
		return _gammaList.iterator();
	}

	/**
	 * Method iterateSpeed
	 */
	public java.util.Iterator iterateSpeed()
	{
		return _speedList.iterator();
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
	 * Method removeAllDelta
	 */
	public void removeAllDelta()
	{
		_deltaList.clear();
	}

	/**
	 * Method removeAllGamma
	 */
	public void removeAllGamma()
	{
		_gammaList.clear();
	}

	/**
	 * Method removeAllSpeed
	 */
	public void removeAllSpeed()
	{
		_speedList.clear();
	}

	/**
	 * Method removeDelta
	 * 
	 * @param vDelta
	 */
	public boolean removeDelta(final double vDelta)
	{
		// Matching uses Double.equals, so only the first equal entry is removed. NaN matches NaN,
		// and -0.0 does not match 0.0.
		boolean removed = _deltaList.remove(new Double(vDelta));
		return removed;
	}

	/**
	 * Method removeDeltaAt
	 * 
	 * @param index
	 */
	public double removeDeltaAt(final int index)
	{
		// There is no bounds check here; the list's own IndexOutOfBoundsException covers a bad
		// index. The removed value is returned unboxed.
		Object obj = _deltaList.remove(index);
		return ((Double)obj).doubleValue();
	}

	/**
	 * Method removeGamma
	 * 
	 * @param vGamma
	 */
	public boolean removeGamma(final double vGamma)
	{
		boolean removed = _gammaList.remove(new Double(vGamma));
		return removed;
	}

	/**
	 * Method removeGammaAt
	 * 
	 * @param index
	 */
	public double removeGammaAt(final int index)
	{
		Object obj = _gammaList.remove(index);
		return ((Double)obj).doubleValue();
	}

	/**
	 * Method removeSpeed
	 * 
	 * @param vSpeed
	 */
	public boolean removeSpeed(final double vSpeed)
	{
		// As with removeDelta, matching uses Double.equals and removes only the first match.
		boolean removed = _speedList.remove(new Double(vSpeed));
		return removed;
	}

	/**
	 * Method removeSpeedAt
	 * 
	 * @param index
	 */
	public double removeSpeedAt(final int index)
	{
		Object obj = _speedList.remove(index);
		return ((Double)obj).doubleValue();
	}

	/**
	 * Method setDelta
	 * 
	 * @param index
	 * @param vDelta
	 */
	public void setDelta(
			final int index, final double vDelta)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- check bounds for index
		if (index < 0 || index >= _deltaList.size()) {
			throw new IndexOutOfBoundsException("setDelta: Index value '" + index + "' not in range [0.." + (_deltaList.size() - 1) + "]");
		}

		// This replaces in place, so the index must already exist. addDelta, by contrast, also
		// accepts the count and appends.
		_deltaList.set(index, new Double(vDelta));
	}

	/**
	 * Method setDelta
	 * 
	 * @param vDeltaArray
	 */
	public void setDelta(final double[] vDeltaArray)
	{
		//-- copy array
		_deltaList.clear();

		// A null array leaves the delta list empty before the NullPointerException, since clear
		// runs first.
		for (int i = 0; i < vDeltaArray.length; i++) {
			_deltaList.add(new Double(vDeltaArray[i]));
		}
	}

	/**
	 * Method setGamma
	 * 
	 * @param index
	 * @param vGamma
	 */
	public void setGamma(
			final int index, final double vGamma)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- check bounds for index
		if (index < 0 || index >= _gammaList.size()) {
			throw new IndexOutOfBoundsException("setGamma: Index value '" + index + "' not in range [0.." + (_gammaList.size() - 1) + "]");
		}

		// Same rule as setDelta: only existing positions can be replaced.
		_gammaList.set(index, new Double(vGamma));
	}

	/**
	 * Method setGamma
	 * 
	 * @param vGammaArray
	 */
	public void setGamma(final double[] vGammaArray)
	{
		//-- copy array
		_gammaList.clear();

		for (int i = 0; i < vGammaArray.length; i++) {
			_gammaList.add(new Double(vGammaArray[i]));
		}
	}

	/**
	 * Sets the value of field 'rho'. The field 'rho' has the
	 * following description: Rho value 
	 * 
	 * @param rho the value of field 'rho'.
	 */
	public void setRho(final double rho)
	{
		this._rho = rho;
		// Setting any value, including 0.0 or NaN, marks rho present.
		this._has_rho = true;
	}

	/**
	 * Method setSpeed
	 * 
	 * @param index
	 * @param vSpeed
	 */
	public void setSpeed(
			final int index, final double vSpeed)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- check bounds for index
		if (index < 0 || index >= _speedList.size()) {
			throw new IndexOutOfBoundsException("setSpeed: Index value '" + index + "' not in range [0.." + (_speedList.size() - 1) + "]");
		}

		_speedList.set(index, new Double(vSpeed));
	}

	/**
	 * Method setSpeed
	 * 
	 * @param vSpeedArray
	 */
	public void setSpeed(final double[] vSpeedArray)
	{
		//-- copy array
		_speedList.clear();

		for (int i = 0; i < vSpeedArray.length; i++) {
			_speedList.add(new Double(vSpeedArray[i]));
		}
	}

	/**
	 * Sets the value of field 'theta'. The field 'theta' has the
	 * following description: Theta value 
	 * 
	 * @param theta the value of field 'theta'.
	 */
	public void setTheta(final double theta)
	{
		this._theta = theta;
		// Setting any value, including 0.0 or NaN, marks theta present.
		this._has_theta = true;
	}

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 */
	public static elvavan.data.Greeks unmarshal(final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		return (Greeks) Unmarshaller.unmarshal(Greeks.class, reader);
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
