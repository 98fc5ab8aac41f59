package com.melvarel.sdk;

import java.io.Serializable;

/**
 * A marker of a map message, read with Gson from the message body: a place with a title and a
 * description.
 */
public class SMMapMarker implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Empty when the JSON leaves out the title; an explicit JSON null still gives null, which
     * SMMapActivity checks.
     */
    public String title = "";

    public String description = "";

    /**
     * A missing coordinate reads as 0.0.
     */
    public double latitude;

    public double longitude;

    public SMMapMarker() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
