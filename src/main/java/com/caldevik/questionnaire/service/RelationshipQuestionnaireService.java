/*
 * Builds and sends the relationship questionnaire HTTP calls: fetching the questionnaire for a
 * version, fetching the user's status, reading one stored answer, resetting, and submitting
 * answers as a form. Each call creates a fresh HttpHelper and builds its URL from
 * Settings.RELATIONSHIP_QUESTION_URL(), string resources and session values such as the user id or
 * locale. It then hands a matching parser to ResponseHandler. Instance state is just the Context
 * used by these calls and a current Chapter that callers set and read. The static percentage
 * helper reads the answered count from RQPreferences.
 */
package com.caldevik.questionnaire.service;

import android.content.Context;
import android.text.TextUtils;

import com.caldevik.R;
import com.caldevik.core.Settings;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.util.Text;
import com.caldevik.questionnaire.RQPreferences;
import com.caldevik.questionnaire.dto.Chapter;
import com.caldevik.questionnaire.dto.ChapterQuestion;
import com.caldevik.questionnaire.dto.MultiSelectQuestion;
import com.caldevik.questionnaire.web.HttpHelper;
import com.caldevik.questionnaire.web.ResponseHandler;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;

public class RelationshipQuestionnaireService {

    /**
     * Separator inside stored multi-value answers; for example, "12END15" splits into "12" and
     * "15".
     */
    private static final String END_DELIM = "END";

    /**
     * URL suffixes for the status call, the fetch call (followed by the version number) and the
     * submit call.
     */
    private static final String RQ_SUBMIT_STATUS_PARAMS = "/info;type=1";
    private static final String RQ_GET_PARAMS = "/type/1/version/";
    private static final String RQ_SUBMIT_PARAMS = "/type/1";

    private Context context;
    /**
     * Only stored and returned here; no method in this class reads it.
     */
    private Chapter currentChapter;

    /**
     * Denominator for the progress percentage.
     */
    public static final int QUESTION_AMOUNT = 97;

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public RelationshipQuestionnaireService(Context context) {
        setContext(context);
    }

    public void setCurrentChapter(Chapter currentChapter) {
        this.currentChapter = currentChapter;
    }

    public Chapter getCurrentChapter() {
        return currentChapter;
    }

    public static int getPercentageAmount(Context context) {
        RQPreferences rqPreferences = new RQPreferences(context);

        int questionsAnswered = rqPreferences.getQuestionsAnswered();
        // Integer division truncates: 50 answered gives 5000 / 97 = 51. Counts above 97 overshoot,
        // for example 120 gives 123, which the cap below turns into 100.
        int percentageAmount = (questionsAnswered * 100) / QUESTION_AMOUNT;

        //cap at 100%
        if (percentageAmount > 100) {
            return 100;
        }

        return percentageAmount;
    }

    /**
     * Calls rq service to reset RQ
     *
     * @return RelationshipQuestionnaireStatusResponse
     * @throws IOException
     */
    public RelationshipQuestionnaireStatusResponse resetRQ() throws IOException {
        HttpHelper httpHelper = new HttpHelper(getContext());

        // The reset path is a string resource appended to the base questionnaire URL.
        Request request = httpHelper.get(Settings.RELATIONSHIP_QUESTION_URL() + getContext().getString(R.string.singles_questionnaire_reset_rq));

        return httpHelper.send(
                request, RelationshipQuestionnaireStatusResponse.class,
                new ResponseHandler<>(getContext(), new RelationshipQuestionnaireResetParser(),
                        RelationshipQuestionnaireStatusResponse.class));
    }

    public RelationshipQuestionnaireResponse fetchRelationshipQuestionnaire(int rqVersion) throws IOException {
        HttpHelper httpHelper = new HttpHelper(getContext());

        // For version 37, the URL ends with the locale path, then the session locale, then
        // "/type/1/version/37".
        Request request = httpHelper.get(
                Settings.RELATIONSHIP_QUESTION_URL() +
                        getContext().getString(R.string.singles_questionnaire_site_locale_path) + CoreDagger.core().sessionPreferences().getLocale()
                        + RQ_GET_PARAMS +rqVersion);

        return httpHelper.send(
                request, RelationshipQuestionnaireResponse.class,
                new ResponseHandler<>(getContext(), new RelationshipQuestionnaireParser(),
                        RelationshipQuestionnaireResponse.class));
    }

    /**
     * Calls rq service to fetch current status of RQ
     *
     * @return RelationshipQuestionnaireStatusResponse
     * @throws IOException
     */
    public RelationshipQuestionnaireStatusResponse fetchUserRelationshipQuestionnaireStatus() throws IOException {
        HttpHelper httpHelper = new HttpHelper(getContext());

        // The URL is the base, then the user path, then the session user id, then "/info;type=1".
        Request request = httpHelper.get(Settings.RELATIONSHIP_QUESTION_URL() + getContext().getString(R.string.singles_questionnaire_user_path)
                        + CoreDagger.core().sessionPreferences().getUserId()
                        + RQ_SUBMIT_STATUS_PARAMS);

        return httpHelper.send(
                request, RelationshipQuestionnaireStatusResponse.class,
                new ResponseHandler<>(getContext(), new RelationshipQuestionnaireStatusParser(),
                        RelationshipQuestionnaireStatusResponse.class));
    }

    /**
     * Calls rq to get the user answer
     *
     * @return RelationshipQuestionnaireAnswerResponse
     * @param context
     * @param questionId
     * @throws IOException
     */
    public RelationshipQuestionnaireAnswerResponse getAnswer(Context context, int questionId) throws IOException {

        // The HTTP helper uses the service's stored context, while the reply handler below uses
        // the context passed in.
        HttpHelper httpHelper = new HttpHelper(getContext());

        // The path embeds the session user id and the question id; for question 12 it ends in
        // "/question/12/answer".
        Request request = httpHelper.get(Settings.RELATIONSHIP_QUESTION_URL()
                + "singles/qaas-v1/questionnaire/site/singles/type/1/user/"+ CoreDagger.core().sessionPreferences().getUserId()
                +"/question/" + questionId + "/answer");

        return httpHelper.send(
                request, RelationshipQuestionnaireAnswerResponse.class,
                new ResponseHandler<>(context, new RelationshipQuestionnaireAnswerParser(),
                        RelationshipQuestionnaireAnswerResponse.class));
    }

    /**
     * Call the service to submit user RQ answers
     *
     * @param questions List of ChapterQuestion
     * @return RelationshipQuestionnaireSubmissionResponse
     * @throws IOException, JSONException
     */
    public RelationshipQuestionnaireSubmissionResponse submitAnswers(List<ChapterQuestion> questions)
            throws IOException,
            JSONException {
        HttpHelper httpHelper = new HttpHelper(getContext());
        FormBody.Builder formBuilder = new FormBody.Builder();

        // Each value is added with the question id as its form key, so a multi-valued answer
        // repeats that key once per value.
        for (ChapterQuestion chapterQuestion : questions) {
            String answer = chapterQuestion.getAnswer();
            // 1: multi select
            if (chapterQuestion.getType() == 1) {
                List<Long> selectedAnswers = ((MultiSelectQuestion) chapterQuestion)
                        .getSelectedAnswers();
                // Falls back to the stored answer string only when nothing is selected, splitting
                // it on END; otherwise the selected ids are sent. String.split drops trailing
                // empty pieces, so "12END15END" sends "12" and "15".
                if (selectedAnswers.size() == 0 && !TextUtils.isEmpty(answer)) {
                    for (String id : chapterQuestion.getAnswer().split(END_DELIM)) {
                        formBuilder.add(String.valueOf(chapterQuestion.getId()), id);
                    }
                } else {
                    for (Long id : selectedAnswers) {
                        formBuilder.add(String.valueOf(chapterQuestion.getId()), String.valueOf(id));
                    }
                }
            // 4: multi text
            } else if (chapterQuestion.getType() == 4) {
                // An empty multi-text answer adds no field for that question.
                if (!TextUtils.isEmpty(answer)) {
                    for (String id : chapterQuestion.getAnswer().split(END_DELIM)) {
                        formBuilder.add(String.valueOf(chapterQuestion.getId()), id);
                    }
                }
            // 5: user defined range
            } else if (chapterQuestion.getType() == 5) {
                // Splits with Text.split over END's characters rather than with String.split.
                for (String id : Text.split(chapterQuestion.getAnswer(), END_DELIM.toCharArray())) {
                    formBuilder.add(String.valueOf(chapterQuestion.getId()), id);
                }
            } else {
                // All other types send the answer string as a single field.
                formBuilder.add(String.valueOf(chapterQuestion.getId()), answer);
            }
        }

        FormBody requestBody = formBuilder.build();

        // POSTs the form to the base URL, then the site user path, then the user id, then
        // "/type/1".
        Request request = httpHelper.post(
                Settings.RELATIONSHIP_QUESTION_URL() +
                        getContext().getString(R.string.singles_questionnaire_site_user_path) +
                        CoreDagger.core().sessionPreferences().getUserId() + RQ_SUBMIT_PARAMS, requestBody);

        return httpHelper.send(
                request, RelationshipQuestionnaireSubmissionResponse.class,
                new ResponseHandler<>(getContext(), new RelationshipQuestionnaireSubmissionParser(),
                        RelationshipQuestionnaireSubmissionResponse.class));
    }

}
