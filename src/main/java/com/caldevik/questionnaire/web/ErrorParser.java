package com.caldevik.questionnaire.web;

import com.caldevik.service.ErrorResponse;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Turns the "errors" array of a questionnaire response into the one error text a Response holds:
 * the messages of all errors, one per line, or null when there are none (so hasErrors() is false).
 */
public class ErrorParser {

    public static String parseErrors(JSONArray jsonArray) throws JSONException {
        List<ErrorResponse> errors = com.caldevik.service.ErrorParser.parseErrors(jsonArray);
        if (errors.isEmpty()) {
            return null;
        }
        StringBuilder message = new StringBuilder();
        for (ErrorResponse error : errors) {
            if (message.length() > 0) {
                message.append('\n');
            }
            message.append(error.getMessage());
        }
        return message.toString();
    }
}
