package de.bravivan.messenger.app.searchsettings.model;

/**
 * Called after settings are loaded.
 */
public interface OnSettingsLoadedCallback {
    /**
     * Receives the loaded settings object.
     */
    public void onSuccess(Settings settings);
}
