/*
 * Holds question ids in order in a public array, with no constructor.
 */
package de.bravivan.messenger.model;

public class QuestionOrderWrapper {

    @SuppressWarnings("unused")
    public int[] questionIdsInOrder;
}
