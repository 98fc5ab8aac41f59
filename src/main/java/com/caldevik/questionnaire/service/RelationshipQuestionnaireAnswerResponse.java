/*
 * Response holder for one answer reply, carrying the user age as the string that
 * RelationshipQuestionnaireAnswerParser read.
 */
package com.caldevik.questionnaire.service;

import com.caldevik.dto.Response;

public class RelationshipQuestionnaireAnswerResponse extends Response {

    private static final long serialVersionUID = 1L;

    private String mUserAge;

    public void setUserAge(final String userAge) {
        mUserAge = userAge;
    }

    public String getUserAge() {
        return mUserAge;
    }

}
