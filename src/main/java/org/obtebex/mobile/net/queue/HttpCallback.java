/*
 * Base for entry callbacks. The sender creates a fresh instance for each hook, passes it the entry
 * through setEntry, then calls one hook. Every hook except receiveResponse has a default, and the
 * defaults read the entry's request URL for logging, so setEntry must run first.
 */
package org.obtebex.mobile.net.queue;

import org.obtebex.mobile.net.HttpResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class HttpCallback
{
	private static Logger	logger	= LoggerFactory.getLogger(HttpCallback.class);

	private Entry			entry;

	protected void preRequest()
	{

	}

	protected void postRequest()
	{

	}

	/**
	 * The sender calls this for a 404 when it has a callback, and the default also counts that as
	 * a permanent failure.
	 */
	protected void notFound()
	{
		logger.info(getEntry().getHttpRequest().getUrl() + " was not found.");
		failedPermanently();
	}

	protected void failedPermanently()
	{
		logger.warn(getEntry().getHttpRequest().getUrl() + " failed.");
	}

	protected void canceledByUser()
	{
		logger.warn(getEntry().getHttpRequest().getUrl() + " canceled by user.");
	}

	protected boolean erroredAttempt()
	{
		// Retry only when the entry has a queue definition whose type is not 3.
		boolean reAttempt = false;

		QueueDefinition qd = getEntry().getQueueDefinition();
		// With no queue definition the result stays false, so the sender gives up and sets code 9.
		if (qd != null)
		{
			int type = qd.getType();
			reAttempt = type != 3;
		}

		return reAttempt;
	}

	protected abstract void receiveResponse();

	protected String getContextString(String key)
	{
		return getEntry().getContextString(key);
	}

	protected Entry getEntry()
	{
		return entry;
	}

	protected void setEntry(Entry entry)
	{
		this.entry = entry;
	}

	protected HttpResponse getResponse()
	{
		return this.getEntry().getHttpResponse();
	}
}
