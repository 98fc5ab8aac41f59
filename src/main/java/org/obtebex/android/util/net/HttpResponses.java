/*
 * Helpers over an Apache HttpResponse. They check for status 200, build a status text, and open
 * the body as a stream. The stream is gunzipped when any header value matches "gzip", and can be
 * read fully into a string.
 */
package org.obtebex.android.util.net;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.obtebex.mobile.util.io.IOUtility;
import org.obtebex.mobile.util.text.Text;

public class HttpResponses
{
	public static boolean isSuccess(HttpResponse response)
	{
		// Only exactly 200 counts; other 2xx codes such as 204 return false.
		return (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK);
	}

	public static String getStatusString(HttpResponse response)
	{
		StatusLine statusLine = response.getStatusLine();
		// Example: "status: 404, Not Found".
		return "status: " + statusLine.getStatusCode() + ", " + statusLine.getReasonPhrase();
	}

	public static String getResponseAsString(HttpResponse response) throws IOException
	{
		return IOUtility.getInputStreamAsString(getResponseAsInputStream(response));
	}

	public static InputStream getResponseAsInputStream(HttpResponse response) throws IOException
	{
		boolean gzipEncoded = false;
		Header[] headerArray = response.getAllHeaders();
		// Every header's value is checked, not only Content-Encoding, so any header whose value
		// matches "gzip" turns on decompression.
		for (int i = 0; i < headerArray.length; i++)
		{
			if (Text.equals(headerArray[i].getValue(), "gzip"))
			{
				gzipEncoded = true;
			}
		}

		InputStream is = null;

		// GZIPInputStream reads the gzip header in its constructor, so a body that is not gzip
		// fails here with an IOException.
		if (gzipEncoded)
		{
			is = new GZIPInputStream(response.getEntity().getContent());
		}
		else
		{
			is = response.getEntity().getContent();
		}

		return is;
	}

	public static String toString(HttpResponse response) throws IOException
	{
		InputStream is = HttpResponses.getResponseAsInputStream(response);
		// Reads the body stream to its end before the status is appended.
		String responseString = IOUtility.getInputStreamAsString(is);

		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("Response code: ").append(response.getStatusLine().getStatusCode()).append("\n");
		stringBuilder.append("Response value: ").append(responseString);

		return stringBuilder.toString();
	}
}
