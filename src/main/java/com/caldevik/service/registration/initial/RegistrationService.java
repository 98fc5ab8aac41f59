/*
 * Registers a new user by posting a UTF-8 form to the SSL registration endpoint and parsing the
 * reply into a RegistrationResponse. Three helper methods translate the gender, locale and
 * free-text choices into the numeric string codes the form carries, each appending to one shared
 * parameter list. Settings.USE_TEST_CLIENT picks the transport: a locally built HttpClient for
 * test servers, or the HttpHelper otherwise. Both paths send the same request and use the same
 * parser.
 */
package com.caldevik.service.registration.initial;

import android.content.Context;
import android.os.Build;

import com.caldevik.Settings;
import com.caldevik.model.UserProfile;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.Locales;
import com.caldevik.service.ResponseHandler;
import com.caldevik.service.store.DeviceService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class RegistrationService {

	/**
	 * Codes sent for both the gender and the genderPreference parameters.
	 */
	private static final String MALE = "1";
	private static final String FEMALE = "2";
	
	// countries
	private static final String AUSTRALIA = "14";
	/**
	 * Country codes for the country parameter, chosen from the user's locale in
	 * addCountryParameter.
	 */
	private static final String BRAZIL = "31";
	private static final String CANADA = "39";
	private static final String UNITED_KINGDOM = "215";
	private static final String UNITED_STATES = "1";
	
	// find eh
	private static final String RADIO = "25";
	/**
	 * Codes for the findEH parameter, chosen by matching the label passed to registerUser.
	 */
	private static final String TELEVISION = "26";
	private static final String ONLINE = "27";
	private static final String NEWSPAPER_MAGAZINE = "28";
	private static final String DIRECT_MAIL = "29";
	private static final String WORD_OF_MOUTH = "30";
	private static final String PRESS = "31";
	
	/**
	 * The user's gender, gender preference and locale must be non-null, and so must findEh,
	 * because the helpers call equals on them. A label or locale that matches nothing leaves its
	 * parameter out instead of failing.
	 */
	public static RegistrationResponse registerUser(UserProfile registedUser, String password, String findEh, String zip, Context context) throws ClientProtocolException, IOException {
		HttpHelper helper = new HttpHelper(context);
		
		DeviceService ds = new DeviceService(context);

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("firstName", registedUser.getFirstName()));
		addGenderParameter(registedUser, params);
		addCountryParameter(registedUser.getLocale(), params);
		params.add(new BasicNameValuePair("postalCode", zip));
		params.add(new BasicNameValuePair("emailAddress", registedUser.getEmail()));
		params.add(new BasicNameValuePair("password", password));
		params.add(new BasicNameValuePair("deviceID", ds.getDeviceId()));
		params.add(new BasicNameValuePair("deviceOS", "Android"));
		params.add(new BasicNameValuePair("deviceOSversion", Build.VERSION.SDK));
		params.add(new BasicNameValuePair("deviceType", String.valueOf(ds.getDeviceType())));
		addFoundCaldevikParameter(findEh, params);
		
		// Encoding the form body as UTF-8 keeps names and passwords outside ASCII intact.
		UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
		
		HttpPost post = helper.post(Settings.BASE_SSL_URL + "singles/servlet/registration/mobile", entity);
		RegistrationResponse response = null;
		
		// The test path executes the request directly with its own client and bypasses
		// helper.send. RegistrationResponseParser builds the response on both paths.
		if (Settings.USE_TEST_CLIENT) {
			HttpClient httpclient = getNewHttpClient();
			response = httpclient.execute(post, new ResponseHandler<RegistrationResponse>(RegistrationResponseParser.class));
		} else {
			response = helper.send(post, RegistrationResponse.class, new ResponseHandler<RegistrationResponse>(RegistrationResponseParser.class));
		}
		
		return response;
	}
	
	/**
	 * Matching is exact and case-sensitive, so gender "male" sends 1, while "female", "Male" or
	 * any other value sends 2. The same rule applies to genderPreference.
	 */
	private static void addGenderParameter(UserProfile registedUser, List<NameValuePair> params) {
		if (registedUser.getGender().equals("male"))
			params.add(new BasicNameValuePair("gender",MALE));
		else
			params.add(new BasicNameValuePair("gender",FEMALE));
		
		if (registedUser.getGenderPreference().equals("male"))
			params.add(new BasicNameValuePair("genderPreference",MALE));
		else
			params.add(new BasicNameValuePair("genderPreference",FEMALE));
	}
	
	/**
	 * Labels must match the listed strings exactly; for example, "Direct Mail" sends findEH=29,
	 * and an unknown label adds no findEH parameter at all.
	 */
	private static void addFoundCaldevikParameter(String findEh, List<NameValuePair> params) {
		if (findEh.equals("Radio"))
			params.add(new BasicNameValuePair("findEH", RADIO));
		else if (findEh.equals("Television"))
			params.add(new BasicNameValuePair("findEH", TELEVISION));
		else if (findEh.equals("Online (Search, Banner, Email)"))
			params.add(new BasicNameValuePair("findEH", ONLINE));
		else if (findEh.equals("Newspaper/Magazine"))
			params.add(new BasicNameValuePair("findEH", NEWSPAPER_MAGAZINE));
		else if (findEh.equals("Direct Mail"))
			params.add(new BasicNameValuePair("findEH", DIRECT_MAIL));
		else if (findEh.equals("Word of Mouth"))
			params.add(new BasicNameValuePair("findEH", WORD_OF_MOUTH));
		else if (findEh.equals("Press (News Interview or Article)"))
			params.add(new BasicNameValuePair("findEH", PRESS));			
	}

	/**
	 * Only the five listed locales map to a country; for example, Locales.EN_CA sends 39, and any
	 * other locale leaves out the country parameter entirely.
	 */
	private static void addCountryParameter(String locale, List<NameValuePair> params) {
		if (locale.equals(Locales.EN_US))
			params.add(new BasicNameValuePair("country",UNITED_STATES));
		else if (locale.equals(Locales.PT_BR))
			params.add(new BasicNameValuePair("country",BRAZIL));
		else if (locale.equals(Locales.EN_CA))
			params.add(new BasicNameValuePair("country",CANADA));
		else if (locale.equals(Locales.EN_GB))
			params.add(new BasicNameValuePair("country",UNITED_KINGDOM));
		else if (locale.equals(Locales.EN_AU))
			params.add(new BasicNameValuePair("country",AUSTRALIA));
	}

	/**
	 * Client used for the test servers.
	 */
	public static HttpClient getNewHttpClient() {
		// Registers plain http on port 80 and https on 443 with the default SSL socket factory,
		// under a thread-safe connection manager set to HTTP/1.1 and UTF-8.
		try {
			SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();

			HttpParams params = new BasicHttpParams();
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, "UTF-8");

			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
			registry.register(new Scheme("https", sf, 443));

			ClientConnectionManager ccm = new ThreadSafeClientConnManager(
					params, registry);

			return new DefaultHttpClient(ccm, params);
		} catch (Exception e) {
			// Any failure while building the configured client falls back to a default client
			// instead of propagating the exception.
			return new DefaultHttpClient();
		}
	}
}
