/*
 * Holds an ordered, growable list of Asset objects and converts the whole pool to and from XML
 * with Castor. Callers fill the list with the add and set methods. They read it by index, as an
 * array, or through an iterator or enumeration, and pass the object to marshal or unmarshal. Every
 * method works on the one shared list, so an index used with getAsset means the same entry for
 * setAsset and removeAssetAt. isValid wraps validate so that a failed check becomes false instead
 * of an exception.
 */
package elvavan.data;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Class AssetPool.
 */
public class AssetPool implements java.io.Serializable 
{


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _assetList
	 */
	private java.util.List _assetList;


	//----------------/
	//- Constructors -/
	//----------------/

	public AssetPool() 
	{
		super();
		// The pool starts empty, so getAssetCount is 0 and getAsset() returns a zero-length array
		// until something is added.
		_assetList = new ArrayList();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Method addAsset
	 * 
	 * @param vAsset
	 */
	public void addAsset(final Asset vAsset)
			throws java.lang.IndexOutOfBoundsException
	{
		_assetList.add(vAsset);
	}

	/**
	 * Method addAsset
	 * 
	 * @param index
	 * @param vAsset
	 */
	public void addAsset(
			final int index, final Asset vAsset)
			throws java.lang.IndexOutOfBoundsException
	{
		// Later entries shift right; an index equal to the size appends, and any larger index
		// throws.
		_assetList.add(index, vAsset);
	}

	/**
	 * Method enumerateAsset
	 */
	public java.util.Enumeration enumerateAsset()
	{
		return Collections.enumeration(_assetList);
	}

	/**
	 * Method getAsset
	 * 
	 * @param index
	 */
	public elvavan.data.Asset getAsset(final int index)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- check bounds for index
		if (index < 0 || index >= _assetList.size()) {
			// For an empty pool, getAsset(0) reports the range as [0..-1], since the size minus
			// one is -1.
			throw new IndexOutOfBoundsException("getAsset: Index value '" + index + "' not in range [0.." + (_assetList.size() - 1) + "]");
		}

		return (Asset) _assetList.get(index);
	}

	/**
	 * Method getAsset
	 */
	public elvavan.data.Asset[] getAsset()
	{
		Asset[] array = new Asset[0];
		// A zero-length typed array lets toArray allocate an Asset array of exactly the right
		// size, a snapshot that later list changes do not alter.
		return (Asset[]) _assetList.toArray(array);
	}

	/**
	 * Method getAssetCount
	 */
	public int getAssetCount()
	{
		return _assetList.size();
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
	 * Method iterateAsset
	 */
	public java.util.Iterator iterateAsset()
	{
		// The iterator is live over the list; changing the pool during iteration makes ArrayList
		// throw ConcurrentModificationException.
		return _assetList.iterator();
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
	 * Method removeAllAsset
	 */
	public void removeAllAsset()
	{
		_assetList.clear();
	}

	/**
	 * Method removeAsset
	 * 
	 * @param vAsset
	 */
	public boolean removeAsset(final Asset vAsset)
	{
		// Only the first entry equal to vAsset is removed; later duplicates stay.
		boolean removed = _assetList.remove(vAsset);
		return removed;
	}

	/**
	 * Method removeAssetAt
	 * 
	 * @param index
	 */
	public elvavan.data.Asset removeAssetAt(final int index)
	{
		// This method has no bounds check of its own, so a bad index surfaces with ArrayList's own
		// IndexOutOfBoundsException message.
		Object obj = _assetList.remove(index);
		return (Asset) obj;
	}

	/**
	 * Method setAsset
	 * 
	 * @param index
	 * @param vAsset
	 */
	public void setAsset(
			final int index, final Asset vAsset)
			throws java.lang.IndexOutOfBoundsException
	{
		//-- check bounds for index
		if (index < 0 || index >= _assetList.size()) {
			throw new IndexOutOfBoundsException("setAsset: Index value '" + index + "' not in range [0.." + (_assetList.size() - 1) + "]");
		}

		_assetList.set(index, vAsset);
	}

	/**
	 * Method setAsset
	 * 
	 * @param vAssetArray
	 */
	public void setAsset(final Asset[] vAssetArray)
	{
		//-- copy array
		_assetList.clear();

		// The list was cleared first, so it ends up holding exactly the array's elements in order;
		// an empty array leaves the pool empty.
		for (int i = 0; i < vAssetArray.length; i++) {
			_assetList.add(vAssetArray[i]);
		}
	}

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 */
	public static elvavan.data.AssetPool unmarshal(final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		return (AssetPool) Unmarshaller.unmarshal(AssetPool.class, reader);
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
