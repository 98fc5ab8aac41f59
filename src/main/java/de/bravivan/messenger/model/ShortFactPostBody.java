/*
 * Request body built from a ShortFact, carrying its id and answers.
 */
package de.bravivan.messenger.model;

import util.DefaultValues;

import java.io.Serializable;

public class ShortFactPostBody implements Serializable {

    protected ShortFactAnswer[] answers;
    protected String identifier;

    public ShortFactPostBody(ShortFact fact) {
        this.identifier = fact.getId();
        // The answers array is shared with the source fact, so later changes to its elements show
        // up in both.
        this.answers = fact.getAnswers();
    }

    public ShortFactAnswer[] getAnswers() {
        return answers;
    }

    public String getId() {
        return DefaultValues.orEmpty(identifier);
    }

    public void setAnswer(ShortFactAnswer[] answers) {
        this.answers = answers;
    }
}
