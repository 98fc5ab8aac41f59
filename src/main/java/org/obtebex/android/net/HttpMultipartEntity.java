/*
 * Adapts a lazily created HttpMultipartPostRequest to the Apache HttpClient entity interface:
 * parts are added to that request, and both writeTo and getContentLength delegate to it, so the
 * length reported matches what gets written.
 */
package org.obtebex.android.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.AbstractHttpEntity;
import org.obtebex.mobile.exception.NotImplementedException;
import org.obtebex.mobile.net.multipart.HttpMultipartPostRequest;
import org.obtebex.mobile.net.multipart.Part;

public class HttpMultipartEntity extends AbstractHttpEntity {

	private HttpMultipartPostRequest multipartRequest;
	
	@Override
	public void writeTo(OutputStream outstream) throws IOException {
		getMultipartRequest().write(outstream);
	}

	public void addPart(Part part) {
		getMultipartRequest().addPart(part);
	}
	
	public void addPart(String namespace, String data) {
		getMultipartRequest().addPart(namespace, data);
	}
	
	/**
	 * Only writeTo can supply the body; this method always throws.
	 */
	@Override
	public InputStream getContent() throws IOException, IllegalStateException {
		throw new NotImplementedException();
	}

	@Override
	public long getContentLength() {
		return getMultipartRequest().getContentLength();
	}

	@Override
	public boolean isRepeatable() {
		return true;
	}

	@Override
	public boolean isStreaming() {
		return false;
	}
	
	/**
	 * Creates the request on first use with a null argument, so every member works on one shared
	 * instance.
	 */
	private HttpMultipartPostRequest getMultipartRequest() {
		if(multipartRequest == null) {
		    multipartRequest = new HttpMultipartPostRequest(null);
		}
		
		return multipartRequest;
	}

}
