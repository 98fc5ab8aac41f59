/*
 * Names each list-of-values category with the key used to request it, the key used to save it, and
 * selection limits. Lookups scan values() in declaration order and fall back to UNKNOWN.
 */
package com.caldevik.core.config.dto;

public enum ListOfValuesKey {
    /**
     * Declared first with empty keys, so lookups for "" always resolve to UNKNOWN, even though
     * other entries also have an empty save key.
     */
    UNKNOWN("", ""),
    ETHNICITY_CATEGORY_KEY("ethnicity", ""),
    EDUCATION_CATEGORY_KEY("education", ""),
    RELIGIONS_CATEGORY_KEY("religions", ""),
    SPIRITUALITY_CATEGORY_KEY("spiritualities", ""),
    RELIGION_DENOMINATION_CATEGORY_KEY("religions.with.denominations", ""),
    SMOKING_LEVEL_CATEGORY_KEY("smokinglevel", ""),
    DRINKING_LEVEL_CATEGORY_KEY("drinkinglevel", ""),
    /**
     * Minimum and maximum are both 4, so exactly four selections are set for this category. Life
     * skills likewise uses 3 and 3.
     */
    PERSONALITY_DESCRIPTOR_CATEGORY_KEY("personaldescriptor","personalDescriptors", 4, 4),
    LIFE_SKILLS_CATEGORY_KEY("lifeskill", "lifeSkills", 3, 3),
    YESMAYBENO_CATEGORY_KEY("yesmaybeno", ""),
    MOST_THANKFUL_FOR("most_thankful_for", "freeFormAnswers.mostThankful"),
    FRIENDS_DESCRIBE_ME_AS("friends_describe_me_as", ""),
    CANT_LIVE_WITHOUTS("cant_live_withouts", "cantLiveWithouts");

    /**
     * -1 is what the two-argument constructor stores for entries without explicit selection
     * limits.
     */
    private static final int MIN_DEF_DATA_SELECTION = -1;
    private static final int MAX_DEF_DATA_SELECTION = -1;

    public static final int MOST_THANKFUL_FOR_LENGTH = 50;
    public static final int CANT_LIVE_WITHOUT_LENGTH = 50;

    private final String requestKey;
    private final String saveKey;
    private final int minDataSelection;
    private final int maxDataSelection;

    ListOfValuesKey(final String requestKey, final String saveKey) {
        this(requestKey, saveKey, MIN_DEF_DATA_SELECTION, MAX_DEF_DATA_SELECTION);
    }

    ListOfValuesKey(final String requestKey, final String saveKey,
                    int minDataSelection, int maxDataSelection) {
        this.requestKey = requestKey;
        this.saveKey = saveKey;
        this.minDataSelection = minDataSelection;
        this.maxDataSelection = maxDataSelection;
    }

    public String getRequestKey() {
        return this.requestKey;
    }

    public String getSaveKey() {
        return this.saveKey;

    }

    public int getMinDataSelection() {
        return minDataSelection;
    }

    public int getMaxDataSelection() {
        return maxDataSelection;
    }

    /**
     * Linear search where the first match wins. A null or unmatched key returns UNKNOWN. For
     * example, "lifeskill" returns LIFE_SKILLS_CATEGORY_KEY.
     */
    public static ListOfValuesKey getFromRequestKey(final String requestKey) {
        ListOfValuesKey listOfValuesKey = UNKNOWN;

        for (ListOfValuesKey key : values()) {
            if (key.requestKey.equals(requestKey)) {
                listOfValuesKey = key;
                break;
            }
        }

        return listOfValuesKey;
    }

    /**
     * Same search on saveKey. Entries whose saveKey is "" can never be returned here, because
     * UNKNOWN matches "" first. For example, "cantLiveWithouts" returns CANT_LIVE_WITHOUTS.
     */
    public static ListOfValuesKey getFromSaveKey(final String saveKey) {
        ListOfValuesKey listOfValuesKey = UNKNOWN;

        for (ListOfValuesKey key : values()) {
            if (key.saveKey.equals(saveKey)) {
                listOfValuesKey = key;
                break;
            }
        }

        return listOfValuesKey;
    }
}
