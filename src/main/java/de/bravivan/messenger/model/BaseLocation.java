/*
 * Shared base for location types that holds zip, region, city, formatted region and distance range
 * name. Subclasses supply getFormattedRegionAndZip. Equality and hashing use four of the five
 * fields.
 */
package de.bravivan.messenger.model;

import util.NullSafe;

import java.io.Serializable;
import java.util.Objects;

public abstract class BaseLocation implements Serializable {

    private String zip;
    private String region;
    private String distanceRangeName;
    private String city;
    private String formattedRegion;

    public BaseLocation(String zip, String region, String city, String formattedRegion, String distanceRangeName) {
        this.zip = zip;
        this.region = region;
        this.city = city;
        this.formattedRegion = formattedRegion;
        this.distanceRangeName = distanceRangeName;
    }

    public BaseLocation() {}

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The check is instanceof rather than getClass, so two different subclasses with the same
        // four fields compare equal.
        if (!(obj instanceof BaseLocation))
            return false;
        BaseLocation other = (BaseLocation) obj;
        return !(!Objects.equals(zip, other.zip) || !Objects.equals(region, other.region) || !Objects.equals(distanceRangeName, other.distanceRangeName) || !Objects.equals(city, other.city));
    }

    public String getCity() {
        return NullSafe.orEmpty(city);
    }

    public String getDistanceRangeName() {
        // Unlike the other getters, this returns the raw field, which may be null.
        return distanceRangeName;
    }

    public String getFormattedRegion() {
        return NullSafe.orEmpty(formattedRegion);
    }

    public abstract String getFormattedRegionAndZip();

    public String getRegion() {
        return NullSafe.orEmpty(region);
    }

    public String getZip() {
        return NullSafe.orEmpty(zip);
    }

    @Override
    public int hashCode() {
        int result = 23;
        result = 31 * result + getZip().hashCode();
        result = 31 * result + getRegion().hashCode();
        // The null check is needed because getDistanceRangeName() returns the raw field.
        result = 31 * result + (getDistanceRangeName() == null ? 0 : getDistanceRangeName().hashCode());
        result = 31 * result + getCity().hashCode();
        // formattedRegion is left out of the hash as it is of equals, so equal locations hash alike.
        return result;
    }
}
