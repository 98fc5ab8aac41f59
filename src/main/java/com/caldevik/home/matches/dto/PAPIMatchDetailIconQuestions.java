/*
 * Pairs a header string with a list of question strings. The list is stored and returned by
 * reference, so callers share the same instance.
 */
package com.caldevik.home.matches.dto;

import java.util.ArrayList;

public class PAPIMatchDetailIconQuestions {
    private String iconQuestionHeaderString;
    private ArrayList<String> iconQuestions;

    public String getIconQuestionHeaderString() {
        return iconQuestionHeaderString;
    }

    public void setIconQuestionHeaderString(final String iconQuestionHeaderString) {
        this.iconQuestionHeaderString = iconQuestionHeaderString;
    }

    public ArrayList<String> getIconQuestions() {
        return iconQuestions;
    }

    public void setIconQuestions(final ArrayList<String> iconQuestions) {
        this.iconQuestions = iconQuestions;
    }
}
