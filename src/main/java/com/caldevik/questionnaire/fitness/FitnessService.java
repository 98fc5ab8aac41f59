/*
 * Sends two GET calls through HttpHelper: one for the user's fitness questionnaire and one for
 * screening. Each reply is decoded by a ResponseHandler paired with a parser. The fitness call
 * attaches device details as query parameters, taken from DeviceService, session preferences and
 * the iovation device print. Both methods are static and keep no state between calls.
 */
package com.caldevik.questionnaire.fitness;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.caldevik.core.DeviceService;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.Settings;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.dto.Response;
import com.caldevik.questionnaire.web.HttpHelper;
import com.caldevik.questionnaire.web.ResponseHandler;
import com.caldevik.questionnaire.web.ResponseParser;
import com.iovation.mobile.android.DevicePrint;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;

public class FitnessService {

    /**
     * Built once when the class initialises, so the base URL is fixed from that point on.
     */
    private static final String fitnessUrl = Settings.BASE_URL()
            + "singles/servlet/user/questionnaire/fitness";

    public static FitnessResponse submitFitness(final Context context)
            throws IOException,
            JSONException {
        HttpHelper httpHelper = new HttpHelper(context);
        DeviceService deviceService = new DeviceService(context);

        SessionPreferences sessionPreferences = CoreDagger.core().sessionPreferences();

        // appendQueryParameter encodes each value, so IP addresses or device prints that contain
        // reserved characters stay intact in the query string.
        Uri.Builder uriPath = new Uri.Builder();
        uriPath.encodedPath(fitnessUrl);
        uriPath.appendQueryParameter("ip_address", deviceService.getLocalIpAddress());
        uriPath.appendQueryParameter("deviceID", sessionPreferences.getDeviceId());
        uriPath.appendQueryParameter("deviceOS", "Android");
        uriPath.appendQueryParameter("deviceOSversion", Build.VERSION.SDK);
        uriPath.appendQueryParameter("deviceType", String.valueOf(sessionPreferences.getDeviceType()));
        uriPath.appendQueryParameter("iovation_value", DevicePrint.ioBegin(context));

        Request request = httpHelper.get(uriPath.build().toString());

        // FitnessResponseParser decodes the reply body into the FitnessResponse returned here.
        return httpHelper.send(request, FitnessResponse.class, new ResponseHandler<>(context,
                new FitnessResponseParser(), FitnessResponse.class));
    }

    public static Response screenUser(final Context context) throws IOException, JSONException {
        HttpHelper httpHelper = new HttpHelper(context);
        Request request = httpHelper.get(Settings.BASE_URL() + "singles/servlet/mobile/screening");
        // Decoded with the generic ResponseParser into a plain Response.
        return httpHelper.send(request, Response.class, new ResponseHandler<>(context, new ResponseParser(), Response.class));
    }

}
