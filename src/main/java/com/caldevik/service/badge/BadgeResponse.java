package com.caldevik.service.badge;

import com.caldevik.service.Response;

/**
 * A badge count (new matches, communications or feed items), filled by BadgeResponseParser. When
 * the response has errors, only the errors are set and the count stays zero.
 */
public class BadgeResponse extends Response {

	/**
	 * Zero means both no new items and an error; only the errors tell them apart.
	 */
	private int count;

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}
}
