/*
 * Fetches option lists from the lists servlet, using the list key as the last path segment, and
 * parses them into models. The public methods only choose a key: two return StrongOpinion lists
 * through StrongOpinionListParser, and two return plain strings through ListParser. Each request
 * uses a new DefaultHttpClient with an anonymous ResponseHandler that reads the entity body into a
 * string and parses it. A JSONException is rethrown as an IOException, so callers catch a single
 * exception type. A null list from a parser, which means the server reported errors, is returned
 * unchanged.
 */
package com.caldevik.service.list;

import android.content.Context;

import com.caldevik.Settings;
import com.caldevik.model.StrongOpinion;
import com.caldevik.service.HttpHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.obtebex.android.util.io.IOUtility;

public class ListService {
	private Context context;
	
	
	public ListService(Context context) {
		setContext(context);
	}

	public void setContext(Context context) {
		this.context = context;
	}
	
	public Context getContext() {
		return context;
	}

	public List<StrongOpinion> fetchMustHaves() throws ClientProtocolException, IOException {
		return fetchStrongOpinion("must_haves");
	}

	public List<StrongOpinion> fetchCantStands() throws ClientProtocolException, IOException {
		return fetchStrongOpinion("cant_stands");
	}
	
	public List<String> fetchDrugQuantities() throws ClientProtocolException, IOException {
		return fetchList("smoke_quantities");
	}
	
	public List<String> fetchWantsKids() throws ClientProtocolException, IOException {
		return fetchList("want_kids");
	}
	
	private List<StrongOpinion> fetchStrongOpinion(final String key) throws ClientProtocolException, IOException {
		final HttpHelper helper = new HttpHelper(getContext());
		final HttpGet get = helper.get(Settings.BASE_URL + "singles/servlet/lists/" + key);
		final HttpParams httpParameters = new BasicHttpParams();
		// A connection attempt gives up after 3000 ms, and a read gives up after 10000 ms without
		// data. fetchList builds its client without these parameters, so it uses the client
		// defaults.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);
		HttpClient client = new DefaultHttpClient(httpParameters);
		
		ResponseHandler<List<StrongOpinion>> handler = new ResponseHandler<List<StrongOpinion>>() {
			@Override
			public List<StrongOpinion> handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
				InputStream is = response.getEntity().getContent();
				String json = IOUtility.getInputStreamAsString(is);
				
				try {
					return StrongOpinionListParser.parse(json, key);
				} catch (JSONException e) {
					// The JSON error text is appended after a newline, so it appears in the
					// IOException message.
					throw new IOException("Failed to parse JSON\n" + e.getMessage());
				}
			}
		};
		
		return client.execute(get, handler);
	}
	
	private List<String> fetchList(final String key) throws ClientProtocolException, IOException {
		final HttpHelper helper = new HttpHelper(getContext());
		final HttpGet get = helper.get(Settings.BASE_URL + "singles/servlet/lists/" + key);
		HttpClient client = new DefaultHttpClient();
		
		ResponseHandler<List<String>> handler = new ResponseHandler<List<String>>() {

			@Override
			public List<String> handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
				InputStream is = response.getEntity().getContent();
				String json = IOUtility.getInputStreamAsString(is);
				
				try {
					return ListParser.parse(json, key);
				} catch (JSONException e) {
					throw new IOException("Failed to parse JSON\n" + e.getMessage());
				} finally {
					// Closing the stream in finally releases the entity stream whether parsing
					// returns or throws.
					is.close();
				}
			}
		};
		
		return client.execute(get, handler);
	}
}
