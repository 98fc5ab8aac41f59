/*
 * Serializable holder of a distance-search choice made of a distance range name, a country id and
 * a zip code. Getters route the country id and zip code through DefaultValues.orDefault.
 */
package de.bravivan.messenger.app.searchsettings.model;

import util.DefaultValues;

import java.io.Serializable;

import android.text.TextUtils;

public class ValdeTo implements Serializable {

    private static final String DEFAULT_DISTANCE_RANGE_NAME = "DISTANCE_RANGE_LEVEL_A";

    private String distanceRangeName;
    private String countryId;
    private String zipCode;

    public String getCountryId() {
        return DefaultValues.orDefault(countryId);
    }

    public String getDistanceRangeName() {
        // TextUtils.isEmpty is true for null or "". The default is written back into the field, so
        // after the first call the field itself holds DISTANCE_RANGE_LEVEL_A.
        if (TextUtils.isEmpty(distanceRangeName)) {
            distanceRangeName = DEFAULT_DISTANCE_RANGE_NAME;
        }
        return distanceRangeName;
    }

    public String getZipCode() {
        return DefaultValues.orDefault(zipCode);
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDistanceRangeName(String distanceRangeName) {
        this.distanceRangeName = distanceRangeName;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
