/*
 * Turns the JSON body of a login reply into a LoginResponse. The errors array is read first, and
 * user fields are parsed into a UserProfile only when hasErrors() reports none. A profile whose
 * locale equals Locales.EN_US_10 is never attached; instead the error list is replaced with a
 * single account-type error. Any missing key or wrong type raises JSONException from the org.json
 * getters.
 */
package com.caldevik.service.login;

import com.caldevik.model.UserProfile;
import com.caldevik.service.ErrorParser;
import com.caldevik.service.ErrorResponse;
import com.caldevik.service.Locales;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseParser {

    /**
     * The top-level errors array is required even on success, and a fields object is required
     * whenever no errors are reported.
     */
    public static LoginResponse parse(String response) throws JSONException, IOException {
        LoginResponse loginResponse = new LoginResponse();
        JSONObject json = new JSONObject(response);

        List<ErrorResponse> errors = ErrorParser.parseErrors(json.getJSONArray("errors"));
        loginResponse.setErrors(errors);

        if (!loginResponse.hasErrors()) {
            UserProfile profile = parseUserProfile(json.getJSONObject("fields"));
            //US users are rejected with an account-type error
            if (Locales.EN_US_10.equals(profile.getLocale())) {
                List<ErrorResponse> accountTypeErrors = new ArrayList<ErrorResponse>();
                ErrorResponse accountTypeError = new ErrorResponse("", "It looks like you're trying to access your Compatible Partners account. That application is coming soon... stay tuned!");
                accountTypeErrors.add(accountTypeError);

                // This replaces the earlier error list, so callers checking errors see the
                // rejection while getUserProfile() stays null because setUserProfile is never
                // reached.
                loginResponse.setErrors(accountTypeErrors);
            } else {
                loginResponse.setUserProfile(profile);
            }
        }

        return loginResponse;
    }

    /**
     * Reads lastLoginDate, genderPreference and displayCriminalWarning from the fields object
     * itself, and the identity fields from its nested user object. Every key is required, since
     * each get call throws JSONException when its key is absent.
     */
    private static UserProfile parseUserProfile(JSONObject jsonObject) throws JSONException {
        long lastActivity = jsonObject.getLong("lastLoginDate");
        JSONObject user = jsonObject.getJSONObject("user");

        String email = user.getString("email");
        String firstName = user.getString("firstName");
        String gender = user.getString("gender");
        long id = user.getLong("id");
        String lbid = user.getString("lbid");
        String locale = user.getString("locale");
        String name = user.getString("name");
        List<String> roles = parseRoles(user.getJSONArray("roles"));
        String status = user.getString("status");

        String genderPreference = jsonObject.getString("genderPreference");
        String displayCriminalWarning = jsonObject.getString("displayCriminalWarning");

        UserProfile userProfile = new UserProfile();
        userProfile.setLastActivity(lastActivity);
        userProfile.setEmail(email);
        userProfile.setFirstName(firstName);
        userProfile.setGender(gender);
        userProfile.setId(id);
        userProfile.setLbid(lbid);
        userProfile.setLocale(locale);
        userProfile.setName(name);
        userProfile.setRoles(roles);
        userProfile.setStatus(status);
        userProfile.setGenderPreference(genderPreference);
        userProfile.setDisplayCriminalWarning(displayCriminalWarning);

        return userProfile;
    }

    /**
     * Copies each array entry as a string, in order. An empty array gives an empty list, and
     * duplicate roles are kept.
     */
    private static List<String> parseRoles(JSONArray jsonArray) throws JSONException {
        List<String> roles = new ArrayList<String>();

        int size = jsonArray.length();
        for (int i = 0; i < size; i++) {
            String role = jsonArray.getString(i);
            roles.add(role);
        }

        return roles;
    }
}
