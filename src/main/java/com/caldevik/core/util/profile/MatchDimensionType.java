/*
 * Maps each match dimension to a name string and an Android string resource id for its
 * description, so callers can resolve the text through resources rather than the hard-coded
 * English in MatchDimensionDescription.
 */
package com.caldevik.core.util.profile;

import com.caldevik.authentication.R;

public enum MatchDimensionType {
    /**
     * Constants are declared in the same order as MatchDimensionDescription, so equal ordinals
     * name the same dimension even where AFFECTIONATE and ROMANTIC differ from AFFECTION and
     * ROMANCE there.
     */
    ACCOMMODATION("ACCOMMODATION", R.string.match_profile_dimension_description_accommodation),
    AFFECTIONATE("AFFECTIONATE", R.string.match_profile_dimension_description_affectionate),
    AGREEABLENESS("AGREEABLENESS", R.string.match_profile_dimension_description_agreeableness),
    ALTRUISM("ALTRUISM", R.string.match_profile_dimension_description_altruism),
    ATHLETICISM("ATHLETICISM", R.string.match_profile_dimension_description_athleticism),
    CONSCIENTIOUSNESS("CONSCIENTIOUSNESS", R.string.match_profile_dimension_description_conscientiousness),
    EMOTIONAL_INTIMACY("EMOTIONAL_INTIMACY", R.string.match_profile_dimension_description_emotional_intimacy),
    EXCLUSIVITY("EXCLUSIVITY", R.string.match_profile_dimension_description_exclusivity),
    EXTRAVERSION("EXTRAVERSION", R.string.match_profile_dimension_description_extraversion),
    INTELLECT("INTELLECT", R.string.match_profile_dimension_description_intellect),
    RELATIONSHIP_VALUES("RELATIONSHIP_VALUES", R.string.match_profile_dimension_description_relationship),
    RELIGIOUS_VALUES("RELIGIOUS_VALUES", R.string.match_profile_dimension_description_religious_values),
    ROMANTIC("ROMANTIC", R.string.match_profile_dimension_description_romantic),
    PHYSICAL_INTIMACY("PHYSICAL_INTIMACY", R.string.match_profile_dimension_description_physical_intimacy),
    SOCIAL_VALUES("SOCIAL_VALUES", R.string.match_profile_dimension_description_social_values);

    /**
     * Separate from Enum.name(), which is final; here every constant passes a string equal to its
     * own identifier, so both return the same text.
     */
    private String name;
    /**
     * An int key into the generated R.string table, not the text itself; callers must resolve it
     * through Android resources to get the description.
     */
    private int resourceId;

    MatchDimensionType(String name, int resourceId){
        this.name = name;
        this.resourceId = resourceId;
    }

    public String getName(){
        return name;
    }

    public int getResourceId(){
        return resourceId;
    }
}
