/*
 * Marks the about-me statement as done exactly when the profile reports one exists, and picks the
 * complete or missing translated message from that same flag.
 */
package de.bravivan.dorsano.completeness.domain.model;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.model.ProfileInformation;

import strings.GalleryStrings;

public class AboutMeStatementComponent extends CompletenessComponent {

    private final Translator translator;

    public AboutMeStatementComponent(final ProfileInformation info, final Translator translator) {
        super(info);
        this.translator = translator;
    }

    @Override
    public String getText() {
        // No count is passed to either string because the state is a plain yes or no.
        if (isDone()) {
            return translator.getTranslation(GalleryStrings.aboutMeStatementComplete);
        } else {
            return translator.getTranslation(GalleryStrings.aboutMeStatementMissing);
        }
    }

    @Override
    public boolean isDone() {
        return info.getAboutMeStatementExists();
    }

}
