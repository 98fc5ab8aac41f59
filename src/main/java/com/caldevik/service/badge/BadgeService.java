/*
 * Fetches three counts (new matches, communicating matches and dashboard feeds), each by a GET to
 * its own path under Settings.BASE_URL, and hands the reply to a ResponseHandler built around
 * BadgeResponseParser, so every method returns a BadgeResponse.
 */
package com.caldevik.service.badge;

import android.content.Context;

import com.caldevik.Settings;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.ResponseHandler;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

public class BadgeService {
	
	/**
	 * Each call builds a fresh HttpHelper from the given context, and protocol and IO failures
	 * propagate to the caller.
	 */
	public static BadgeResponse fetchNewMatchCount(Context context) throws ClientProtocolException, IOException {
		HttpHelper helper = new HttpHelper(context);
		HttpGet httpGet = helper.get(Settings.BASE_URL + "singles/servlet/mobile/user/matches/new/count");
		return helper.send(
				httpGet,
				BadgeResponse.class,
				new ResponseHandler<BadgeResponse>(BadgeResponseParser.class));
	}
	
	public static BadgeResponse fetchNewCommunicationCount(Context context) throws ClientProtocolException, IOException {
		HttpHelper helper = new HttpHelper(context);
		HttpGet httpGet = helper.get(Settings.BASE_URL + "singles/servlet/mobile/user/matches/communicating/count");
		return helper.send(
				httpGet,
				BadgeResponse.class,
				new ResponseHandler<BadgeResponse>(BadgeResponseParser.class));
	}
	
	public static BadgeResponse fetchNewFeedCount(Context context) throws ClientProtocolException, IOException {
		HttpHelper helper = new HttpHelper(context);
		// This path sits under dashboard rather than user matches, but its reply is read by the
		// same parser, which expects a single count field.
		HttpGet httpGet = helper.get(Settings.BASE_URL + "singles/servlet/mobile/dashboard/feeds/counts");
		return helper.send(
				httpGet,
				BadgeResponse.class,
				new ResponseHandler<BadgeResponse>(BadgeResponseParser.class));
	}
}
