/*
 * Drives one queue entry through a send attempt and records the outcome as a numeric code on the
 * entry's Status. run acts only when the status says to send: it runs the optional pre-request
 * callback, marks the send start, sets code 2 and counts an attempt. It then sends SMS entries
 * here and everything else through the subclass's sendHttp. The protected process methods turn an
 * HTTP outcome into a code and call the matching callback hook. Status is persisted after every
 * attempt, even one that throws.
 */
package org.obtebex.mobile.net.queue;

import org.obtebex.mobile.messaging.SMS;
import org.obtebex.mobile.messaging.SMSEntry;
import org.obtebex.mobile.net.HttpPostRequest;
import org.obtebex.mobile.net.HttpResponse;
import org.obtebex.mobile.rt.net.queue.EntryStatusStore;

/**
 * Base class for {@link EntrySender}.
 */
public abstract class AbstractEntrySender implements EntrySender
{
	public void run(Entry entry, QueueManagerBehavior behavior, QueueDeliveryStatistics stats)
	{
		QueueManager.log.debug("EntrySender.run()");

		Status status = entry.getStatus();
		// Entries whose status says not to send are left untouched, and their status is not
		// persisted.
		boolean shouldSend = status.shouldSend();

		if (shouldSend)
		{
			try
			{
				runPreRequestCallback(entry);

				entry.getStatus().markStartSend();
				status.setCode(2);
				status.addAttempt();

				if (entry instanceof SMSEntry)
				{
					sendSms(entry);
				}
				else
				{
					sendHttp(entry, behavior, stats);
				}
			}
			finally
			{
				// Persisting in finally saves the attempt count and code even if sending throws;
				// the exception itself still reaches the caller.
				EntryStatusStore.instance().persistObject(status);
			}
		}
	}

	/**
	 * Creates its own callback instance, so fields set in preRequest are not seen by later hooks.
	 * Any failure is logged and the send goes ahead.
	 */
	private void runPreRequestCallback(Entry entry)
	{
		try
		{
			if (entry.getHttpCallback() != null)
			{
				QueueManager.log.info("Executing preRequestCallback.");
				HttpCallback callback = (HttpCallback) entry.getHttpCallback().newInstance();
				callback.setEntry(entry);
				callback.preRequest();
				QueueManager.log.info("--Done executing callback.");
			}
		}
		catch (Throwable t)
		{
			QueueManager.log.warn("Unable to instantiate preRequestCallback.", t);
		}
	}

	/**
	 * Same pattern for postRequest. The SMS path below does not use it and runs postRequest inline
	 * instead.
	 */
	protected void executePostRequestCallback(Entry entry)
	{
		try
		{
			if (entry.getHttpCallback() != null)
			{
				QueueManager.log.info("Executing postRequestCallback.");
				HttpCallback callback = (HttpCallback) entry.getHttpCallback().newInstance();
				callback.setEntry(entry);
				callback.postRequest();
				QueueManager.log.info("--Done executing callback.");
			}
		}
		catch (Throwable t)
		{
			QueueManager.log.warn("Unable to instantiate postRequestCallback.", t);
		}
	}

	/**
	 * Code 3 is set while the callback runs. A 404 sets 8 after notFound, any other response sets
	 * 5 after receiveResponse, a BadDataException is passed to the caller, and any other throwing
	 * callback sets 4.
	 */
	private void handleResponseCallback(Entry entry)
	{
		Status status = entry.getStatus();

		try
		{
			if (entry.getHttpCallback() != null)
			{
				status.setCode(3);

				HttpCallback callback = createCallback(entry);

				if (entry.getHttpResponse().getCode() == 404)
				{
					callback.notFound();

					status.setCode(8);
				}
				else
				{
					callback.receiveResponse();

					status.setCode(5);
				}

				QueueManager.log.info("--Done executing callback.");
			}
		}
		catch (BadDataException e)
		{
			// Rethrown so processSuccessfulResponse can choose between code 1 and code 4 from
			// isTryAgain; the catch-all below would otherwise turn it into code 4.
			throw e;
		}
		catch (Throwable t)
		{
			QueueManager.log.warn("Error receiving response", t);
			status.setCode(4);
		}
	}

	protected void processUnsuccessfulResponse(Entry entry)
	{
		HttpResponse hr = entry.getHttpResponse();
		Status status = entry.getStatus();
		// Without a callback, an unsuccessful response is always retried.
		boolean reattempt = true;

		try
		{
			if (entry.getHttpCallback() != null)
			{
				// we need to execute the callback error.
				status.setCode(3);
				QueueManager.log.info("--Executing error callback[" + entry.getHttpCallback() + "]...");
				HttpCallback callback = createCallback(entry);

				// The callback votes first, but a 404 overrides that vote, so it is never retried
				// and failedPermanently runs.
				reattempt = callback.erroredAttempt();

				if (hr.getCode() == 404)
				{
					QueueManager.log.warn("Stopped retrying due to http code [ " + hr.getCode() + " ].");
					reattempt = false;
				}

				if (!reattempt)
				{
					callback.failedPermanently();
				}
				QueueManager.log.info("--Done executing callback.");
			}
		}
		catch (Throwable t)
		{
			// A failing error callback leaves reattempt at its last value: true, unless
			// erroredAttempt already returned false.
			QueueManager.log.error("Error Callback failed", t);
		}

		if (reattempt)
		{
			status.setCode(1);
			status.setLastException(hr.getValue());

			QueueManager.log.warn("http request was not successful. responseCode[" + hr.getCode() + "] value ["
					+ hr.getValue() + "]" + "\n" + entry.getHttpRequest().getDebugString());
		}
		else
		{
			status.setCode(9);
		}
		// Checked after the code is set, so it reflects the retry decision just made.
		if (!status.shouldSend() && entry.getHttpRequest() instanceof HttpPostRequest)
		{
			// no longer need request data, so compact.
			((HttpPostRequest) entry.getHttpRequest()).compactForHistoricalReasons();
		}
	}

	/**
	 * Calls newInstance on the entry's callback class directly, so it throws when there is no
	 * class; callers check for null first or catch the failure.
	 */
	private HttpCallback createCallback(Entry entry) throws InstantiationException, IllegalAccessException, ClassNotFoundException
	{
		HttpCallback callback = (HttpCallback) entry.getHttpCallback().newInstance();
		callback.setEntry(entry);
		return callback;
	}

	protected void processSuccessfulResponse(Entry entry)
	{
		Status status = entry.getStatus();

		try
		{
			// The start and end processing marks bracket the callback work, and the finally sets
			// the end mark even on failure.
			entry.getStatus().markStartProcessingResponse();
			if (entry.getHttpCallback() != null)
			{
				handleResponseCallback(entry);
			}
			else
			{
				// Without a callback, the code still separates a 404 (8) from any other response
				// (5).
				if (entry.getHttpResponse().getCode() == 404)
				{
					status.setCode(8);
				}
				else
				{
					status.setCode(5);
				}
			}
		}
		catch (BadDataException e)
		{
			QueueManager.log.error("The callback returned an error indicating that the http connection was not successful.", e);
			// Example: BadDataException(msg, true) sets code 1, the same code the retry branch
			// above uses; with false it sets 4.
			if (e.isTryAgain())
			{
				status.setCode(1);
				status.setLastException("BadDataException: " + e);
			}
			else
			{
				status.setCode(4);
				status.setLastException("BadDataException: " + e);
			}
		}
		catch (Throwable t)
		{
			// Any other failure sets 4 and keeps the class name and message as the last exception.
			QueueManager.log.error("Callback failed", t);
			status.setCode(4);
			status.setLastException(t.getClass().getName() + ": " + t.getMessage());
		}
		finally
		{
			entry.getStatus().markEndProcessingResponse();
		}
	}

	protected void processCancelledResponse(Entry entry)
	{
		Status status = entry.getStatus();

		try
		{
			HttpCallback callback = createCallback(entry);
			callback.canceledByUser();
		}
		catch (Throwable t)
		{
			QueueManager.log.error("Callback failed", t);
			status.setCode(4);
			status.setLastException(t.getClass().getName() + ": " + t.getMessage());
		}

		// The final code is 9 whether or not the callback succeeded; a failure only leaves its
		// exception text behind.
		status.setCode(9);
	}

	private void sendSms(Entry entry)
	{
		SMSEntry smse = (SMSEntry) entry;
		Status status = entry.getStatus();
		HttpResponse hr = new HttpResponse();
		// A fresh response is attached before sending, so the callbacks and logging below always
		// find one.
		entry.setHttpResponse(hr);

		try
		{
			QueueManager.log.info("--Sending SMS message to [sms://], " + smse.getRecipient());
			try
			{
				SMS.send(smse);
			}
			finally
			{
				// The end-of-send mark and postRequest run even if SMS.send throws, before the
				// outer catch handles the error.
				entry.getStatus().markEndSend();
				try
				{
					if (entry.getHttpCallback() != null)
					{
						QueueManager.log.info("Executing postRequestCallback.");
						HttpCallback callback = createCallback(entry);
						callback.postRequest();
						QueueManager.log.info("--Done executing callback.");
					}
				}
				catch (Throwable t)
				{
					QueueManager.log.warn("Unable to instantiate postRequestCallback.", t);
				}
			}
			QueueManager.log.info("--Done sending SMS message to [sms://], " + smse.getRecipient());

			if (entry.getHttpCallback() != null)
			{
				// SMS has no HTTP reply, so 200 is set for callbacks that read the code; this also
				// keeps handleResponseCallback off its 404 path.
				hr.setCode(200);
				status.setCode(3);
				entry.getStatus().markStartProcessingResponse();
				QueueManager.log.debug("--Executing callback[" + entry.getHttpCallback() + "]...");
				try
				{
					handleResponseCallback(entry);
					// handleResponseCallback catches everything but BadDataException itself, so
					// this line sets 5 whenever it returns. Only a BadDataException reaches the
					// catch below and sets 4.
					status.setCode(5);
				}
				catch (Throwable t)
				{
					status.setCode(4);
					QueueManager.log.warn("Unable to Process response.", t);
				}
				finally
				{
					entry.getStatus().markEndProcessingResponse();
				}
				QueueManager.log.info("--Done executing callback.");
			}
			else
			{
				status.setCode(5);
			}
		}
		catch (Throwable t)
		{
			QueueManager.log.error("Unable to send sms message to " + smse.getRecipient(), t);
			// 9 is set first so it stands if no retry is chosen; the branch below replaces it with
			// 1 when retrying.
			status.setCode(9);

			// Without a callback, a failed SMS is always retried.
			boolean reattempt = true;
			try
			{
				if (entry.getHttpCallback() != null)
				{
					HttpCallback callback = createCallback(entry);
					reattempt = callback.erroredAttempt();

					if (!reattempt)
					{
						callback.failedPermanently();
					}

					QueueManager.log.info("--Done executing callback.");
				}
			}
			catch (Throwable t2)
			{
				QueueManager.log.warn("Unable to instantiate error callback.", t2);
			}

			if (reattempt)
			{
				status.setCode(1);
				status.setLastException(hr.getValue());

				if (hr.getCode() == 502)
				{
					QueueManager.log.warn("http request was not successful. responseCode[" + hr.getCode()
							+ "] Bad Gateway" + "\n" + entry.getHttpRequest().getDebugString());
				}
				else
				{
					QueueManager.log.warn("http request was not successful. responseCode[" + hr.getCode() + "] value ["
							+ hr.getValue() + "]" + "\n" + entry.getHttpRequest().getDebugString());
				}
			}
			else
			{
				status.setCode(9);
			}
		}
	}

	/**
	 * Subclasses perform the HTTP send. By this point run has already marked the send start, set
	 * code 2 and counted the attempt, and it persists the status after this returns.
	 */
	protected abstract void sendHttp(Entry entry, QueueManagerBehavior behavior, QueueDeliveryStatistics stats);

}
