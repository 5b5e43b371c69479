package elvavan.pricing.util;

import java.io.Serializable;

import elvavan.data.types.OptionType;
import elvavan.data.types.PayOffType;

/**
 * This class is used to calculate the payoff for different payoff types
 * 
 */
public class PayOff implements Serializable {
	private static final long serialVersionUID = 1L;
	private PayOffType payoffType;
	private double[] s_current;
	private double pre_payoff;
	private double payoff;
	private double strike;
	private OptionType optionType;
	
	public PayOff()	{
		Reset();
	}
	
	/**
	 * Clears the results only; the values given to setup are kept.
	 */
	public void Reset()	{
		payoff = 0;
		pre_payoff = 0;
	}

	public void setup(OptionType optionType, PayOffType payoffType, double[] s_current, double strike)	{
		this.optionType = optionType;
		this.payoffType = payoffType;
		// The array is kept by reference, so later changes by the caller show up in the next
		// calculate.
		this.s_current = s_current;
		this.strike = strike;
		
	}
	
	/**
	 * MIN and MAX read the first and last entries, so s_current must be sorted ascending for
	 * them to mean min and max. Example: mean 105 and strike 100 give call 5 and put 0. Other
	 * option types leave payoff unchanged.
	 */
	public void calculate()	{
		switch(payoffType.getType())	{
		case PayOffType.MIN_TYPE:
			pre_payoff = s_current[0];
		    break;
		case PayOffType.MAX_TYPE:
			pre_payoff = s_current[s_current.length-1];
			break;
		case PayOffType.AVERAGE_TYPE:
			pre_payoff = 0.0;
		    for (int d = 0; d < s_current.length; d++)
		    		pre_payoff += s_current[d];
		    pre_payoff = pre_payoff/s_current.length;
			break;
		default:
		}
		
		if(optionType.getType() == OptionType.PUT_TYPE)
			payoff = Math.max(strike - pre_payoff, 0);
		else if(optionType.getType() == OptionType.CALL_TYPE)
			payoff = Math.max(pre_payoff - strike, 0);
	}
	
	public double getPayoff() {
		return payoff;
	}

	public void setPayoff(double payoff) {
		this.payoff = payoff;
	}
	
	public double getPre_payoff() {
		return pre_payoff;
	}

	public void setPre_payoff(double pre_payoff) {
		this.pre_payoff = pre_payoff;
	}
}
