/*
 * Serializable wrapper that holds a single Settings object, set once in the constructor and read
 * through getSettings.
 */
package de.bravivan.messenger.app.searchsettings.model;

import java.io.Serializable;

/**
 * The root element of search settings.
 */
public class BaseSettingsResponse implements Serializable {

    private Settings settings;

    public BaseSettingsResponse(Settings settings) {
        this.settings = settings;
    }

    public Settings getSettings() {
        return settings;
    }
}
