/*
 * Loads the current communication step: the next-step URL is appended to the servlet base,
 * requested with GET, and the reply is read through a ResponseHandler wrapping
 * CommunicationParser.
 */
package com.caldevik.service.communication;

import android.content.Context;

import com.caldevik.Settings;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.ResponseHandler;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

public class CommunicationService {
	public static CommunicationResponse fetchCommunicationViewMode(String nextStepUrl, Context context) throws ClientProtocolException, IOException {
		HttpHelper helper = new HttpHelper(context);
		// nextStepUrl is concatenated with no separator, so it needs its own leading slash.
		HttpGet get = helper.get(Settings.BASE_URL + "singles/servlet" + nextStepUrl);
		return helper.send(
				get,
				CommunicationResponse.class, 
				new ResponseHandler<CommunicationResponse>(CommunicationParser.class));
	}
}
