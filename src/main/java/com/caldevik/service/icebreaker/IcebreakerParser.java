/*
 * Turns the JSON text of icebreaker server replies into IcebreakerResponse objects, with one
 * static entry point for each reply shape. Each entry point first reads the "errors" array through
 * ErrorParser and stores it on the response. Only when hasErrors() is false does it keep the raw
 * text as the cached response and read the "fields" object. The two private helpers build
 * Icebreaker models, one from a single object and one from an array. A missing required key or
 * "errors" array surfaces to the caller as a JSONException.
 */
package com.caldevik.service.icebreaker;

import com.caldevik.model.Icebreaker;
import com.caldevik.service.ErrorParser;
import com.caldevik.service.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IcebreakerParser {

	/**
	 * Handles replies that carry only a view mode. A reply with no "errors" array throws rather
	 * than being treated as error-free.
	 */
	public static IcebreakerResponse parse(String response) throws JSONException {
		final IcebreakerResponse icebreakerResponse = new IcebreakerResponse();
		final JSONObject json = new JSONObject(response);
		
		final List<ErrorResponse> errors = ErrorParser.parseErrors(json.getJSONArray("errors"));
		icebreakerResponse.setErrors(errors);

		if (!icebreakerResponse.hasErrors()) {
			// The raw text is cached only for successful replies, so getCachedResponse stays null
			// when errors are present.
			icebreakerResponse.setCachedResponse(response);
			final JSONObject fields = json.getJSONObject("fields");
			icebreakerResponse.setViewMode(fields.getString("viewMode"));
		}

		return icebreakerResponse;
	}
	
	/**
	 * Handles the full fetch reply: the list of offered messages, plus set, match first name and
	 * view mode. Only "icebreakerMessages" and "receivedIcebreaker" may be absent.
	 */
	public static IcebreakerResponse parsefetchResponse(String response) throws JSONException {

		final IcebreakerResponse icebreakerResponse = new IcebreakerResponse();
		final JSONObject json = new JSONObject(response);

		final List<ErrorResponse> errors = ErrorParser.parseErrors(json.getJSONArray("errors"));
		icebreakerResponse.setErrors(errors);

		if (!icebreakerResponse.hasErrors()) {
			icebreakerResponse.setCachedResponse(response);
		
			final JSONObject fields = json.getJSONObject("fields");
			// optJSONArray gives null when the key is missing, and parseIcebreakers then
			// returns an empty list.
			final List<Icebreaker> icebreakers = parseIcebreakers(fields.optJSONArray("icebreakerMessages"));
			icebreakerResponse.setIcebreakers(icebreakers);
			// optString without a default yields an empty string when the key is absent, so
			// receivedIcebreaker is not null after a successful parse.
			icebreakerResponse.setReceivedIcebreaker(fields.optString("receivedIcebreaker"));
			icebreakerResponse.setSet(fields.getInt("set"));
			icebreakerResponse.setMatchFirstname(fields.getString("matchFirstname"));
			icebreakerResponse.setViewMode(fields.getString("viewMode"));
		}

		return icebreakerResponse;
	}
	
	/**
	 * Wraps the single "sentIcebreaker" in a one-element list, so it is read through
	 * getIcebreakers like a fetched list.
	 */
	public static IcebreakerResponse parseSendConfirmation(String response) throws JSONException {
		final IcebreakerResponse icebreakerResponse = new IcebreakerResponse();
		final JSONObject json = new JSONObject(response);

		final List<ErrorResponse> errors = ErrorParser.parseErrors(json.getJSONArray("errors"));
		icebreakerResponse.setErrors(errors);

		if (!icebreakerResponse.hasErrors()) {
			icebreakerResponse.setCachedResponse(response);
			final JSONObject fields = json.getJSONObject("fields");
			final List<Icebreaker> icebreakers = new ArrayList<Icebreaker>();
			icebreakers.add(parseIcebreaker(fields.getJSONObject("sentIcebreaker")));
			icebreakerResponse.setIcebreakers(icebreakers);
			icebreakerResponse.setSet(fields.getInt("set"));
			icebreakerResponse.setMatchFirstname(fields.getString("matchFirstname"));
			icebreakerResponse.setViewMode(fields.getString("viewMode"));
		}
		
		return icebreakerResponse;
	}
	
	/**
	 * The list has two entries: index 0 is built from "yourIcebreaker" and index 1 from
	 * "othersIcebreaker".
	 */
	public static IcebreakerResponse parseCompletion(String response) throws JSONException {
		final IcebreakerResponse icebreakerResponse = new IcebreakerResponse();
		final JSONObject json = new JSONObject(response);

		final List<ErrorResponse> errors = ErrorParser.parseErrors(json.getJSONArray("errors"));
		icebreakerResponse.setErrors(errors);
		
		if (!icebreakerResponse.hasErrors()) {
			icebreakerResponse.setCachedResponse(response);
			final JSONObject fields = json.getJSONObject("fields");
			final List<Icebreaker> icebreakers = new ArrayList<Icebreaker>();
			icebreakers.add(parseIcebreaker(fields.getJSONObject("yourIcebreaker")));
			icebreakers.add(parseIcebreaker(fields.getJSONObject("othersIcebreaker")));
			icebreakerResponse.setIcebreakers(icebreakers);
			icebreakerResponse.setSet(fields.getInt("set"));
			icebreakerResponse.setMatchFirstname(fields.getString("matchFirstname"));
			icebreakerResponse.setViewMode(fields.getString("viewMode"));
		}
		
		return icebreakerResponse;
	}

	/**
	 * "linkable" is read as a string and converted with Boolean.valueOf, so only a
	 * case-insensitive "true" gives true and any other text gives false. "createdOn" is also read
	 * as a string and parsed as a long, so non-numeric text throws NumberFormatException rather
	 * than JSONException. A missing "messageLinkUrl" becomes "".
	 */
	private static Icebreaker parseIcebreaker(JSONObject icebreakerJson) throws JSONException {
		Icebreaker icebreaker = new Icebreaker();
		icebreaker.setId(icebreakerJson.getInt("id"));
		icebreaker.setLinkable(Boolean.valueOf(icebreakerJson.getString("linkable")));
		icebreaker.setMessage(icebreakerJson.getString("message"));
		icebreaker.setCreatedOn(Long.parseLong(icebreakerJson.getString("createdOn")));
		icebreaker.setMessageLinkUrl(icebreakerJson.optString("messageLinkUrl", ""));
		return icebreaker;
	}

	/**
	 * Uses the same field mapping as parseIcebreaker but never sets createdOn. A null array gives
	 * an empty list of capacity 0.
	 */
	private static List<Icebreaker> parseIcebreakers(JSONArray icebreakersJson) throws JSONException {
		final int size = icebreakersJson == null ? 0 : icebreakersJson.length();
		List<Icebreaker> icebreakers = new ArrayList<Icebreaker>(size);
		
		for (int i = 0; i < size; i++) {
			JSONObject icebreakerJson = icebreakersJson.getJSONObject(i);
			
			Icebreaker icebreaker = new Icebreaker();
			icebreaker.setId(icebreakerJson.getInt("id"));
			icebreaker.setLinkable(Boolean.valueOf(icebreakerJson.getString("linkable")));
			icebreaker.setMessage(icebreakerJson.getString("message"));
			icebreaker.setMessageLinkUrl(icebreakerJson.optString("messageLinkUrl", ""));
			
			icebreakers.add(icebreaker);
		}
		
		return icebreakers;
	}
}
