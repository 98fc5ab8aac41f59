/*
 * Stores feature and property flag names as string sets in one private SharedPreferences file and
 * answers whether a name is enabled. Each check first asks ConfigDataIntentService to start a
 * refresh request, then reads the set as stored at that moment.
 */
package com.caldevik.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.caldevik.config.service.ConfigDataIntentService;
import com.caldevik.core.CoreApp;
import com.caldevik.core.exception.NullAccessTokenException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public enum ConfigPreferences {

    /**
     * Single instance; the preferences file is opened on first use, which needs CoreApp's context
     * to be available.
     */
    INSTANCE;

    private final SharedPreferences sharedPreferences;

    ConfigPreferences() {
        sharedPreferences = CoreApp.getContext().getSharedPreferences(FlagPreferences.PREFERENCES, Context.MODE_PRIVATE);
    }

    public void setFeatureFlagList(ArrayList<String> featureFlagList) {
        // Duplicates collapse and order is not kept; apply updates memory at once and writes to
        // disk in the background.
        Set<String> newSet = new HashSet<>();
        newSet.addAll(featureFlagList);
        sharedPreferences.edit().putStringSet(FlagPreferences.FEATURE_FLAG_KEY, newSet).apply();
    }

    private ArrayList<String> getFeatureFlagList() {
        Set<String> newSet = new HashSet<>();
        // The stored set is copied into a new list; with nothing saved the list is empty, so every
        // key reads as disabled.
        newSet.addAll(sharedPreferences.getStringSet(FlagPreferences.FEATURE_FLAG_KEY, new HashSet<String>()));
        ArrayList<String> list = new ArrayList<>();
        list.addAll(newSet);
        return list;
    }

    public static boolean isFeatureEnabled(String key) {
        try {
            ConfigDataIntentService.startFeaturesRequestAction();
        } catch (NullAccessTokenException e) {
            Timber.d(e);
        }
        ArrayList<String> features = INSTANCE.getFeatureFlagList();
        return features.contains(key);
    }

    public void setPropertyFlagList(ArrayList<String> propertyFlagList) {
        Set<String> newSet = new HashSet<>();
        newSet.addAll(propertyFlagList);
        sharedPreferences.edit().putStringSet(FlagPreferences.PROPERTY_FLAG_KEY, newSet).apply();
    }

    private ArrayList<String> getPropertyFlagList() {
        Set<String> newSet = new HashSet<>();
        newSet.addAll(sharedPreferences.getStringSet(FlagPreferences.PROPERTY_FLAG_KEY, new HashSet<String>()));
        ArrayList<String> list = new ArrayList<>();
        list.addAll(newSet);
        return list;
    }

    public boolean isPropertyEnabled(String key) {
        ConfigDataIntentService.startPropertiesRequestAction();
        ArrayList<String> properties = getPropertyFlagList();
        return properties.contains(key);
    }

    public void clearConfigPreferences() {
        // Removes both flag lists, since they share this one file.
        sharedPreferences.edit().clear().apply();
    }
}
