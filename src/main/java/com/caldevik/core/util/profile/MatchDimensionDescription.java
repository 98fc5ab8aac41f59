/*
 * Pairs each match dimension with a fixed English sentence describing it, returned by getText.
 */
package com.caldevik.core.util.profile;

public enum MatchDimensionDescription {
    /**
     * Constants are alphabetical except PHYSICAL_INTIMACY after ROMANCE, and values() and
     * ordinal() follow this declaration order.
     */
    ACCOMMODATION("The drive to understand, respect and accommodate differences of opinion"),
    /**
     * This constant and ROMANCE are named differently from AFFECTIONATE and ROMANTIC in
     * MatchDimensionType, so valueOf with those two names throws IllegalArgumentException here.
     */
    AFFECTION("Your tendency to feel and show your love with partners"),
    AGREEABLENESS("Being kind, sympathetic, cooperative, warm and considerate"),
    ALTRUISM("How important it is for you to help others"),
    ATHLETICISM("Being energetic, athletic and keeping physically fit"),
    CONSCIENTIOUSNESS("Being diligent and organized as opposed to easy-going and disorderly"),
    EMOTIONAL_INTIMACY("Feeling comfortable sharing personal thoughts and feelings with others"),
    EXCLUSIVITY("How important you feel it is to only have one partner at a time"),
    EXTRAVERSION("Enjoying large groups of people and being the center of attention"),
    INTELLECT("How clever and intelligent you think you are"),
    RELATIONSHIP_VALUES("The importance you place on having a happy, healthy relationship"),
    RELIGIOUS_VALUES("How important religion and religious values are in your daily life"),
    ROMANCE("How important romance and closeness are to you in a relationship"),
    PHYSICAL_INTIMACY("The level of importance placed on the physical aspect of a relationship"),
    SOCIAL_VALUES("The importance you place in having friends");

    /**
     * Assigned only by the constructor, so each constant keeps the text given in its declaration.
     */
    private String text;

    MatchDimensionDescription(String desc){
        this.text = desc;
    }

    public String getText(){
        return text;
    }
}
