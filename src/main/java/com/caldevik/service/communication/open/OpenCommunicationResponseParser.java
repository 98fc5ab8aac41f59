/*
 * Turns the JSON reply from the open-communication read endpoint into an
 * OpenCommunicationResponse. parse reads the top-level "errors" array first and only looks at
 * "fields" when there are no errors. It then fills either the paged message list from the
 * "messages" object or, when that object is absent, a one-element list built from "firstMessage".
 * parseMessages and parseMessage are the shared helpers that map each message object field by
 * field.
 */
package com.caldevik.service.communication.open;

import com.caldevik.model.Message;
import com.caldevik.service.ErrorParser;
import com.caldevik.service.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenCommunicationResponseParser {

    public static OpenCommunicationResponse parse(String response) throws JSONException {
        OpenCommunicationResponse result = new OpenCommunicationResponse();
        JSONObject json = new JSONObject(response);
        // getJSONArray throws JSONException when "errors" is missing, so every reply must carry
        // the array, even if it is empty.
        List<ErrorResponse> errors = ErrorParser.parseErrors(json.getJSONArray("errors"));
        result.setErrors(errors);
        if (! result.hasErrors()) {
            JSONObject fields = json.getJSONObject("fields");
            // optString yields an empty string rather than null when the token key is absent.
            result.setToken(fields.optString("org.apache.struts.taglib.html.TOKEN"));
            JSONObject messages = fields.optJSONObject("messages");
            if (messages != null){
            	// optInt yields 0 for any missing count, so a reply without paging numbers reports
            	// page 0 of 0.
            	result.setAllowedMessageLength(messages.optInt("allowedMessageLength"));
            	result.setCurrentPage(messages.optInt("currentPage"));
            	result.setMessages(parseMessages(messages.optJSONArray("currentPageList")));
            	result.setTotalPages(messages.optInt("totalPages"));
            } else {
            	JSONObject firstMessageJSON = fields.optJSONObject("firstMessage");
            	// When neither "messages" nor "firstMessage" is present, the message list is left
            	// unset on the result.
            	if(firstMessageJSON != null){
            		List<Message> message = new ArrayList<Message>();
            		Message firstMessage = parseMessage(firstMessageJSON);
            		message.add(firstMessage);
            		result.setMessages(message);
            	}
            }
        }
        return result;
    }

    private static List<Message> parseMessages(JSONArray messagesJson) throws JSONException {
        List<Message> result;
        // A missing "currentPageList" gives a null list rather than an empty one, so readers of
        // getMessages must handle null.
        if (messagesJson == null) {
            result = null;
        } else {
            int size = messagesJson.length();
            result = new ArrayList<Message>(size);
            for (int i = 0 ; i < size ; i++) {
                JSONObject messageJson = messagesJson.getJSONObject(i);
                Message message = parseMessage(messageJson);
                result.add(message);
            }
        }
        return result;
    }

    private static Message parseMessage(JSONObject messageJson) throws JSONException {
        Message message = new Message();
        // All six keys are required; a missing or mistyped one throws JSONException and aborts the
        // whole parse.
        message.setId(messageJson.getLong("id"));
        message.setMarkedNew(messageJson.getBoolean("markedNew"));
        message.setMessage(messageJson.getString("displayableMessage"));
        message.setOwnerMessage(messageJson.getBoolean("ownerMessage"));
        message.setSubject(messageJson.getString("subject"));
        message.setSentDate(messageJson.getLong("sentDate"));
        return message;
    }
}
