/*
 * Serializable country state. The code starts as the empty string and the translated name as null
 * until set; SearchOptionsRepository matches on the code and shows the name.
 */
package de.bravivan.messenger.app.searchsettings.model;

import java.io.Serializable;

public class StateOfCountry implements Serializable {
    private String stateCode = "";
    private String translatedStateName;

    public String getStateCode() {
        return stateCode;
    }

    public String getTranslatedStateName() {
        return translatedStateName;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setTranslatedStateName(String translatedStateName) {
        this.translatedStateName = translatedStateName;
    }
}
