/*
 * Sends GET requests to the fitness and screening endpoints of the mobile servlet and hands each
 * reply to a ResponseHandler built around a parser class. submitFitness attaches device details as
 * query parameters and, on newer platforms, an Iovation value; screenUser sends no parameters.
 */
package com.caldevik.service.registration.fitness;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.caldevik.Settings;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.Response;
import com.caldevik.service.ResponseHandler;
import com.caldevik.service.ResponseParser;
import com.caldevik.service.registration.IovationUtility;
import com.caldevik.service.store.DeviceService;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.json.JSONException;

public class FitnessService {
	public static FitnessResponse submitFitness(final Context context) throws ClientProtocolException, IOException, JSONException {
		HttpHelper helper = new HttpHelper(context);
		
		DeviceService ds = new DeviceService(context);
		
		Uri.Builder builder = new Uri.Builder();
		builder.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/fitness");
		// appendQueryParameter encodes each value, so reserved characters in the address or device
		// ID do not break the query string.
		builder.appendQueryParameter("ip_address", ds.getLocalIpAddress());
		builder.appendQueryParameter("deviceID", ds.getDeviceId());
		builder.appendQueryParameter("deviceOS", "Android");
		builder.appendQueryParameter("deviceOSversion", Build.VERSION.SDK);
		builder.appendQueryParameter("deviceType", String.valueOf(ds.getDeviceType()));
		// SDK_INT above 4 means the Iovation value is sent only from API level 5 on; older devices
		// send the request without it.
		if (Build.VERSION.SDK_INT > 4) {
			builder.appendQueryParameter("iovation_value", IovationUtility.getIovationValue(context));
		}
		String uri = builder.build().toString();

		HttpGet get = helper.get(uri);
		return helper.send(get, FitnessResponse.class, new ResponseHandler<FitnessResponse>(FitnessResponseParser.class));
	}
	
	public static Response screenUser(final Context context) throws ClientProtocolException, IOException, JSONException {
		HttpHelper helper = new HttpHelper(context);

		// No device details are sent here, and the reply is parsed by the generic ResponseParser
		// into a plain Response.
		HttpGet get = helper.get(Settings.BASE_URL + "singles/servlet/mobile/screening");
		return helper.send(get, Response.class, new ResponseHandler<Response>(ResponseParser.class));
	}
}
