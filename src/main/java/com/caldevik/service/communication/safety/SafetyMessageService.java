/*
 * Sends the user's agreement to the safety primer as a GET request and parses the reply with
 * CommunicationParser. The fast-track flag picks between two primer endpoints and decides the
 * destination value. The token, the profile id and fixed continue flags are always sent, while
 * primerOptOut is added only when it is true.
 */
package com.caldevik.service.communication.safety;

import android.content.Context;
import android.net.Uri;

import com.caldevik.Settings;
import com.caldevik.model.Profile;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.ResponseHandler;
import com.caldevik.service.communication.CommunicationParser;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.tracking.FlurryTracker;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class SafetyMessageService {

	/**
	 * The fast-track path sends destination "requestFastTrack"; the open path still sends the
	 * destination key, just with no value.
	 */
	public static CommunicationResponse safetyAgreementRequest(Profile profile,
			String token, boolean primerOptOut, boolean isFastTrack,
			Context context) throws ClientProtocolException, IOException {

		HttpHelper helper = new HttpHelper(context);
		// The tracking event is recorded before the request is built, so it is logged even if
		// sending fails.
		FlurryTracker.setTracker("primerread", true, context);

		new DefaultHttpClient();

		Uri.Builder uri = new Uri.Builder();
		if(isFastTrack){
			uri.encodedPath(Settings.BASE_URL
					+ "singles/servlet/mobile/user/comm/fasttrack/primer");
			uri.appendQueryParameter("destination", "requestFastTrack");
		} else{
			uri.encodedPath(Settings.BASE_URL
					+ "singles/servlet/mobile/user/comm/open/primer");
			uri.appendQueryParameter("destination", "");
		}
		uri.appendQueryParameter("req_viewingPrimer", "true");
		uri.appendQueryParameter("org.apache.struts.taglib.html.TOKEN", token);
		uri.appendQueryParameter("continuePrimer", "true");
		uri.appendQueryParameter("set",
				String.valueOf(profile.getId()));

		// When primerOptOut is false, the parameter is left out entirely rather than sent as
		// "false".
		if (primerOptOut) {
			uri.appendQueryParameter("primerOptOut", new Boolean(primerOptOut)
					.toString());
		}

		HttpGet get = helper.get(uri.build().toString());

		return (CommunicationResponse) helper.send(get,
				CommunicationResponse.class,
				new ResponseHandler<CommunicationResponse>(
						CommunicationParser.class));

	}
}
