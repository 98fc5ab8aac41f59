package com.caldevik.home.matches.dto;

/**
 * The basics card of a match profile: height (formatted for the member's locale), ethnicity,
 * occupation, school, education and religion as display texts, and when the two were matched
 * (milliseconds, 0 if unknown).
 */
public class PAPIMatchDetailBasics {

    /**
     * Already formatted for display, so no unit conversion happens here.
     */
    private String formattedHeight;
    /**
     * All texts are null until set; a card showing them has to allow for any one being missing.
     */
    private String ethnicity;
    private String occupation;
    private String school;
    private String educationLevel;
    private String religion;
    /**
     * Milliseconds; 0 means unknown, so check for it before formatting a date.
     */
    private long matchedOn;

    public String getFormattedHeight() {
        return formattedHeight;
    }

    public void setFormattedHeight(String formattedHeight) {
        this.formattedHeight = formattedHeight;
    }

    public String getEthnicity() {
        return ethnicity;
    }

    public void setEthnicity(String ethnicity) {
        this.ethnicity = ethnicity;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getEducationLevel() {
        return educationLevel;
    }

    public void setEducationLevel(String educationLevel) {
        this.educationLevel = educationLevel;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public long getMatchedOn() {
        return matchedOn;
    }

    public void setMatchedOn(long matchedOn) {
        this.matchedOn = matchedOn;
    }
}
