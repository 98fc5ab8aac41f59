package de.bravivan.messenger.app.searchsettings.model;

import java.io.Serializable;

/**
 * A changeable range from a minimum to a maximum value, as the search settings keep age and body
 * height; either bound is set on its own.
 */
public class Range<T> implements Serializable {

    private T min;
    private T max;

    public Range(T min, T max) {
        this.min = min;
        this.max = max;
    }

    public T getMin() {
        return min;
    }

    public T getMax() {
        return max;
    }

    public void setMin(T min) {
        this.min = min;
    }

    public void setMax(T max) {
        this.max = max;
    }
}
