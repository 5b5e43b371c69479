package elvavan.data;

import org.exolab.castor.xml.Marshaller;

/**
 * Class Metrics.
 */
public class Metrics implements java.io.Serializable 
{


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Start time of the run, in milliseconds
	 */
	private long _startTime;

	/**
	 * Stop time of the run, in milliseconds
	 */
	private long _stopTime;

	/**
	 * Wall time of the run, in seconds
	 */
	private long _wallTime;


	//----------------/
	//- Constructors -/
	//----------------/

	public Metrics() 
	{
		super();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'startTime'.
	 * 
	 * @return the value of field 'startTime'.
	 */
	public long getStartTime()
	{
		return this._startTime;
	}

	/**
	 * Returns the value of field 'stopTime'.
	 * 
	 * @return the value of field 'stopTime'.
	 */
	public long getStopTime()
	{
		return this._stopTime;
	}

	/**
	 * Returns the value of field 'wallTime'.
	 * 
	 * @return the value of field 'wallTime'.
	 */
	public long getWallTime()
	{
		return this._wallTime;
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
	 * Sets the value of field 'startTime'.
	 * 
	 * @param startTime the value of field 'startTime'.
	 */
	public void setStartTime(final long startTime)
	{
		this._startTime = startTime;
	}

	/**
	 * Sets the value of field 'stopTime'.
	 * 
	 * @param stopTime the value of field 'stopTime'.
	 */
	public void setStopTime(final long stopTime)
	{
		this._stopTime = stopTime;
	}

	/**
	 * Sets the value of field 'wallTime'.
	 * 
	 * @param wallTime the value of field 'wallTime'.
	 */
	public void setWallTime(final long wallTime)
	{
		this._wallTime = wallTime;
	}

}
