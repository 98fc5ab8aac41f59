/*
 * Fetches and saves a profile's must-haves and cant-stands. The fetch follows the profile's
 * next-step URL and parses the reply with MustHavesCantStandsResponseParser. The two submit
 * methods build GET URLs carrying the CSRF token, the profile id and one repeated parameter per
 * chosen id, then parse the reply with CommunicationParser. Each call builds its own HttpHelper
 * from the stored context, which the setter can replace.
 */
package com.caldevik.service.communication.mhcs;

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
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

public class MustHavesCantStandsService {

    private Context context;

    public MustHavesCantStandsService(Context context) {
        setContext(context);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Fetches the MustHaves and Cant-Stands for the given profile.
     *
     * @param profile Profile to get the MustHaves/Cant-Stands for.
     * @return a response holding the MustHave ids and the Cant-Stand ids.
     * @throws ClientProtocolException
     * @throws IOException
     */
    public MustHavesCantStandsResponse fetchMustHavesCantStands(Profile profile)
            throws ClientProtocolException, IOException {
        HttpHelper http = new HttpHelper(getContext());
        // The next-step URL is appended directly after "singles/servlet" with no separator added,
        // so any slash between them has to come from the next-step URL itself.
        HttpGet get = http.get(Settings.BASE_URL + "singles/servlet" + profile.getNextStepUrl());

        return (MustHavesCantStandsResponse) http.send(get, MustHavesCantStandsResponse.class, new ResponseHandler<MustHavesCantStandsResponse>(MustHavesCantStandsResponseParser.class));
    }

    public CommunicationResponse submitMustHaves(String csrf, Profile profile, List<Integer> mustHaves)
            throws ClientProtocolException, IOException {
        HttpHelper http = new HttpHelper(getContext());
        FlurryTracker.setTracker("mhcssent", false, getContext());
        Uri.Builder url = new Uri.Builder();
        url.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/musthaves/edit");
        // The token goes out as a query parameter under the Struts token name, and
        // appendQueryParameter encodes its value.
        url.appendQueryParameter("org.apache.struts.taglib.html.TOKEN", csrf);
        url.appendQueryParameter("set", String.valueOf(profile.getId()));
        url.appendQueryParameter("method", "editMustHaves");
        url.appendQueryParameter("saveMustHaves", "true");

        // Each id adds another chosenMustHaves parameter, so [3, 7] gives
        // chosenMustHaves=3&chosenMustHaves=7; an empty list sends none, and a null list throws
        // NullPointerException.
        for (Integer mustHave : mustHaves) {
            url.appendQueryParameter("chosenMustHaves", String.valueOf(mustHave));
        }

        HttpGet get = http.get(url.build().toString());

        return (CommunicationResponse) http.send(get, CommunicationResponse.class, new ResponseHandler<CommunicationResponse>(CommunicationParser.class));
    }

    public CommunicationResponse submitCantStands(String csrf, Profile profile, List<Integer> cantStands)
            throws ClientProtocolException, IOException {
        // Unlike submitMustHaves, this method records no tracking event, and it flags the request
        // with saveAndSendMhcs instead of saveMustHaves.
        HttpHelper http = new HttpHelper(getContext());
        Uri.Builder url = new Uri.Builder();
        url.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/cantstands/edit");
        url.appendQueryParameter("org.apache.struts.taglib.html.TOKEN", csrf);
        url.appendQueryParameter("set", String.valueOf(profile.getId()));
        url.appendQueryParameter("method", "editCantStands");
        url.appendQueryParameter("saveAndSendMhcs", "true");

        // Ids are sent as repeated chosenCantStands parameters in list order.
        for (Integer cantStand : cantStands) {
            url.appendQueryParameter("chosenCantStands", String.valueOf(cantStand));
        }

        HttpGet get = http.get(url.build().toString());

        return (CommunicationResponse) http.send(get, CommunicationResponse.class, new ResponseHandler<CommunicationResponse>(CommunicationParser.class));
    }

}
