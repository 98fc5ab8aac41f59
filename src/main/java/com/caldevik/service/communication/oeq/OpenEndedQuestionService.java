/*
 * Submits open-ended questions and answers for a profile through static methods that take the
 * context on each call. Each method builds a GET URL with the CSRF token, the profile id and a
 * method flag, and records a tracking event. It then sends the request through a new HttpHelper
 * and parses the reply with CommunicationParser.
 */
package com.caldevik.service.communication.oeq;

import android.content.Context;
import android.net.Uri;

import com.caldevik.Settings;
import com.caldevik.model.Profile;
import com.caldevik.model.Question;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.ResponseHandler;
import com.caldevik.service.communication.CommunicationParser;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.tracking.FlurryTracker;

import java.io.IOException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

public class OpenEndedQuestionService {

    public static CommunicationResponse submitQuestions(Context context, List<Question> questions, String csrf, Profile profile)
            throws ClientProtocolException, IOException {
        HttpHelper http = new HttpHelper(context);
        FlurryTracker.setTracker("oeqsent", false, context);
        Uri.Builder url = new Uri.Builder();
        url.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/oeqs/choose");
        url.appendQueryParameter("org.apache.struts.taglib.html.TOKEN", csrf);
        url.appendQueryParameter("set", String.valueOf(profile.getId()));
        url.appendQueryParameter("method", "chooseQuestions");
        url.appendQueryParameter("chooseQuestionsContinue", "true");
        // Numbers custom questions from 1 in the order they appear; the counter advances only for
        // custom questions.
        int customCounter = 1;

        for (Question question : questions) {
            // A positive id marks a stock question sent by id, while zero or a negative id means
            // custom text. For [id 5, custom "A", id 9, custom "B"] the query gets
            // chosenQuestions=5, customQuestion1=A, chosenQuestions=9, customQuestion2=B.
            if (question.getId() > 0) {
                url.appendQueryParameter("chosenQuestions", String.valueOf(question.getId()));
            } else {
                url.appendQueryParameter("customQuestion" + customCounter++, question.getQuestion());
            }
        }

        HttpGet get = http.get(url.build().toString());

        return (CommunicationResponse) http.send(get, CommunicationResponse.class, new ResponseHandler<CommunicationResponse>(CommunicationParser.class));
    }

    public static CommunicationResponse submitAnswers(Context context, String answer1, String answer2, String answer3, String csrf, Profile profile)
            throws ClientProtocolException, IOException {
        HttpHelper http = new HttpHelper(context);
        FlurryTracker.setTracker("oeqanswered", false, context);
        Uri.Builder url = new Uri.Builder();
        url.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/oeqs/answer");
        url.appendQueryParameter("org.apache.struts.taglib.html.TOKEN", csrf);
        url.appendQueryParameter("set", String.valueOf(profile.getId()));
        url.appendQueryParameter("method", "answerQuestions");
        url.appendQueryParameter("answerQuestionsContinue", "true");
        // The three answers go out as the fixed parameters answer1 to answer3, each value encoded
        // by appendQueryParameter.
        url.appendQueryParameter("answer1", answer1);
        url.appendQueryParameter("answer2", answer2);
        url.appendQueryParameter("answer3", answer3);

        HttpGet get = http.get(url.build().toString());

        return (CommunicationResponse) http.send(get, CommunicationResponse.class, new ResponseHandler<CommunicationResponse>(CommunicationParser.class));
    }

}
