/*
 * Requests recent activity from the recentactivities endpoint under Settings.BASE_URL and returns
 * the body parsed by MatchUpdatesResponseParser.
 */
package com.caldevik.service.updates;

import android.content.Context;

import com.caldevik.Settings;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.ResponseHandler;
import com.caldevik.service.tracking.FlurryTracker;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

public class MatchUpdatesService {

	public static MatchUpdatesResponse fetchMatchUpdates(Context context) throws ClientProtocolException, IOException {
		HttpHelper httpHelper = new HttpHelper(context);
		// The tracking event is recorded before the request, so it is counted even when send
		// throws.
		FlurryTracker.setTracker("matchupdates", true, context);
		HttpGet httpGet = httpHelper.get(Settings.BASE_URL + "singles/servlet/user/myhome/recentactivities");
		return httpHelper.send(httpGet, MatchUpdatesResponse.class, new ResponseHandler<MatchUpdatesResponse>(
				MatchUpdatesResponseParser.class));
	}
}
