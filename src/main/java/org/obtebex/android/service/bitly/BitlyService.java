package org.obtebex.android.service.bitly;

import android.content.Context;
import android.net.ConnectivityManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.obtebex.android.util.io.IOUtility;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BitlyService {

	private static final String SHORTEN_URL = "https://api.bit.ly/shorten";
	private static final String API_VERSION = "2.0.1";
	
	private static final Logger LOG = LoggerFactory.getLogger(BitlyService.class);
	
	/**
	 * Never returns null for a non-null longUrl: any network, status or parse failure falls back
	 * to the long URL.
	 */
	public static final String shorten(Context ctx, String login, String apiKey, String longUrl) {
		String shortUrl = longUrl;
		
		// Every parameter is URL-encoded; a null argument is sent as the text "null".
		StringBuffer getRequest = new StringBuffer(SHORTEN_URL)
			.append("?").append("version=").append(API_VERSION)
			.append("&").append("longUrl=").append(encodeParameter(longUrl))
			.append("&").append("login=").append(encodeParameter(login))
			.append("&").append("apiKey=").append(encodeParameter(apiKey))
			.append("&").append("format=xml");
		
		HttpResponse response = sendGetRequest(ctx, getRequest.toString());
		if (response != null) {
			
			InputStream in;
			try {
				in = response.getEntity().getContent();
			} catch (Exception e) {
				LOG.error("BitlyService#shorten", "Error opening response's InputStream.", e);
				return shortUrl;
			}
			
			if (in != null ) {
				
				// The body is read only for 2xx responses; other status codes leave shortUrl as
				// longUrl.
				if (isSuccessfulResponse(response)) {
					
					try {
						// The body is buffered into memory first so it can be logged at debug
						// level before parsing.
						shortUrl = BitlyParser.parse(toReplayableStream(in));
						if (shortUrl == null) {
							shortUrl = longUrl;
						}
						
					} catch (Exception e) {
						LOG.error("BitlyService#shorten", "Error parsing bitly shorten response.", e);
					}
				} else {
					LOG.error("BitlyService#shorten", "Unsuccessful bitly shorten request");
				}
				
			}
		}
		
		return shortUrl;
	}
	
    private static String encodeParameter(String value) {
    	try {
    		return URLEncoder.encode(String.valueOf(value), "UTF-8");
    	} catch (UnsupportedEncodingException e) {
    		throw new RuntimeException(e);
    	}
    }
    
    /**
     * Returns null without a request when no network is connected; connect timeout 3 s, read
     * timeout 10 s.
     */
    private static HttpResponse sendGetRequest(Context ctx, String url) {
        HttpResponse response = null;
        
        if (isNetworkConnected(ctx)) {
	        int timeoutConnection = 3000;
	        int timeoutSocket = 10000;
			
	        
	        HttpGet get = new HttpGet(url);
			HttpParams getParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(getParameters, timeoutConnection);
			HttpConnectionParams.setSoTimeout(getParameters, timeoutSocket);
	        DefaultHttpClient client = new DefaultHttpClient(getParameters);
	        
	        try {
	            response = client.execute(get);
	        } catch (Exception e) {
	            // The query string carries the API key, so only host and path are logged
	            LOG.error("WebService#sendGetRequest", "Error sending GET request to " + get.getURI().getHost() + get.getURI().getPath() + ": " + e.getMessage(), e);
	        } 
        }
        return response;
    }
    
    private static boolean isNetworkConnected(Context ctx) {
    	ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
    	// No active network counts as not connected.
    	return manager.getActiveNetworkInfo() == null ? false : manager.getActiveNetworkInfo().isConnected();
    }
    
    public static boolean isSuccessfulResponse(HttpResponse response) {
    	
    	int responseCode = response.getStatusLine().getStatusCode();
    	
    	// if response code is in range [200, 299]
	    if (responseCode >= HttpStatus.SC_OK &&
	    	responseCode <= HttpStatus.SC_MULTIPLE_CHOICES - 1) { 
	    	return true;
	    } else {
	    	return false;
	    }
    	
    }
    
    private static InputStream toReplayableStream(InputStream in) throws IOException {
    	String inAsString = IOUtility.getInputStreamAsString(in);
    	LOG.debug(inAsString);
    	// getBytes uses the platform default charset while the parser decodes as UTF-8; the two
    	// must match for non-ASCII content.
    	return new ByteArrayInputStream(inAsString.getBytes());
    }
}
