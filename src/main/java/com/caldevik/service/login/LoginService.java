/*
 * Sends login, session-refresh and logout requests to the service over HTTP. login and refresh
 * share one flow: record a tracking event, clear the cookie store, form-encode the username and
 * password as UTF-8, and POST them. The reply goes to a LoginResponseHandler given
 * LoginResponseParser.class. Settings.USE_TEST_CLIENT chooses between a client from
 * RegistrationService and the HttpHelper send path. Both logout methods POST to the logout
 * endpoint with no body, and only logout also resets the stored credentials.
 */
package com.caldevik.service.login;

import android.content.Context;

import com.caldevik.Settings;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.LoginResponseHandler;
import com.caldevik.service.registration.initial.RegistrationService;
import com.caldevik.service.store.CookieStore;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.tracking.FlurryTracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginService {
    private static final Logger log = LoggerFactory.getLogger(LoginService.class);

    /**
     * Builds a CookieStore for this context and runs destroy() before close(). login and refresh
     * both call this before posting credentials.
     */
    public static void clearCookies(Context context) {
        CookieStore cookieStore = new CookieStore(context);
        
        cookieStore.destroy();
        cookieStore.close();
    }
    
    /**
     * Returns whatever the handler yields for the reply, and the cast assumes that value is a
     * LoginResponse.
     */
    public static LoginResponse login(String username, String password, Context context) throws ClientProtocolException, IOException {
        HttpHelper helper = new HttpHelper(context);
        FlurryTracker.setTracker("login", false, context);
        clearCookies(context);

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);
        HttpConnectionParams.setSoTimeout(httpParameters, 10000);
        DefaultHttpClient httpclient = new DefaultHttpClient(httpParameters);

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("j_username", username));
        params.add(new BasicNameValuePair("j_password", password));
        // j_username and j_password are sent as form fields, and UTF-8 encoding keeps non-ASCII
        // characters in credentials intact.
        UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params, HTTP.UTF_8);

        // The login endpoint sits under BASE_SSL_URL, whereas both logout methods use BASE_URL.
        HttpPost post = helper.post(Settings.BASE_SSL_URL + "singles/servlet/login/mobile", ent);

        LoginResponse response;
        // Both branches send the same post with a new LoginResponseHandler and differ only in
        // which client performs the request.
        if (Settings.USE_TEST_CLIENT) {
            HttpClient client = RegistrationService.getNewHttpClient();
            response = (LoginResponse)client.execute(post, new LoginResponseHandler(LoginResponseParser.class, context));
        } else {
            response = (LoginResponse)helper.send(post, LoginResponse.class, new LoginResponseHandler(LoginResponseParser.class, context));

        }
        return response;
    }
    
    /**
     * Repeats the login sequence step for step, differing only in the /refresh path suffix, so any
     * change to the request steps of one method has to be copied to the other.
     */
    @SuppressWarnings("unchecked")
    public static LoginResponse refresh(String username, String password, Context context) throws ClientProtocolException, IOException {
        HttpHelper helper = new HttpHelper(context);
        FlurryTracker.setTracker("login", false, context);
        clearCookies(context);

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);
        HttpConnectionParams.setSoTimeout(httpParameters, 10000);
        DefaultHttpClient httpclient = new DefaultHttpClient(httpParameters);

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("j_username", username));
        params.add(new BasicNameValuePair("j_password", password));
        UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params, HTTP.UTF_8);
        HttpPost post = helper.post(Settings.BASE_SSL_URL + "singles/servlet/login/mobile/refresh", ent);

        LoginResponse response;
        if (Settings.USE_TEST_CLIENT) {
            HttpClient client = RegistrationService.getNewHttpClient();
            response = (LoginResponse)client.execute(post, new LoginResponseHandler(LoginResponseParser.class, context));
        } else {
            response = (LoginResponse)helper.send(post, LoginResponse.class, new LoginResponseHandler(LoginResponseParser.class, context));

        }
        return response;
    }

    /**
     * Builds the logout POST, resets the session credentials, then sends the request on a new
     * default client. Because the reset comes first, credentials are already gone if execute
     * throws, and the server reply is not read.
     */
    public static void logout(Context context) throws ClientProtocolException, IOException {
        FlurryTracker.setTracker("logout", false, context);

        HttpHelper helper = new HttpHelper(context);
        HttpPost post = helper.post(Settings.BASE_URL + "singles/servlet/user/logout", null);

        SessionService sessionStoreService = new SessionService(context);
        sessionStoreService.resetCredentials();

        HttpClient client = new DefaultHttpClient();
        client.execute(post);
    }

    /**
     * Sends the same request as logout but leaves the SessionService credentials in place.
     */
    public static void logoutWithoutCredentialReset(Context context) throws ClientProtocolException, IOException {
        FlurryTracker.setTracker("logout", false, context);
        
        HttpHelper helper = new HttpHelper(context);
        HttpPost post = helper.post(Settings.BASE_URL + "singles/servlet/user/logout", null);

        HttpClient client = new DefaultHttpClient();
        client.execute(post);
    }
}
