package org.obtebex.mobile.net.queue;

/**
 * Exception thrown from a callback to direct the queueing service on how to
 * handle a callback that receives a bad response.
 */
public class BadDataException extends RuntimeException
{

	/**
	 * Flag indicating that the queueing service should try again.
	 */
	private boolean tryAgain = false;

	/**
	 * Construct a new BadDataException.
	 * 
	 * @param message
	 *        Debug message describing the error.
	 * @param tryAgain
	 *        Flag indicating that the queueing service should try again.
	 */
	public BadDataException(String message, boolean tryAgain)
	{
		// tryAgain decides whether processSuccessfulResponse marks the entry for a retry (code 1)
		// or as failed (code 4).
		super(message);
		this.setTryAgain(tryAgain);
	}

	/**
	 * Is the caller supposed to execute the callback again?
	 * Based on the value of this property we will determine weather to make
	 * the http request again.
	 * 
	 * @return true if the request should be retried, otherwise false.
	 */
	public boolean isTryAgain()
	{
		return tryAgain;
	}

	/**
	 * Sets the tryAgain. Based on the value of this property we will determine
	 * weather to make the http request again.
	 * 
	 * @param tryAgain
	 */
	public void setTryAgain(boolean tryAgain)
	{
		this.tryAgain = tryAgain;
	}
}
