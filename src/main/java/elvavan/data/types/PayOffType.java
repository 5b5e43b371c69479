package elvavan.data.types;

import java.util.Hashtable;

/**
 * Class PayOffType.
 */
public class PayOffType implements java.io.Serializable 
{


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * The MIN type
	 */
	public static final int MIN_TYPE = 0;

	/**
	 * The instance of the MIN type
	 */
	public static final PayOffType MIN = new PayOffType(MIN_TYPE, "MIN");

	/**
	 * The MAX type
	 */
	public static final int MAX_TYPE = 1;

	/**
	 * The instance of the MAX type
	 */
	public static final PayOffType MAX = new PayOffType(MAX_TYPE, "MAX");

	/**
	 * The AVERAGE type
	 */
	public static final int AVERAGE_TYPE = 2;

	/**
	 * The instance of the AVERAGE type
	 */
	public static final PayOffType AVERAGE = new PayOffType(AVERAGE_TYPE, "AVERAGE");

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

	private PayOffType(final int type, final java.lang.String value) 
	{
		super();
		this.type = type;
		this.stringValue = value;
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the type of this PayOffType
	 * 
	 * @return the type of this PayOffType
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
		members.put("MIN", MIN);
		members.put("MAX", MAX);
		members.put("AVERAGE", AVERAGE);
		return members;
	}

	/**
	 * Returns the String representation of this PayOffType
	 * 
	 * @return the String representation of this PayOffType
	 */
	public java.lang.String toString()
	{
		return this.stringValue;
	}

	/**
	 * Returns a new PayOffType based on the given String value.
	 * 
	 * @param string
	 * @return the PayOffType value of parameter 'string'
	 */
	public static elvavan.data.types.PayOffType valueOf(final java.lang.String string)
	{
		java.lang.Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'" + string + "' is not a valid PayOffType";
			throw new IllegalArgumentException(err);
		}
		return (PayOffType) obj;
	}

}
