/*
 * Sends the two close-match requests for a profile to the server. Each method builds a GET URL
 * with the profile id in the "set" parameter and records a named tracking event. It then sends the
 * request through a fresh HttpHelper built from the stored context and parses the reply with
 * CommunicationParser into a CommunicationResponse. The two methods differ only in endpoint and
 * event name.
 */
package com.caldevik.service.communication.close;

import android.content.Context;
import android.net.Uri;

import com.caldevik.Settings;
import com.caldevik.model.Profile;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.ResponseHandler;
import com.caldevik.service.communication.CommunicationParser;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.tracking.FlurryTracker;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

public class CloseMatchService {

    private Context context;

    public CloseMatchService(Context context) {
        setContext(context);
    }

    public CommunicationResponse closeMatch(Profile profile) throws ClientProtocolException, IOException {
        HttpHelper http = new HttpHelper(getContext());
        FlurryTracker.setTracker("closematchinitial", false, getContext());
        Uri.Builder url = new Uri.Builder();
        // The whole base URL goes in as an already-encoded path, so it is not escaped again, and
        // build().toString() returns it followed by the query; for profile id 42 the URL ends in
        // "closematch?set=42".
        url.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/closematch");
        url.appendQueryParameter("set", String.valueOf(profile.getId()));

        HttpGet get = http.get(url.build().toString());

        return (CommunicationResponse) http.send(get, CommunicationResponse.class, new ResponseHandler<CommunicationResponse>(CommunicationParser.class));
    }

    public CommunicationResponse finalCloseMatch(Profile profile) throws ClientProtocolException, IOException {
        HttpHelper http = new HttpHelper(getContext());
        FlurryTracker.setTracker("closematchfinal", false, getContext());
        Uri.Builder url = new Uri.Builder();
        // Same request shape as closeMatch, but against the "closedreason" endpoint.
        url.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/closedreason");
        url.appendQueryParameter("set", String.valueOf(profile.getId()));

        HttpGet get = http.get(url.build().toString());

        return (CommunicationResponse) http.send(get, CommunicationResponse.class, new ResponseHandler<CommunicationResponse>(CommunicationParser.class));
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

}
