/*
 * Mutable pair of a question id and its answer text, with public fields and no checks.
 */
package de.bravivan.messenger.model;

public class AboutMeAnswer {

    public int questionId;
    public String answer;

}
