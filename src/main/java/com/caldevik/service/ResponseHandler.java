package com.caldevik.service;

import java.io.IOException;
import java.lang.reflect.Method;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.obtebex.android.util.io.IOUtility;

/**
 * A handler for taking an HTTP response and deserializing it into a
 * Response object type.
 *
 * @param <T> A subtype of Response
 */
public class ResponseHandler<T> implements org.apache.http.client.ResponseHandler<T> {
	
	private final Class<?> parserClass;
	
	public ResponseHandler(Class<?> parserClass) {
		this.parserClass = parserClass;
	}
	
	/**
	 * Reads the response body and parses it with the parser class's static parse method
	 */
	@Override
	public T handleResponse(HttpResponse response) throws ClientProtocolException, IOException {

		// The body is always decoded as UTF-8, whatever charset the response declares.
		String json = IOUtility.getInputStreamAsString(response.getEntity().getContent(), "UTF-8");
		
		T amigoResponse = null;
		Class<?> c = getParserClass();
		
		try {
			// The parser class must itself declare a static parse(String). getDeclaredMethod does
			// not find inherited methods, and invoking with a null target fails for an instance
			// method.
			Method m = c.getDeclaredMethod("parse", new Class[] { String.class });
			
			amigoResponse = (T)m.invoke(null, new Object[] { json });
		} catch (Exception e) {
            IOException ex = new IOException("Error while parsing response");
            ex.initCause(e);
            throw ex;
		}

		return amigoResponse;
	}
	
	/**
	 * Gets the parser for this type which is used for later parsing
	 * @return Class<?> - The parser class
	 */
	public Class<?> getParserClass() {
		return parserClass;
	}
}
