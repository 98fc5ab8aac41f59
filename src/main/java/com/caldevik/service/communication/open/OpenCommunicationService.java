/*
 * Builds GET requests for the open-communication read and write endpoints and hands them to
 * HttpHelper. readAll fetches one page of messages for a profile and parses the reply with
 * OpenCommunicationResponseParser. postMessage sends the subject and body as query parameters,
 * together with a token, and parses the reply with CommunicationParser. The stored Context is
 * passed to each new HttpHelper and to the tracker.
 */
package com.caldevik.service.communication.open;

import android.content.Context;
import android.net.Uri;

import com.caldevik.Settings;
import com.caldevik.model.Message;
import com.caldevik.model.Profile;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.ResponseHandler;
import com.caldevik.service.communication.CommunicationParser;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.tracking.FlurryTracker;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

public class OpenCommunicationService {
    private Context context;

    public OpenCommunicationService(Context context) {
        setContext(context);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The page number goes into the "page" parameter unchanged, and the profile id becomes the
     * "set" parameter.
     */
    public OpenCommunicationResponse readAll(int page, Profile profile) throws ClientProtocolException, IOException {
        HttpHelper helper = new HttpHelper(getContext());
        Uri.Builder uri = new Uri.Builder();
        // encodedPath takes the string as given, while each appendQueryParameter call below
        // encodes its value.
        uri.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/open/read");
        uri.appendQueryParameter("set", String.valueOf(profile.getId()));
        uri.appendQueryParameter("method", "readAllMessages");
        uri.appendQueryParameter("page", String.valueOf(page));
        HttpGet get = helper.get(uri.build().toString());
        return (OpenCommunicationResponse) helper.send(get, OpenCommunicationResponse.class, new ResponseHandler<OpenCommunicationResponse>(OpenCommunicationResponseParser.class));
    }

    /**
     * The token is sent under the same key that OpenCommunicationResponseParser reads it from in a
     * read reply.
     */
    public CommunicationResponse postMessage(Message message, Profile profile, String token) throws ClientProtocolException, IOException {
        HttpHelper helper = new HttpHelper(getContext());

        // The tracking event is recorded before the request goes out, so it is logged even when
        // sending fails.
        FlurryTracker.setTracker("opencommsent", false, getContext());

        Uri.Builder uri = new Uri.Builder();
        uri.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/open/write");
        uri.appendQueryParameter("set", String.valueOf(profile.getId()));
        uri.appendQueryParameter("org.apache.struts.taglib.html.TOKEN", token);
        uri.appendQueryParameter("method", "writeMessage");
        uri.appendQueryParameter("sendMessage", "true");
        // Subject and body travel in the URL query string, not in a request body.
        uri.appendQueryParameter("subject", message.getSubject());
        uri.appendQueryParameter("message", message.getMessage());
        HttpGet get = helper.get(uri.build().toString());
        CommunicationResponse firstResponse = (CommunicationResponse) helper.send(get, CommunicationResponse.class, new ResponseHandler<CommunicationResponse>(CommunicationParser.class));
        return firstResponse;
    }
}
