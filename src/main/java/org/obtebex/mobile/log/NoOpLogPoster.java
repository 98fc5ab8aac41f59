package org.obtebex.mobile.log;

/**
 * Doesn't do anything
 */
public class NoOpLogPoster implements LogPoster {

	/**
	 * @see org.obtebex.mobile.log.LogPoster#uploadLog()
	 */
	@Override
	public void uploadLog() {
	}

}
