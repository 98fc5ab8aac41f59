package com.caldevik.core.widget.event;

/**
 * Event to navigate to the upsell user flow.
 */
public class CreateUpsellFlow
{
	/**
	 * Entry point label carried through to the upsell flow; stored as given, so it may be null.
	 */
	private String flurryEntryPoint;

	public CreateUpsellFlow(String flurryEntryPoint)
	{
		this.flurryEntryPoint = flurryEntryPoint;
	}

	public String getFlurryEntryPoint()
	{
		return flurryEntryPoint;
	}
}
