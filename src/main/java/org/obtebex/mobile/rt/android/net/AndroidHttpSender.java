/*
 * Sends an HttpRequest through the Apache HttpClient and converts the Apache response into the
 * library's HttpResponse, copying the status code, the first Content-Type header, the body bytes
 * and all headers. Each call builds a fresh DefaultHttpClient and wraps the request's method and
 * URL string in an anonymous HttpRequestBase. Protocol and I/O failures are printed and turned
 * into an errored response via createErroredResponse, using the exception's class name and
 * message. Cookies are not applied.
 */
package org.obtebex.mobile.rt.android.net;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import m.java.util.LinkedList;

import org.apache.http.Header;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.obtebex.mobile.net.HttpRequest;
import org.obtebex.mobile.net.HttpResponse;
import org.obtebex.mobile.rt.net.MobileHttpSender;
import org.obtebex.mobile.util.io.IOUtility;
import org.obtebex.mobile.util.unit.time.ExecutionProfile;

public class AndroidHttpSender extends MobileHttpSender
{
	// The network path is ignored; the device's default network is used.
	public HttpResponse send(final HttpRequest httpRequest, ExecutionProfile executionProfile)
	{
		HttpClient httpClient = new DefaultHttpClient();
		
		HttpRequestBase httpRequestBase = new HttpRequestBase() 
		{
			public String getMethod()
			{
				return httpRequest.getMethod();
			}

			public URI getURI()
			{
				try
				{
					return new URI(httpRequest.getUrl());
				}
				catch (URISyntaxException e)
				{
					// A malformed URL becomes an unchecked exception, which the
					// ClientProtocolException and IOException handlers below do not catch, so it
					// escapes send instead of becoming an errored response.
					throw new RuntimeException(e);
				}
			}
		};
		
    	try
        {
	        // The cast is needed because the raw ResponseHandler returns Object, and whatever
	        // handleResponse builds is what execute hands back.
	        return (HttpResponse) httpClient.execute(httpRequestBase, new ResponseHandler()
	        {
	        	public Object handleResponse(org.apache.http.HttpResponse response) throws ClientProtocolException, IOException
	            {
	                HttpResponse httpResponseCopy = new HttpResponse();
	                httpResponseCopy.setCode(response.getStatusLine().getStatusCode());
	                Header[] contentTypeHeaders = response.getHeaders("Content-Type");
	                // Only the first Content-Type header is used; with none, the content type is
	                // left unset.
	                if(contentTypeHeaders != null && contentTypeHeaders.length > 0)
	                {
	                	httpResponseCopy.setContentType(contentTypeHeaders[0].getValue());
	                }
	                
	                // A response without an entity yields an empty array; otherwise the whole body
	                // is read, with progress reported to the request's download listener.
	                byte[] data = response.getEntity() == null ? new byte[0] : IOUtility.getInputStreamAsByteArray(response.getEntity().getContent(), null, httpRequest.getDownloadProgressListener());
	                httpResponseCopy.setData(data);
	                httpResponseCopy.setValue("");
	                
	                // Headers
	                LinkedList headerList = new LinkedList();
	                // Headers are copied as the Apache Header objects themselves, in the order the
	                // response lists them.
	                for(int i = 0, l = response.getAllHeaders().length; i < l; i++)
	                {
	                	headerList.add(response.getAllHeaders()[i]);
	                }
	                httpResponseCopy.setHeaderList(headerList);
	                
	                return httpResponseCopy;
	            }
	        });
        }
    	catch (ClientProtocolException e0)
        {
	        e0.printStackTrace();
	        return createErroredResponse(executionProfile, e0.getClass().getName(), e0.getMessage());
        }
        catch (IOException e1)
        {
	        e1.printStackTrace();
	        return createErroredResponse(executionProfile, e1.getClass().getName(), e1.getMessage());
        }
    	
    	
	}
	
	public void applyCookies(HttpRequest request)
    {
		// Do nothing
    }
}
