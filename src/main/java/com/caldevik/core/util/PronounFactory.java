/*
 * Picks English pronoun forms from a gender string fixed at construction.
 */
package com.caldevik.core.util;

public class PronounFactory {

    private final boolean male;

    public PronounFactory(String gender) {
        male = determineGender(gender);
    }

    private boolean determineGender(String gender) {
        // Only "male", ignoring case, selects the male forms; every other value, including "Male "
        // with a trailing space, gives the female forms. A null gender throws here.
        return gender.equalsIgnoreCase("male");
    }

    public String possessiveDeterminer() {
        return male ? "his" : "her";
    }

    public String possessivePronoun() {
        return male ? "his" : "hers";
    }

    public String reflexive() {
        return male ? "himself" : "herself";
    }

    public String subjective() {
        return male ? "he" : "she";
    }

    public String objective() {
        return male ? "him" : "her";
    }

}
