/*
 * Enumerates three genders. Each carries a numeric id, a lowercase string value, pronoun forms and
 * a seek value. Lookups by value or by id fall back to UNKNOWN when nothing matches.
 */
package com.caldevik.core.user;

import com.google.gson.annotations.SerializedName;

public enum Gender {
    /**
     * Gson reads and writes the uppercase constant name, not the lowercase value that getValue
     * returns.
     */
    @SerializedName("MALE")
    MALE(1, "male", "his", "he", "him", 2),
    @SerializedName("FEMALE")
    FEMALE(2, "female", "her", "she", "her", 1),
    @SerializedName("UNKNOWN")
    UNKNOWN(0, "unknown", "their", "they", "them", 0);

    private final String value;
    private final int id;
    private final String article;
    private final String subject;
    private final String pronoun;
    /**
     * For MALE and FEMALE this equals the id of the other constant; UNKNOWN has 0.
     */
    private final int genderSeekValue;

    Gender(int id, String value, String article, String subject, String pronoun,
                    int genderSeekValue) {
        this.id = id;
        this.value = value;
        this.article = article;
        this.subject = subject;
        this.pronoun = pronoun;
        this.genderSeekValue = genderSeekValue;
    }

    public String getArticle() {
        return article;
    }

    public String getValue() {
        return value;
    }

    public int getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getPronoun() {
        return pronoun;
    }

    public static Gender fromValue(String value) {
        // Starts as UNKNOWN so a null or unmatched value falls through to it; the match is
        // case-sensitive, so "female" gives FEMALE but "FEMALE" gives UNKNOWN.
        Gender gender = Gender.UNKNOWN;
        for (Gender g : Gender.values()) {
            if (g.getValue().equals(value)) {
                gender = g;
                break;
            }
        }
        return gender;
    }

    public static Gender fromId(int id) {
        // The same fallback applies by id: fromId(2) gives FEMALE, while fromId(0) or fromId(7)
        // gives UNKNOWN.
        Gender gender = Gender.UNKNOWN;
        for (Gender g : Gender.values()) {
            if (g.getId() == id) {
                gender = g;
                break;
            }
        }
        return gender;
    }

    public int getGenderSeekValue() {
        return genderSeekValue;
    }
}
