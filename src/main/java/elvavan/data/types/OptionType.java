package elvavan.data.types;

import java.util.Hashtable;

/**
 * Class OptionType.
 */
public class OptionType implements java.io.Serializable 
{


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * The CALL type
	 */
	public static final int CALL_TYPE = 0;

	/**
	 * The instance of the CALL type
	 */
	public static final OptionType CALL = new OptionType(CALL_TYPE, "CALL");

	/**
	 * The PUT type
	 */
	public static final int PUT_TYPE = 1;

	/**
	 * The instance of the PUT type
	 */
	public static final OptionType PUT = new OptionType(PUT_TYPE, "PUT");

	/**
	 * Field _memberTable
	 */
	private static java.util.Hashtable _memberTable = init();

	/**
	 * Field type
	 */
	private final int type;

	/**
	 * Field stringValue
	 */
	private java.lang.String stringValue = null;


	//----------------/
	//- Constructors -/
	//----------------/

	private OptionType(final int type, final java.lang.String value) 
	{
		super();
		this.type = type;
		this.stringValue = value;
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the type of this OptionType
	 * 
	 * @return the type of this OptionType
	 */
	public int getType()
	{
		return this.type;
	}

	/**
	 * Method init
	 */
	private static java.util.Hashtable init()
	{
		Hashtable members = new Hashtable();
		members.put("CALL", CALL);
		members.put("PUT", PUT);
		return members;
	}

	/**
	 * Returns the String representation of this OptionType
	 * 
	 * @return the String representation of this OptionType
	 */
	public java.lang.String toString()
	{
		return this.stringValue;
	}

	/**
	 * Returns a new OptionType based on the given String value.
	 * 
	 * @param string
	 * @return the OptionType value of parameter 'string'
	 */
	public static elvavan.data.types.OptionType valueOf(final java.lang.String string)
	{
		java.lang.Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'" + string + "' is not a valid OptionType";
			throw new IllegalArgumentException(err);
		}
		return (OptionType) obj;
	}

}
