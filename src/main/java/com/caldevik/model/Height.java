package com.caldevik.model;

import java.io.Serializable;

/**
 * A member's height, both in centimeters and in feet and inches.
 */
public class Height implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both units are kept as set; setting one never updates the other, e.g. 178 centimeters and 5
     * feet 10 inches are set separately.
     */
    private int centimeters;
    private int feet;
    private int inches;

    public int getCentimeters() {
        return centimeters;
    }

    public void setCentimeters(int centimeters) {
        this.centimeters = centimeters;
    }

    public int getFeet() {
        return feet;
    }

    public void setFeet(int feet) {
        this.feet = feet;
    }

    public int getInches() {
        return inches;
    }

    public void setInches(int inches) {
        this.inches = inches;
    }
}
