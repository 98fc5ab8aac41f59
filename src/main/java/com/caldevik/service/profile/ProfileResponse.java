package com.caldevik.service.profile;

import com.caldevik.model.Profile;
import com.caldevik.service.Response;

/**
 * A match's profile, filled by ProfileResponseParser. When the response has errors, only the errors
 * are set and the profile stays null.
 */
public class ProfileResponse extends Response {

	private Profile profile;

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	/**
	 * Null for an error response; callers must check before using it.
	 */
	public Profile getProfile() {
		return profile;
	}
}
