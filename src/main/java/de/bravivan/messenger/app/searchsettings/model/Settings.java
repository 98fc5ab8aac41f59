/*
 * Serializable settings holding distance ranges and consent settings. SearchOptionsRepository
 * reads the distance ranges through its local settings sources.
 */
package de.bravivan.messenger.app.searchsettings.model;

import de.bravivan.messenger.app.profile.consent.model.ConsentSettings;

import util.DefaultValues;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Settings implements Serializable {
    /**
     * Starts as an empty list, but setDistanceRanges may store null, and the getter returns the
     * field as it is.
     */
    private List<DistanceRange> distanceRanges = new ArrayList<>();
    private ConsentSettings consentSettings;

    public ConsentSettings getConsentSettings() {
        // A new ConsentSettings is passed as default on every call and is never stored in the
        // field.
        return DefaultValues.getOrDefault(consentSettings, new ConsentSettings());
    }

    public List<DistanceRange> getDistanceRanges() {
        return distanceRanges;
    }

    public void setConsentSettings(ConsentSettings consentSettings) {
        this.consentSettings = consentSettings;
    }

    public void setDistanceRanges(List<DistanceRange> ranges) {
        distanceRanges = ranges;
    }
}
