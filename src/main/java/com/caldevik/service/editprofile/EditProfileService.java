package com.caldevik.service.editprofile;

import android.content.Context;
import android.net.Uri;

import com.caldevik.Settings;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.Response;
import com.caldevik.service.ResponseHandler;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Wraps the profile-wizard and lists servlets; each call builds its own HttpHelper and
 * DefaultHttpClient from the stored context, so nothing is shared between requests.
 */
public class EditProfileService {

	private Context context;

	public EditProfileService(Context c) {
		this.setContext(c);
	}

    /**
     * Makes a call to a servlet to retrieve the current user's "About Me"
     * information.
     *
     * @return A response with data for the profile.
     * @throws org.apache.http.client.ClientProtocolException
     * @throws IOException
     */
	public Response[] requestProfileInformation()
			throws ClientProtocolException, IOException {
		HttpHelper httpHelper = new HttpHelper(getContext());
		// Same URL as getUserProgress; only the parser passed to the handler differs, so both
		// reads see one server payload.
		HttpGet httpget = httpHelper.get(Settings.BASE_URL + "singles/servlet/user/aboutme/profile-wizard/get?_=");
		HttpClient httpClient = new DefaultHttpClient();
		return httpClient.execute(httpget,
				new ResponseHandler<>(EditProfileParser.class));
	}

    /**
     * Makes a call to a servlet to retrieve the user's navigation to help assist in
     * determining where in the progress of profile building they are
     *
     * @return A response with data for navigating.
     * @throws org.apache.http.client.ClientProtocolException
     * @throws IOException
     */
	public EditProfileNavResponse getUserProgress() throws ClientProtocolException, IOException {
		HttpHelper httpHelper = new HttpHelper(getContext());
		// Reads the same profile-wizard "get" endpoint as requestProfileInformation, but keeps
		// only the "progress" object.
		HttpGet httpget = httpHelper.get(Settings.BASE_URL + "singles/servlet/user/aboutme/profile-wizard/get?_=");
		HttpClient httpClient = new DefaultHttpClient();
		return httpClient.execute(httpget,
				new ResponseHandler<>(ProfileProgressParser.class));
	}

    /**
     * Makes a call to a servlet to retrieve various maps need to properly create
     * input responses on the edit profile objects
     *
     * @return A response with data for mapping.
     * @throws org.apache.http.client.ClientProtocolException
     * @throws IOException
     */
	public MappingResponse requestMappingInformation() throws ClientProtocolException, IOException {
		HttpHelper mHttpHelper = new HttpHelper(getContext());
		// Each "types" value names a list the server should return; MappingParser reads each one
		// by the same key under "fields" with getJSONArray, so dropping a type here makes parsing
		// throw a JSONException.
		HttpGet httpGet = mHttpHelper.get(Settings.BASE_URL + "singles/servlet/lists" +
				"?types=" + "religions" +
				"&types=" + "smoke_quantities" +
				"&types=" + "want_kids" +
				"&types=" + "spiritualities" +
				"&types=" + "drink_quantities" +
				"&types=" + "educations" +
				"&types=" + "ethnicities" +
				"&types=" + "personal_descriptors" +
				"&types=" + "life_skills");
		// The result is cast to MappingResponse; the handler must be built with MappingParser for
		// the cast to hold.
		return (MappingResponse) mHttpHelper.send(httpGet, MappingResponse.class, new ResponseHandler<>(MappingParser.class));
	}

	/*
	 * The following sections are responsible for sending certain sections of data to servlets. These servlets
	 * are responsible for persisting the profile parts.
	 */

    /**
     * Makes a call to a servlet to submit and persist the "basics" information of
     * a profile.
     *
     * @param response Contains the data to submit.
     * @return An object with a status code corresponding to success or failure.
     * @throws ClientProtocolException
     * @throws IOException
     */
	public HttpResponse submitBasics(EditProfileBasicsResponse response,
			String university) throws ClientProtocolException, IOException {

		HttpHelper httpHelper = new HttpHelper(getContext());

		Uri.Builder b = new Uri.Builder();
		// All submit calls share this path; the trailing "section" parameter tells the server
		// which page the other parameters belong to.
		b.encodedPath(Settings.BASE_URL + "singles/servlet/user/aboutme/profile-wizard/submit");
		b.appendQueryParameter("occupation", response.getOccupation());
		b.appendQueryParameter("feet", String.valueOf(response.getFeet()));
		b.appendQueryParameter("inches", String.valueOf(response.getInches()));
		b.appendQueryParameter("education",
				String.valueOf(response.getEducation()));
		b.appendQueryParameter("kids", String.valueOf(response.getKids()));
		b.appendQueryParameter("ethnicity",
				String.valueOf(response.getEthnicity()));

		// Both branches append the same value, so the religion string goes out unchanged whatever
		// its prefix; a null religion fails here with a NullPointerException before any request is
		// sent.
		if (response.getReligion().startsWith("religion")) {
			b.appendQueryParameter("religion",
					String.valueOf(response.getReligion()));
		} else {
			b.appendQueryParameter("religion",
					String.valueOf(response.getReligion()));
		}
		b.appendQueryParameter("smokes", String.valueOf(response.getSmokes()));

		b.appendQueryParameter("drinks", String.valueOf(response.getDrinks()));
		b.appendQueryParameter("denomination",
				String.valueOf(response.getDenomination()));
		// Marks this request as the "basics" page of the wizard.
		b.appendQueryParameter("section", "basics");

		String url = b.build().toString();

		// Although named httpPost, this is a GET, so every field travels in the query string of
		// the URL.
		HttpGet httpPost = httpHelper.get(url);

		HttpClient httpClient = new DefaultHttpClient();

		return httpClient.execute(httpPost);
	}

    /**
     * Makes a call to servlets for each page of the "In My Own Words" edit.
     *
     * @param response Contains the data to submit.
     * @throws ClientProtocolException
     * @throws IOException
     */
	public void submitInMyOwnWords(EditProfileInMyOwnWordsResponse response)
			throws ClientProtocolException, IOException {
		// Page 1 is sent before page 2, and an IOException from page 1 stops page 2 from being
		// sent; the two responses are not returned or checked.
		submitPage1(response);
		submitPage2(response);
	}

    /**
     * Makes a call to a servlet to submit the first page of the "In My Own Words"
     * section.
     *
     * @param response Contains the data to submit.
     * @return An object with a status code corresponding to success or failure.
     * @throws ClientProtocolException
     * @throws IOException
     */
	public HttpResponse submitPage1(EditProfileInMyOwnWordsResponse response)
			throws ClientProtocolException, IOException {
		HttpHelper httpHelper = new HttpHelper(getContext());

		Uri.Builder b = new Uri.Builder();
		b.encodedPath(Settings.BASE_URL + "singles/servlet/user/aboutme/profile-wizard/submit");
		b.appendQueryParameter("mostInfluential",
				response.getMostInfluential());
		b.appendQueryParameter("mostImportant", response.getMostImportant());
		b.appendQueryParameter("firstThing", response.getFirstThing());
		b.appendQueryParameter("dontNotice", response.getDontNotice());
		b.appendQueryParameter("cantLiveWithout1",
				response.getCantLiveWithout1());
		b.appendQueryParameter("cantLiveWithout2",
				response.getCantLiveWithout2());
		b.appendQueryParameter("cantLiveWithout3",
				response.getCantLiveWithout3());
		b.appendQueryParameter("cantLiveWithout4",
				response.getCantLiveWithout4());
		b.appendQueryParameter("cantLiveWithout5",
				response.getCantLiveWithout5());
		b.appendQueryParameter("lastBook", response.getLastBook());
		b.appendQueryParameter("additionalInfo",
				response.getAdditionalInfo());

		// Marks this request as the first "In My Own Words" page.
		b.appendQueryParameter("section", "ownWords1");

		String url = b.build().toString();

		HttpGet httpPost = httpHelper.get(url);

		HttpClient httpClient = new DefaultHttpClient();

		return httpClient.execute(httpPost);
	}

    /**
     * Makes a call to a servlet to submit the second page of the "In My Own Words"
     * section.
     *
     * @param response Contains the data to submit.
     * @return An object with a status code corresponding to success or failure.
     * @throws ClientProtocolException
     * @throws IOException
     */
	public HttpResponse submitPage2(EditProfileInMyOwnWordsResponse response)
			throws ClientProtocolException, IOException {
		HttpHelper httpHelper = new HttpHelper(getContext());

		Uri.Builder b = new Uri.Builder();
		b.encodedPath(Settings.BASE_URL + "singles/servlet/user/aboutme/profile-wizard/submit");
		b.appendQueryParameter("mostPassionate",
				response.getMostPassionate());
		b.appendQueryParameter("mostThankful1", response.getMostThankful1());
		b.appendQueryParameter("mostThankful2", response.getMostThankful2());
		b.appendQueryParameter("mostThankful3", response.getMostThankful3());

		// The repeated "friendsSay" parameter always appears four times: with no entries, four
		// empty values are sent; otherwise missing slots are sent blank, and only indexes 0 to 3
		// are sent.
		if (response.getFriendsSay().length == 0) {
			b.appendQueryParameter("friendsSay", "");
			b.appendQueryParameter("friendsSay", "");
			b.appendQueryParameter("friendsSay", "");
			b.appendQueryParameter("friendsSay", "");
		} else {
			b.appendQueryParameter("friendsSay",
					String.valueOf(response.getFriendsSay()[0]));
			b.appendQueryParameter("friendsSay", response.getFriendsSay().length > 1
					? String.valueOf(response.getFriendsSay()[1]) : "");
			b.appendQueryParameter("friendsSay", response.getFriendsSay().length > 2
					? String.valueOf(response.getFriendsSay()[2]) : "");
			b.appendQueryParameter("friendsSay", response.getFriendsSay().length > 3
					? String.valueOf(response.getFriendsSay()[3]) : "");
		}

		// Three slots: no entries send three blanks, missing entries are sent blank, and only
		// indexes 0 to 2 are sent.
		if (response.getBestDescriptions().length == 0) {
			b.appendQueryParameter("bestDescriptions", "");
			b.appendQueryParameter("bestDescriptions", "");
			b.appendQueryParameter("bestDescriptions", "");
		} else {
			b.appendQueryParameter("bestDescriptions",
					String.valueOf(response.getBestDescriptions()[0]));
			b.appendQueryParameter("bestDescriptions", response.getBestDescriptions().length > 1
					? String.valueOf(response.getBestDescriptions()[1]) : "");
			b.appendQueryParameter("bestDescriptions", response.getBestDescriptions().length > 2
					? String.valueOf(response.getBestDescriptions()[2]) : "");
		}
		b.appendQueryParameter("leisure", response.getLeisure());

		// Marks this request as the second "In My Own Words" page.
		b.appendQueryParameter("section", "ownWords2");

		String url = b.build().toString();

		HttpGet httpPost = httpHelper.get(url);

		HttpClient httpClient = new DefaultHttpClient();

		return httpClient.execute(httpPost);
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

}
