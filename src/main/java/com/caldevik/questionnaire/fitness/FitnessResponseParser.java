/*
 * Turns a JSON fitness reply into a FitnessResponse. The "errors" array is always read first, and
 * the fitness value is read only when no error was found. The instance parse method ignores the
 * Context and delegates to the static parser.
 */
package com.caldevik.questionnaire.fitness;

import android.content.Context;

import com.caldevik.questionnaire.web.ErrorParser;
import com.caldevik.questionnaire.web.WebServiceParser;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class FitnessResponseParser implements WebServiceParser<FitnessResponse> {

    /**
     * Throws JSONException if the body is not an object or has no "errors" array; a reply that
     * carries errors needs no "fields" object.
     */
    public static FitnessResponse parseResponse(final String response) throws JSONException {
        JSONObject responseObject = new JSONObject(response);
        String errorMessage = ErrorParser.parseErrors(responseObject.getJSONArray("errors"));
        FitnessResponse fitnessResponse = new FitnessResponse();
        fitnessResponse.setError(errorMessage);
        if (!fitnessResponse.hasErrors()) {
            JSONObject fields = responseObject.getJSONObject("fields");
            fitnessResponse.setUserFitness(fields.getString("userFitness"));
        }
        return fitnessResponse;
    }

    @Override
    public FitnessResponse parse(Context context, final String response) throws JSONException, ParseException {
        return parseResponse(response);
    }

}
