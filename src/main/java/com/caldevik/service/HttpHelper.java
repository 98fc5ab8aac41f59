/*
 * Builds Apache HttpClient GET and POST requests carrying stored cookies and device-identity
 * headers, and sends them with fixed timeouts. get and post each read every stored cookie into one
 * header and then call addDeviceInfoHeaders, which uses getUserAgentString and DeviceService. send
 * executes a request with a caller-supplied handler. When the first error reports an expired
 * session, send refreshes the login and resends a rebuilt request once. Any exception hands off to
 * handleTimeOut, which retries through send using the instance's timeOutCount, so retry state is
 * shared by all sends made on the same helper.
 */
package com.caldevik.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.caldevik.service.login.LoginResponse;
import com.caldevik.service.login.LoginService;
import com.caldevik.service.store.CookieStore;
import com.caldevik.service.store.DeviceService;
import com.caldevik.service.store.SessionService;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A factory class for creating and modifying HTTP requests.
 */
public class HttpHelper {

	private Context context;
	private static final Logger log = LoggerFactory.getLogger(HttpHelper.class);


	public HttpHelper(Context context) {
		setContext(context);
	}
	/**
	 * Counts consecutive retries made by handleTimeOut; it is set back to 0 only when the retry
	 * limit is reached.
	 */
	private int timeOutCount = 0;

	/**
	 * Creates a generic GET request.  The method sets the appropriate
	 * session information and headers in the request.
	 * 
	 * @return
	 */
	public HttpGet get(String target) {
			
		HttpGet get = new HttpGet(target);
		
		log.info("GET " + get.getURI());

		/*
		 * Pull cookies from storage and set them to the request.
		 */
		CookieStore cookieStore = new CookieStore(getContext());
		// The store is closed right after loading, so the request holds a snapshot of the cookies
		// as they were when it was built.
		Vector<String> cookies = cookieStore.loadAll();
		cookieStore.close();
		
		StringBuffer sb = new StringBuffer();
		
		// Cookies are appended one after another with nothing added between them, so any separator
		// must already be part of each stored string; an empty store yields an empty cookie
		// header.
		for(String cookie : cookies) {
			sb.append(cookie);
		}
		
		get.setHeader("cookie", sb.toString());
		addDeviceInfoHeaders(get);
		return get;
	}	
	
	/**
	 * Creates a generic POST request.  The method sets the appropriate
	 * session information and headers in the request.
	 * @param target The URL of the service request
	 * @param myEntity The post data, can be null if there is no data to post
	 * 
	 * @return HttpPost request
	 */
	public HttpPost post(String target, HttpEntity myEntity) {
		
		HttpPost post = new HttpPost(target);
								
		// A null entity leaves the POST without a body.
		if (null != myEntity){
			post.setEntity(myEntity);
		}
		
		log.info("POST " + post.getURI());
		
		/*
		 * Pull cookies from storage and set them to the request.
		 */
		CookieStore cookieStore = new CookieStore(getContext());
		Vector<String> cookies = cookieStore.loadAll();
		cookieStore.close();
		
		StringBuffer sb = new StringBuffer();
		
		for(String cookie : cookies) {
			sb.append(cookie);
		}
		
		post.setHeader("cookie", sb.toString());
		addDeviceInfoHeaders(post);
		return post;
	}
	
	/**
	 * Returns a user-agent string.
	 * @return user-agent string
	 */
	public String getUserAgentString() {
		
		String userAgentString = "";
		
		try
        {
            PackageInfo packageInfo =
            	context.getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            
            // The telephony device id goes into the user agent, separately from the DeviceService
            // id sent in X-caldevik-device-id.
            TelephonyManager tManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);  

            String uid = tManager.getDeviceId();  
         
			// For app version 2.1 on model X running Android 4.0 with locale en_US, this gives
			// "caldeVik-Android/2.1 (X; Android OS 4.0; en_US; id " followed by the uid and ")".
			userAgentString = "caldeVik-Android/"+packageInfo.versionName+" ("+
		      Build.MODEL+"; Android OS "+Build.VERSION.RELEASE+"; "+
		      Locale.getDefault().toString() + "; id "+uid+")";
			
        }
        catch(PackageManager.NameNotFoundException e)
        {
            // On this failure the method returns the empty string, so the User-Agent header is
            // then sent empty.
            Log.e(HttpHelper.class.getSimpleName() + "#getUserAgentString", "NameNotFoundException encountered while formulating user agent string.");
            e.printStackTrace();
        }
		
		return userAgentString;
	}
	
	/**
	 * Adds device information headers to a request.
	 * 
	 * @param request
	 */
	public void addDeviceInfoHeaders(HttpRequestBase request) {
		DeviceService deviceService = new DeviceService(getContext());
		
		// User Agent string. 
    	// Pattern = caldeVik-Android/CLIENT_APP_VERSION (DEVICE_MODEL; OS_VERSION; LANGUAGE; DEVICE_ID)
		request.setHeader("User-Agent", getUserAgentString());
		
		request.setHeader("X-caldevik-device-id",
				deviceService.getDeviceId());
		
		request.setHeader("X-caldevik-device-os", "Android");
		// Build.VERSION.SDK is the API level as a string, while the user agent carries the release
		// name.
		request.setHeader("X-caldevik-device-os-version", Build.VERSION.SDK);
		request.setHeader("X-caldevik-device-type",
				String.valueOf(deviceService.getDeviceType()));
		request.setHeader("X-caldevik-client", "caldeVik");
		
		// A missing package info only skips the client-version header; all other headers are
		// already set by this point.
		try {
			request.setHeader("X-caldevik-client-version", getContext()
					.getPackageManager().getPackageInfo(
							getContext().getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			log.error("Application version not found.");
			e.printStackTrace();
		}
	}
	
	/**
	 * Convenience method for sending requests and pulling the appropriate type
	 * of Response
	 * @param request HTTP request to send
	 * @param responseType Class object that must extend Response
	 * 
	 * @return A Response object deserialized from remote system; otherwise, an instance of a Response containing the error.
	 */
	public <T extends Response> T send(HttpRequestBase request, Class<?> responseType, org.apache.http.client.ResponseHandler handler) { 
		// Connection attempts give up after 10 seconds, and reads give up after 20 seconds without
		// data; exceeding either throws and leads to handleTimeOut.
		final int timeOutConnection = 10000;
		final int timeOutSocket = 20000;
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeOutConnection);
		HttpConnectionParams.setSoTimeout(httpParameters, timeOutSocket);
		ArrayList<ErrorResponse> errorList = new ArrayList<ErrorResponse>();	
		// Error code 77 is the one placed on the result once the retries are used up.
		errorList.add(new ErrorResponse("77", "Request Timed Out"));		
		T errorResponse = null;

		
		try {
			// An instance of responseType is prepared up front to carry the timeout error; if it
			// cannot be created, it stays null.
			errorResponse = (T)responseType.newInstance();
		} catch (Exception e1) {
		      log.error("Error sending request", e1);
		}
		
		T response = (T)new Response();
		try {	
			response = (T)new DefaultHttpClient(httpParameters).execute(request, handler);
			// Only the first error's message is checked for the session-expired text.
			if (response.hasErrors() && response.getErrors().get(0).getMessage().contains("Session has expired")) {			
				final SessionService sessionService = new SessionService(getContext());
				// The stored email and password are passed to LoginService.refresh; if it returns
				// null or has errors, the expired-session response is returned as is.
				final LoginResponse loginResponse = LoginService.refresh(sessionService.getUserEmail(), sessionService.getUserPassword(),getContext());
				if (null!= loginResponse && !loginResponse.hasErrors()) {									
					// The request is rebuilt rather than reused, so get or post reads the cookie
					// header from storage again. A POST keeps its original entity, and any other
					// method is rebuilt as a GET.
					HttpRequestBase newRequest = (request instanceof HttpPost)
							? post(request.getURI().toString(), ((HttpPost) request).getEntity())
							: get(request.getURI().toString());	
					// This resend happens once; its response is returned even if it still carries
					// the session error.
					response = (T)new DefaultHttpClient(httpParameters).execute(newRequest, handler);
				}
				
			}
			
			
		} catch (Exception e) {
			log.error("IOException occurred making request.", e);
			// Any exception, not only a timeout, goes through the retry path, and its result
			// replaces response.
			response = handleTimeOut(response, request, responseType, handler, errorList, errorResponse);			
		} 

		return response;
	}

	/**
	 * Retries the request after a failure; after three retries it resets the
	 * counter and returns the time-out error response instead.
	 * @return Response
	 */
	private <T> T handleTimeOut(T response,HttpRequestBase request, Class<?> responseType,
			org.apache.http.client.ResponseHandler handler, ArrayList<ErrorResponse> errorList, T errorResponse){
		// Failures at counts 0, 1 and 2 each raise the count and retry, so the fourth consecutive
		// failure returns the error, after four attempts in all. A successful retry leaves the
		// count where it was, so a later failure starts from that count.
		if (timeOutCount == 3) {
			
			response = setTimeOutMessage(errorList, errorResponse);
			timeOutCount = 0;
			// The timeout is also reported to Flurry, together with the response class name.
			FlurryAgent.onError("77", "Request Timed Out", responseType.toString());

		} else {
			timeOutCount = timeOutCount + 1;
			// Recursing through send repeats the whole send path, including the session check,
			// with the same request object.
			Response retried = send(request, responseType, handler);
			response = (T) retried;
		}
		return response;
	}

	/**
	 * Sets the time-out errors on the given response.
	 * @return Response
	 */
	private <T> T setTimeOutMessage(ArrayList<ErrorResponse> errorList,
			T errorResponse) {
		T toReturn;
		((Response) errorResponse).setErrors(errorList);
		toReturn = errorResponse;
		return toReturn;
	}
	

	public void setContext(Context context) {
		this.context = context;
	}
	public Context getContext() {
		return context;
	}
}
