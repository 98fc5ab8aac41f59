package com.caldevik.questionnaire.service;

import com.caldevik.dto.Response;
import com.caldevik.questionnaire.dto.Chapter;
import com.caldevik.questionnaire.dto.ChapterQuestion;

import java.util.List;
import java.util.Map;

/**
 * Parsed questionnaire; chapters hold references to the same question objects stored in the
 * questions map.
 */
public class RelationshipQuestionnaireResponse extends Response {

    private static final long serialVersionUID = 1L;

    private List<Chapter> chapters = null;

    /**
     * Keyed by question id; a chapter's questionIds resolve through this map.
     */
    private Map<Long, ChapterQuestion> questions = null;

    /**
     * Server "version" value, comparable with RQVersion numbers.
     */
    private Integer version;
    private String locale;

    public void setChapters(List<Chapter> chapters) {
        this.chapters = chapters;
    }

    public List<Chapter> getChapters() {
        return chapters;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getLocale() {
        return locale;
    }

    public void setQuestions(Map<Long, ChapterQuestion> questions) {
        this.questions = questions;
    }

    public Map<Long, ChapterQuestion> getQuestions() {
        return questions;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer rqVersion) {
        this.version = rqVersion;
    }

}
