/*
 * Holds one numbered chapter of the questionnaire with its name, overview, completion tip and
 * ordered list of questions, and counts how far the user has answered through that list.
 */
package com.caldevik.questionnaire.dto;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class Chapter implements Serializable {
    public final static int    CHAPTER_SEVEN = 7;
    private int                chapterNum;
    private String             chapterName;
    private String             chapterOverview;
    private String             chapterCompletionTip;
    private List<ChapterQuestion> questions;

    public Chapter() {}

    public void setQuestions( List<ChapterQuestion> questions ) {
        this.questions = questions;
    }

    public List<ChapterQuestion> getQuestions() {
        return questions;
    }

    /**
     * Counts answered questions from the start of the list and stops at the first blank one, so
     * answers "a", "", "b" give 1, not 2; a null list gives 0.
     */
    public int getQuestionsAnswered() {
        List<ChapterQuestion> applicableQuestions = getQuestions();
        int answered = 0;
        if (applicableQuestions != null) {
            for (ChapterQuestion question : applicableQuestions) {
                // Uses getAnswer, so a subclass override such as the multi-select one decides what
                // counts as answered.
                if (!TextUtils.isEmpty(question.getAnswer())) {
                    answered++;
                }
                else {
                    break;
                }
            }
        }
        return answered;
    }

    public void setChapterNum( int chapterNum ) {
        this.chapterNum = chapterNum;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public void setChapterName( String chapterName ) {
        this.chapterName = chapterName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterOverview( String chapterOverview ) {
        this.chapterOverview = chapterOverview;
    }

    public String getChapterOverview() {
        return chapterOverview;
    }

    public void setChapterCompletionTip( String chapterCompletionTip ) {
        this.chapterCompletionTip = chapterCompletionTip;
    }

    public String getChapterCompletionTip() {
        return chapterCompletionTip;
    }

}
