/*
 * Carries a report about a partner profile: the partner's chiffre, a reporting identifier, free
 * text and whether messages are included.
 */
package de.bravivan.messenger.app.profile.data.model;

import java.io.Serializable;

public class ProfileReport implements Serializable {

    public ProfileReport(String partnerChiffre, String profileReportingIdentifier, String profileReportingFreeText, boolean includeMessages) {
        this.partnerChiffre = partnerChiffre;
        this.profileReportingIdentifier = profileReportingIdentifier;
        this.profileReportingFreeText = profileReportingFreeText;
        this.includeMessages = includeMessages;
    }

    private String partnerChiffre;
    private String profileReportingIdentifier;
    private String profileReportingFreeText;

    public String getPartnerChiffre() {
        return partnerChiffre;
    }

    public void setPartnerChiffre(String partnerChiffre) {
        this.partnerChiffre = partnerChiffre;
    }

    /**
     * The initializer runs before the constructor body, which then overwrites the value, so the
     * constructor argument always decides; only the chiffre has accessors.
     */
    private boolean includeMessages = true;

}
