package com.caldevik.service;

import android.content.Context;

import com.caldevik.service.store.CookieStore;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;

/**
 * A handler that stores the cookies set by an HTTP response and then
 * deserializes it into a Response object type.
 *
 * @param <T> A subtype of Response
 */
public class LoginResponseHandler<T> extends ResponseHandler<T> {
	private  Context context;
	
	/**
	 * Without a context, the CookieStore in handleResponse is built with null.
	 */
	public LoginResponseHandler(Class<?> parserClass, Context context) {
		this(parserClass);
		this.context = context;
				
	}
	public LoginResponseHandler(Class<?> parserClass) {
		super(parserClass);
	   
	}
	
	
	/**
	 * Stores the response's cookies, then parses the response
	 */
	@Override
	public T handleResponse(HttpResponse response) throws ClientProtocolException, IOException {

		CookieStore cookieStore = new CookieStore(context);

		Header[] headers = response.getHeaders("set-cookie");
        if (headers != null) {
        	for (Header header : headers) { 
        		// The name is the text before the first '='. A header without '=' makes indexOf
        		// return -1, and substring then throws.
        		String name = header.getValue().substring(0, header.getValue().indexOf("="));
        		// The value runs from after the first '=' to the first ';', or to the end when
        		// there are no attributes. For example, "sid=ab12; Path=/" stores sid with value
        		// ab12.
        		int valueEnd = header.getValue().indexOf(";");
        		if (valueEnd < 0) {
        			// cookie without attributes
        			valueEnd = header.getValue().length();
        		}
        		String value = header.getValue().substring(name.length()+1, valueEnd);
        		cookieStore.store(name,value,"","");
        	}
        }
        
        // Cookies are saved before the body is parsed, so they persist even if parsing throws.
        cookieStore.close();
		return super.handleResponse(response);
	}
}
