/*
 * Read-only holder of enabled and disabled feature names, a locale and a user id. It has no
 * setters or constructor, so the fields are only filled reflectively. Otherwise they stay null or
 * 0.
 */
package com.caldevik.core.config.dto;

import java.util.ArrayList;

public class FeatureContainer {

    private ArrayList<String> enabledFeatures;

    private ArrayList<String> disabledFeatures;

    private String locale;

    private long userId;

    public String getLocale() {
        return locale;
    }

    public long getUserId() {
        return userId;
    }

    public ArrayList<String> getEnabledFeatures() {
        return enabledFeatures;
    }

    public ArrayList<String> getDisabledFeatures() {
        return disabledFeatures;
    }
}
