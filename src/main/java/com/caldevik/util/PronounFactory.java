/*
 * Picks English third-person pronouns from a gender string, which is fixed at construction.
 */
package com.caldevik.util;

public class PronounFactory {
    private final boolean male;

    public PronounFactory(String gender) {
        male = determineGender(gender);
    }

    private boolean determineGender(String gender) {
        // Only "male", in any letter case, counts as male; any other value, including an empty
        // string, gives the female forms, and null throws.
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
