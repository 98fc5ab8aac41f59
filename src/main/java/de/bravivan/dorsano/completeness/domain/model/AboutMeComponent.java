/*
 * Reports how far the profile's about-me answers are filled in, as translated text. Done means the
 * answered count equals the maximum; otherwise the text carries how many answers remain, using the
 * almost-complete string once eight or more are answered.
 */
package de.bravivan.dorsano.completeness.domain.model;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.model.ProfileInformation;

import strings.GalleryStrings;

public class AboutMeComponent extends CompletenessComponent {

    /**
     * Answered count at which unfinished text moves to the almost-complete string.
     */
    private static final int NUMBER_OF_ABOUT_ME_ELEMENTS_THRESHOLD = 8;

    private final Translator translator;

    public AboutMeComponent(final ProfileInformation info, final Translator translator) {
        super(info);
        this.translator = translator;
    }

    @Override
    public String getText() {
        if (isDone()) {
            return translator.getTranslation(GalleryStrings.aboutMeComplete);
        } else if (info.getAboutMeCount() >= NUMBER_OF_ABOUT_ME_ELEMENTS_THRESHOLD) {
            // Example: maximum 10 with 8 answered passes 2.
            return translator.getTranslation(GalleryStrings.aboutMeAlmostComplete,
                info.getMaxAboutMeCount() - info.getAboutMeCount());
        } else {
            return translator.getTranslation(GalleryStrings.aboutMeIncomplete, info.getMaxAboutMeCount() - info.getAboutMeCount());
        }
    }

    @Override
    public boolean isDone() {
        return info.getAboutMeCount() == info.getMaxAboutMeCount();
    }

}
