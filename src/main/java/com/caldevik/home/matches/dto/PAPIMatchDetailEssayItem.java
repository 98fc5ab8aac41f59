/*
 * Holds one question and its answer for a match detail. Both are plain strings that stay null
 * until set.
 */
package com.caldevik.home.matches.dto;

public class PAPIMatchDetailEssayItem {


    private String matchIntroQuestion;
    private String matchIntroAnswer;

    public String getMatchIntroQuestion() {
        return matchIntroQuestion;
    }

    public void setMatchIntroQuestion(final String matchIntroQuestion) {
        this.matchIntroQuestion = matchIntroQuestion;
    }

    public String getMatchIntroAnswer() {
        return matchIntroAnswer;
    }

    public void setMatchIntroAnswer(final String matchIntroAnswer) {
        this.matchIntroAnswer = matchIntroAnswer;
    }


}
