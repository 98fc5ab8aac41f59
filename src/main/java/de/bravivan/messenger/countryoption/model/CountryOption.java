/*
 * Holds one country's option data: an id, map bounds and a zip code length, with getters that
 * route the id and the length through DefaultValues helpers.
 */
package de.bravivan.messenger.countryoption.model;

import com.google.android.gms.maps.model.LatLngBounds;

import util.DefaultValues;

public class CountryOption {
    private static final int FALLBACK_ZIP_CODE_LENGTH = 10;

    private String countryId;

    private LatLngBounds bounds;

    private Integer zipCodeLength;

    public LatLngBounds getBounds() {
        return bounds;
    }

    public String getCountryId() {
        // Passes the stored id through DefaultValues.valueOrEmpty instead of returning the field
        // directly.
        return DefaultValues.valueOrEmpty(countryId);
    }

    public int getZipCodeLength() {
        // FALLBACK_ZIP_CODE_LENGTH, 10, is the default handed to valueOrDefault, and the Integer
        // result is unboxed to int on return.
        return DefaultValues.valueOrDefault(zipCodeLength, FALLBACK_ZIP_CODE_LENGTH);
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }
}
