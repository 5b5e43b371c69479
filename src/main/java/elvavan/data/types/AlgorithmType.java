package elvavan.data.types;

import java.util.Hashtable;

/**
 * Class AlgorithmType.
 */
public class AlgorithmType implements java.io.Serializable 
{


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * The EUROPEAN type
	 */
	public static final int EUROPEAN_TYPE = 0;

	/**
	 * The instance of the EUROPEAN type
	 */
	public static final AlgorithmType EUROPEAN = new AlgorithmType(EUROPEAN_TYPE, "EUROPEAN");

	/**
	 * The DOWN_AND_OUT type
	 */
	public static final int DOWN_AND_OUT_TYPE = 1;

	/**
	 * The instance of the DOWN_AND_OUT type
	 */
	public static final AlgorithmType DOWN_AND_OUT = new AlgorithmType(DOWN_AND_OUT_TYPE, "DOWN_AND_OUT");

	/**
	 * The DOWN_AND_IN type
	 */
	public static final int DOWN_AND_IN_TYPE = 2;

	/**
	 * The instance of the DOWN_AND_IN type
	 */
	public static final AlgorithmType DOWN_AND_IN = new AlgorithmType(DOWN_AND_IN_TYPE, "DOWN_AND_IN");

	/**
	 * The UP_AND_OUT type
	 */
	public static final int UP_AND_OUT_TYPE = 3;

	/**
	 * The instance of the UP_AND_OUT type
	 */
	public static final AlgorithmType UP_AND_OUT = new AlgorithmType(UP_AND_OUT_TYPE, "UP_AND_OUT");

	/**
	 * The UP_AND_IN type
	 */
	public static final int UP_AND_IN_TYPE = 4;

	/**
	 * The instance of the UP_AND_IN type
	 */
	public static final AlgorithmType UP_AND_IN = new AlgorithmType(UP_AND_IN_TYPE, "UP_AND_IN");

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

	private AlgorithmType(final int type, final java.lang.String value) 
	{
		super();
		this.type = type;
		this.stringValue = value;
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the type of this AlgorithmType
	 * 
	 * @return the type of this AlgorithmType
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
		members.put("EUROPEAN", EUROPEAN);
		members.put("DOWN_AND_OUT", DOWN_AND_OUT);
		members.put("DOWN_AND_IN", DOWN_AND_IN);
		members.put("UP_AND_OUT", UP_AND_OUT);
		members.put("UP_AND_IN", UP_AND_IN);
		return members;
	}

	/**
	 * Returns the String representation of this AlgorithmType
	 * 
	 * @return the String representation of this AlgorithmType
	 */
	public java.lang.String toString()
	{
		return this.stringValue;
	}

	/**
	 * Returns a new AlgorithmType based on the given String value.
	 * 
	 * @param string
	 * @return the AlgorithmType value of parameter 'string'
	 */
	public static elvavan.data.types.AlgorithmType valueOf(final java.lang.String string)
	{
		java.lang.Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'" + string + "' is not a valid AlgorithmType";
			throw new IllegalArgumentException(err);
		}
		return (AlgorithmType) obj;
	}

}
