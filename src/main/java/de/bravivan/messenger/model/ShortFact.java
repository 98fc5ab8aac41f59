/*
 * Short fact with an identifier, a topic and an array of answers; getId and getTopic pass unset
 * values through DefaultValues.orEmpty.
 */
package de.bravivan.messenger.model;

import util.DefaultValues;

import java.io.Serializable;

public class ShortFact implements Serializable {

    protected ShortFactAnswer[] answers;

    protected String identifier;

    protected String topic;

    public ShortFact() {
    }

    /**
     * Constructors chain from three arguments down to one, each setting its own field; the
     * no-argument one leaves all fields null.
     */
    public ShortFact(String id, String topic, ShortFactAnswer[] answers) {
        this(id, topic);
        this.answers = answers;
    }

    public ShortFact(String id, String topic) {
        this(id);
        this.topic = topic;
    }

    public ShortFact(String id) {
        this.identifier = id;
    }


    public ShortFactAnswer[] getAnswers() {
        return answers;
    }

    public String getId() {
        return DefaultValues.orEmpty(identifier);
    }

    public String getTopic() {
        return DefaultValues.orEmpty(topic);
    }

    public void setAnswers(ShortFactAnswer[] answers) {
        this.answers = answers;
    }
}
