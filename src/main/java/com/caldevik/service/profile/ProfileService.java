/*
 * Fetches a user's profile by numeric id with an HTTP GET and parses the JSON reply into a
 * ProfileResponse. The URI is Settings.BASE_URL plus a fixed path, with the id as a query
 * parameter. An inline handler reads the body as UTF-8 and passes it to ProfileResponseParser.
 */
package com.caldevik.service.profile;

import android.content.Context;
import android.net.Uri;

import com.caldevik.Settings;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.tracking.FlurryTracker;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.json.JSONException;
import org.obtebex.android.util.io.IOUtility;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProfileService {
	private static final Logger log = LoggerFactory.getLogger(ProfileService.class);

	public static ProfileResponse fetchProfile(final long id, final Context context) throws ClientProtocolException, IOException {
		HttpHelper helper = new HttpHelper(context);
		// Records a tracking event before any request is made.
		FlurryTracker.setTracker("matchprofile", true, context);

		Uri.Builder builder = new Uri.Builder();
		builder.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/matchdetail");
		// Id 42, for example, yields the query ?set=42.
		builder.appendQueryParameter("set", String.valueOf(id));
		String uri = builder.build().toString();

		HttpGet get = helper.get(uri);
		log.info("Requesting: " + uri);
		ProfileResponse response = helper.send(get, ProfileResponse.class, new ResponseHandler<ProfileResponse>(){
			@Override
			public ProfileResponse handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
				ProfileResponse profileResponse = null;
				String responseBody = IOUtility.getInputStreamAsString(response.getEntity().getContent(), "UTF-8");
				log.info("Got response:\n" + responseBody);
				try {
					profileResponse = ProfileResponseParser.parse(responseBody);
				} catch (JSONException e) {
					log.error("Error fetching profile: " + id);
					e.printStackTrace();
				}
				return profileResponse;
			}
		});
		return response;
	}
}
