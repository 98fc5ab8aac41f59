/*
 * Names the private preferences file and its two keys, each key prefixed with the file name.
 */
package com.caldevik.config.preference;

class FlagPreferences {

    static final String PREFERENCES = "com.caldevik.config.preference.FlagPreferences";
    static String FEATURE_FLAG_KEY = PREFERENCES + ".featureFlagKey";
    static String PROPERTY_FLAG_KEY = PREFERENCES + ".propertyFlagKey";

}
