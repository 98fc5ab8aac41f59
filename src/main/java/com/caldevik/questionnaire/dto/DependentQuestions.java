/*
 * Pairs two string-keyed maps attached to a question: one to DependencyChoices values and one to
 * ChapterQuestion objects. Both start as empty HashMaps, so the getters return a usable map unless
 * a setter replaced it.
 */
package com.caldevik.questionnaire.dto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DependentQuestions implements Serializable {
    private Map<String, DependencyChoices> valueMap  = new HashMap<>();
    private Map<String, ChapterQuestion>   questions = new HashMap<>();

    public Map<String, DependencyChoices> getValueMap() {
        return valueMap;
    }

    public void setValueMap( Map<String, DependencyChoices> valueMap ) {
        this.valueMap = valueMap;
    }

    public Map<String, ChapterQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions( Map<String, ChapterQuestion> questions ) {
        this.questions = questions;
    }
}
