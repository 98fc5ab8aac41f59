/*
 * Turns an HTML-encoded JSON config object into a SomethingToTalkAboutFlagResponse: one overall
 * onboarding flag plus a ten-slot array of per-question flags. Any missing key or non-boolean
 * value throws JSONException.
 */
package com.caldevik.service.stta;

import android.text.Html;

import org.json.JSONException;
import org.json.JSONObject;

public class SomethingToTalkAboutFlagParser {

	public static SomethingToTalkAboutFlagResponse parse(String response) throws JSONException {
		SomethingToTalkAboutFlagResponse somethingToTalkAboutResponse = new SomethingToTalkAboutFlagResponse();
		
		// Html.fromHtml decodes entities first, so the JSON parser sees plain text.
		String s = Html.fromHtml(response).toString();
		JSONObject onboardingFlagObject = new JSONObject(s);
			
		boolean isOnline=onboardingFlagObject.getBoolean("showOnboardingQuestions");
		somethingToTalkAboutResponse.setOnline(isOnline);
		
		
		// Callers only get slot positions, so the order of entries here defines which flag each
		// index means; the last two slots are fixed to true and never read from the JSON.
		boolean[] isQuestionOnline = new boolean[] {onboardingFlagObject.getBoolean("showOnboardingQuestionPhoto"),
				onboardingFlagObject.getBoolean("showOnboardingQuestionSTTACollege"),
				onboardingFlagObject.getBoolean("showOnboardingQuestionSTTASports"),
				onboardingFlagObject.getBoolean("showOnboardingQuestionIYOWQuality"),
				onboardingFlagObject.getBoolean("showOnboardingQuestionSTTAMusic"),
				onboardingFlagObject.getBoolean("showOnboardingQuestionSTTAReading"),
				onboardingFlagObject.getBoolean("showOnboardingQuestionPhoto"),
				onboardingFlagObject.getBoolean("showOnboardingQuestionIYOWFiveThings"),
				true,
				true };
		
		somethingToTalkAboutResponse.setIsQuestionOnline(isQuestionOnline);
		return somethingToTalkAboutResponse;
	}

}
