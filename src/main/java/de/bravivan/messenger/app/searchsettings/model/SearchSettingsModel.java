/*
 * Declares two methods: getAnyValue returns another SearchSettingsModel, and getStringRes returns
 * an int.
 */
package de.bravivan.messenger.app.searchsettings.model;

public interface SearchSettingsModel {
    SearchSettingsModel getAnyValue();

    int getStringRes();
}
