package com.caldevik.service.updates;

import com.caldevik.model.Update;
import com.caldevik.service.Response;

import java.util.List;

/**
 * The recent activities of the user's matches, in the server's order, filled by
 * MatchUpdatesResponseParser.
 */
public class MatchUpdatesResponse extends Response {

	/**
	 * Null until the parser sets it; stored as given, in the server's order.
	 */
	private List<Update> updates;

	public void setUpdates(List<Update> updates) {
		this.updates = updates;
	}

	public List<Update> getUpdates() {
		return updates;
	}
}
