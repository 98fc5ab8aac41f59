/*
 * Fetches paged match lists and archives a match through HTTP GET requests built on the context
 * held by the instance. fetchMatches picks an endpoint from two flags and adds page, sort and a
 * page size of 10 as query parameters. It then parses the body with MatchesResponseParser inside
 * an inline handler. archiveMatch sends a set value to the archive endpoint and passes the reply
 * to the shared ResponseHandler with ResponseParser. SortingOptions holds string codes for the
 * sort argument.
 */
package com.caldevik.service.match;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.caldevik.Settings;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.Response;
import com.caldevik.service.ResponseParser;
import com.caldevik.service.tracking.FlurryTracker;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.obtebex.android.util.io.IOUtility;

public class MatchService {
    private Context context;

    public MatchService(Context context) {
        setContext(context);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * When newMatches is true, archivedMatches selects /archive over /new. When newMatches is
     * false, archivedMatches is ignored and /communicating is used. Example: page 2 with sort
     * FIRST_NAME gives ?gotoPageNumber=2&sortingOption=2&displayCountOption=10.
     */
    public MatchResponse fetchMatches(int pageNumber, String sort, boolean newMatches, boolean archivedMatches) throws ClientProtocolException, IOException {
        HttpHelper helper = new HttpHelper(getContext());

        Uri.Builder uri = new Uri.Builder();

        if (newMatches) {
            if (archivedMatches)
                uri.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/matches/archive");
            else
                uri.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/matches/new");
        } else {
            uri.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/matches/communicating");
        }
        uri.appendQueryParameter("gotoPageNumber", String.valueOf(pageNumber));
        uri.appendQueryParameter("sortingOption", sort);
        uri.appendQueryParameter("displayCountOption", String.valueOf(10));
        String target = uri.build().toString();

        HttpGet get = helper.get(target);

        MatchResponse response = (MatchResponse)helper.send(get, MatchResponse.class, new ResponseHandler<Response>() {
            // A JSON parse failure is logged and the handler returns null instead of throwing,
            // while I/O errors from reading the body still propagate.
            public MatchResponse handleResponse(HttpResponse httpResponse) throws ClientProtocolException, IOException {
                HttpEntity entity = httpResponse.getEntity();
                InputStream responseInputStream = entity.getContent();
                String content = IOUtility.getInputStreamAsString(responseInputStream);
                MatchResponse response = null;

                try {
                    response = MatchesResponseParser.parse(content);
                } catch (JSONException e) {
                    Log.e("MatchService", "JSONException parsing matches: ");
                    e.printStackTrace();
                }

                return response;
            }
        });
        return response;
    }

    /**
     * Uri.Builder.appendQueryParameter percent-encodes the set value, so callers pass it
     * unencoded.
     */
    public Response archiveMatch(String set) throws ClientProtocolException, IOException {
        HttpHelper helper = new HttpHelper(getContext());
        FlurryTracker.setTracker("archivematch", false, getContext());

        HttpClient httpclient = new DefaultHttpClient();
        Uri.Builder uri = new Uri.Builder();
        uri.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/archivematch");
        uri.appendQueryParameter("set", set);
        HttpGet get = helper.get(uri.build().toString());
        return helper.send(get, Response.class, new com.caldevik.service.ResponseHandler<Response>(ResponseParser.class));
    }

    /**
     * These compile-time constants are read as MatchService.SortingOptions.X without any instance,
     * and their values are sent as the sortingOption query parameter.
     */
    public class SortingOptions {
        public static final String FIRST_NAME = "2";
        public static final String RECENT_DELIVERY = "3";
        public static final String RECENT_ACTIVITY = "5";
        public static final String COMM_STAGE = "6";
    }
}
