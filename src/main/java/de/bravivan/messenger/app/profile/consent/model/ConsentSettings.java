/*
 * Holds three flags telling whether consent is required before storing ethnicity, political view
 * and religion; the flags are set only by the constructor and can only be read afterwards.
 */
package de.bravivan.messenger.app.profile.consent.model;

import java.io.Serializable;

public class ConsentSettings implements Serializable {

    public ConsentSettings(boolean consentToStoreEthnicityRequired, boolean consentToStorePoliticalViewRequired, boolean consentToStoreReligionRequired) {
        this.consentToStoreEthnicityRequired = consentToStoreEthnicityRequired;
        this.consentToStorePoliticalViewRequired = consentToStorePoliticalViewRequired;
        this.consentToStoreReligionRequired = consentToStoreReligionRequired;
    }

    /**
     * Leaves all three flags false, the Java default for boolean fields.
     */
    public ConsentSettings() {
    }

    private boolean consentToStoreEthnicityRequired;
    private boolean consentToStorePoliticalViewRequired;
    private boolean consentToStoreReligionRequired;

    public boolean isConsentToStoreEthnicityRequired() {
        return consentToStoreEthnicityRequired;
    }

    public boolean isConsentToStorePoliticalViewRequired() {
        return consentToStorePoliticalViewRequired;
    }

    public boolean isConsentToStoreReligionRequired() {
        return consentToStoreReligionRequired;
    }

}
