/*
 * Sends icebreaker HTTP requests to one servlet path under Settings.BASE_URL, telling fetch, reply
 * and send apart by their query parameters. fetchIcebreakers and reply go through HttpHelper.send
 * with a ResponseHandler bound to IcebreakerParser, and return the parsed IcebreakerResponse.
 * sendIcebreaker instead runs the request on a new DefaultHttpClient and returns the raw
 * HttpResponse. The Context given to the constructor is passed to each HttpHelper and to the
 * tracking call.
 */
package com.caldevik.service.icebreaker;

import android.content.Context;
import android.net.Uri;

import com.caldevik.Settings;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.ResponseHandler;
import com.caldevik.service.tracking.FlurryTracker;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class IcebreakerService {

	private Context context;

	public IcebreakerService(Context context) {
		setContext(context);
	}

	public IcebreakerResponse fetchIcebreakers(String set) {
		final HttpHelper helper = new HttpHelper(getContext());
		final Uri.Builder uri = new Uri.Builder();
		uri.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/icebreaker");
		// appendQueryParameter percent-encodes the value, so a set of "a b" is sent as set=a%20b.
		uri.appendQueryParameter("set", set);

		HttpGet get = helper.get(uri.build().toString());
		return (IcebreakerResponse) helper.send(get, IcebreakerResponse.class,
				new ResponseHandler<IcebreakerResponse>(IcebreakerParser.class));

	}
	
	/**
	 * Adds method=send, submit=true and the chosen messageId to the same path. The response skips
	 * the parser, so the caller must read and release the returned HttpResponse and its entity.
	 */
	public HttpResponse sendIcebreaker(String messageId, String set) throws ClientProtocolException, IOException {
		final HttpHelper helper = new HttpHelper(getContext());
		FlurryTracker.setTracker("sendicebreakers", false, getContext());
		final Uri.Builder uri = new Uri.Builder();
		uri.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/icebreaker");
		uri.appendQueryParameter("set", set);
		uri.appendQueryParameter("method", "send");
		uri.appendQueryParameter("submit", "true");
		uri.appendQueryParameter("messageId", messageId);
		HttpGet get = helper.get(uri.build().toString());
		HttpClient client = new DefaultHttpClient();
		return client.execute(get);
	}
	
	/**
	 * Uses the same path with method=send but without submit or messageId. The result is parsed
	 * like a fetch, and the call is tracked under the same "sendicebreakers" event as
	 * sendIcebreaker.
	 */
	public IcebreakerResponse reply(String set) throws ClientProtocolException, IOException {
		final HttpHelper helper = new HttpHelper(getContext());
		FlurryTracker.setTracker("sendicebreakers", false, getContext());
		final Uri.Builder uri = new Uri.Builder();
		uri.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/icebreaker");
		uri.appendQueryParameter("set", set);
		uri.appendQueryParameter("method", "send");
		HttpGet get = helper.get(uri.build().toString());
		return (IcebreakerResponse) helper.send(get, IcebreakerResponse.class,
				new ResponseHandler<IcebreakerResponse>(IcebreakerParser.class));
		
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}
}
