/*
 * Plain Serializable data for one sorting choice: its key, label, info text, and flags for enabled
 * and premium teaser.
 */
package de.bravivan.messenger.sortingoptions.data.model;

import java.io.Serializable;

public class SortingOption implements Serializable {
    private String key;
    private String label;
    private boolean enabled;
    private String info;
    private boolean premiumTeaser;

    public SortingOption() {
    }

    /**
     * Sets only info, leaving key and label null and both flags false.
     */
    public SortingOption(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isPremiumTeaser() {
        return premiumTeaser;
    }
}
