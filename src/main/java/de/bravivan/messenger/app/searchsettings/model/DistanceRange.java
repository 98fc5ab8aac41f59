/*
 * Serializable holder of a named distance range with imperial and metric values and a prefix. All
 * four fields are set only in the constructor, and the class has no setters.
 */
package de.bravivan.messenger.app.searchsettings.model;

import java.io.Serializable;

public class DistanceRange implements Serializable {

    private String name;
    private int imperial;
    private int metric;
    private String prefix;

    public DistanceRange(String name, int imperial, int metric, String prefix) {
        this.name = name;
        this.imperial = imperial;
        this.metric = metric;
        this.prefix = prefix;
    }

    public int getImperial() {
        return imperial;
    }

    public int getMetric() {
        return metric;
    }

    public String getName() {
        return name;
    }

    public String getPrefix() {
        return prefix;
    }
}
