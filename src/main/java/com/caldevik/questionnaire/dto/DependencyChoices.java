package com.caldevik.questionnaire.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The answer choices of a question that open a dependent question, by the id of that question.
 */
public class DependencyChoices implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private List<String> choices = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getChoices() {
        return choices;
    }

    public void setChoices(List<String> choices) {
        this.choices = choices;
    }
}
