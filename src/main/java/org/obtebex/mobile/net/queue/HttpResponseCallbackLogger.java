package org.obtebex.mobile.net.queue;

import m.org.apache.log4j.Logger;

/**
 * Log the response of an http request to the {@link QueueManager}.
 */
public class HttpResponseCallbackLogger extends HttpCallback
{
	private Logger log = Logger.getLogger(getClass());

	/**
	 * Assumes a response is already set on the entry; a missing response causes a
	 * NullPointerException.
	 */
	protected void receiveResponse()
	{
		log.info("Received response: " + this.getEntry().getHttpResponse().getCode());
	}
}
