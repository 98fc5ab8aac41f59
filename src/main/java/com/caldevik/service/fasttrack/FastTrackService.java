/*
 * Sends the fast-track HTTP GET requests to servlet paths under Settings.BASE_URL. Each method
 * builds a fresh HttpHelper from the stored Context. fetchFastTrackViewMode, primerRequest and
 * continueFromDecline send through HttpHelper.send with a ResponseHandler that names the parser
 * class, then cast the parsed result. submitMailRequest and respondToFastTrackRequest instead run
 * a new DefaultHttpClient and return the raw HttpResponse.
 */
package com.caldevik.service.fasttrack;

import android.content.Context;
import android.net.Uri;

import com.caldevik.Settings;
import com.caldevik.model.Message;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.ResponseHandler;
import com.caldevik.service.communication.CommunicationParser;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.communication.safety.SafetyMessageParser;
import com.caldevik.service.communication.safety.SafetyMessageResponse;
import com.caldevik.service.tracking.FlurryTracker;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class FastTrackService {

	/**
	 * The single Context is shared by every HttpHelper and FlurryTracker call, so it must be set,
	 * normally by the constructor, before any request.
	 */
	private Context context;

	public FastTrackService(Context applicationContext) {

		setContext(applicationContext);
	}


	//Fetch fasttrack viewmode and set number
	public CommunicationResponse fetchFastTrackViewMode(String emailRequestUrl) throws ClientProtocolException, IOException {

		HttpHelper httpHelper = new HttpHelper(getContext());
		// emailRequestUrl is appended with nothing in between, so it must start with the path
		// separator and carry its own query, e.g. "/a?b=1" gives BASE_URL +
		// "singles/servlet/a?b=1".
		String url = Settings.BASE_URL + "singles/servlet" + emailRequestUrl;
		HttpGet get = httpHelper.get(url); 
		HttpClient httpclient = new DefaultHttpClient();
		return (CommunicationResponse) httpHelper.send(get, CommunicationResponse.class, new ResponseHandler<CommunicationResponse>(CommunicationParser.class));

	}



	//Request primer

	public SafetyMessageResponse primerRequest(String set) throws ClientProtocolException, IOException 
	{

		HttpHelper httpHelper = new HttpHelper(getContext());

		Uri.Builder uri = new Uri.Builder();
		// encodedPath keeps the base URL and path exactly as written, while appendQueryParameter
		// percent-encodes each value, so the built string is the path followed by
		// "?destination=requestFastTrack&set=...".
		uri.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/fasttrack/primer");
		uri.appendQueryParameter("destination", "requestFastTrack");
		uri.appendQueryParameter("set", set);

		HttpGet get = httpHelper.get(uri.build().toString());
		

		// The cast expects send to return an instance of the class passed as its second argument.
		return (SafetyMessageResponse) httpHelper.send(get, SafetyMessageResponse.class, new ResponseHandler<SafetyMessageResponse>(SafetyMessageParser.class));
	}


	//submit mail request
	public HttpResponse submitMailRequest(String set, String token,  Message message) throws ClientProtocolException, IOException 
	{

		HttpHelper httpHelper = new HttpHelper(getContext());
		// The tracking event is recorded before the request is built, so it is counted even when
		// the send later fails.
		FlurryTracker.setTracker("fasttrackrequested", false, getContext());
		
		Uri.Builder uri = new Uri.Builder();
		uri.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/fasttrack/request");
		uri.appendQueryParameter("method", "requestFastTrack");
		uri.appendQueryParameter("sendMessage", "true");
		uri.appendQueryParameter("set", set);
		// The token goes under the same Struts key that FastTrackParser reads, so a token taken
		// from a parsed response can be passed back unchanged.
		uri.appendQueryParameter("org.apache.struts.taglib.html.TOKEN", token);
		// Subject and body travel encoded in the GET query string, not in a request body.
		uri.appendQueryParameter("subject", message.getSubject());
		uri.appendQueryParameter("message", message.getMessage());

		HttpGet get = httpHelper.get(uri.build().toString());
		
		HttpClient httpclient = new DefaultHttpClient();
		// The caller receives the raw HttpResponse and must read its status and entity itself,
		// since no parser runs here.
		return httpclient.execute(get);

	}

	//Accept/Refuse fastTrackRequest
	
	public HttpResponse respondToFastTrackRequest(String set,String token,boolean isAccepted) throws ClientProtocolException, IOException
	{
		HttpHelper httpHelper = new HttpHelper(getContext());
		
		Uri.Builder uri = new Uri.Builder();
		
		uri.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/fasttrack/offer");
		uri.appendQueryParameter("method", "fastTrackOffer");
		uri.appendQueryParameter("offerAcceptContinue", "true");
		uri.appendQueryParameter("set",set);
		uri.appendQueryParameter("org.apache.struts.taglib.html.TOKEN",token);
		// isAccepted chooses both the tracking event and the offer value: true sends
		// "fasttrackaccepted" and offerAccept=accept, false sends "fasttrackdeclined" and
		// offerAccept=refuse.
		if(isAccepted)
		{
			FlurryTracker.setTracker("fasttrackaccepted", false, getContext());
			
			uri.appendQueryParameter("offerAccept", "accept");
		}
		else
		{
			FlurryTracker.setTracker("fasttrackdeclined", false, getContext());
			
			uri.appendQueryParameter("offerAccept", "refuse");
		}
		
		HttpGet get = httpHelper.get(uri.build().toString());		
		HttpClient httpclient = new DefaultHttpClient();
		return httpclient.execute(get);
		
		
	}
	
	
	/**
	 * Unlike the offer and request calls, this one sends no token, only the method,
	 * continueProperty and set, and parses the reply as a CommunicationResponse.
	 */
	public CommunicationResponse continueFromDecline(String set) throws ClientProtocolException, IOException
	{
		HttpHelper httpHelper = new HttpHelper(getContext());
		
		Uri.Builder uri = new Uri.Builder();
		
		uri.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/fasttrack/decline");
		uri.appendQueryParameter("method", "declineFastTrack");
		
		uri.appendQueryParameter("continueProperty", "true");
		uri.appendQueryParameter("set",set);
		
		HttpGet get = httpHelper.get(uri.build().toString());
			return (CommunicationResponse) httpHelper.send(get, CommunicationResponse.class, new ResponseHandler<CommunicationResponse>(CommunicationParser.class));
	
		
	}
	
	
	/**************** GETTERS AND SETTERS **********************/


	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

}
