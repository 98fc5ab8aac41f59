/*
 * Reports how complete the profile's photos are as translated text: done when the photo count
 * equals the maximum, otherwise one of two strings carries the number of photos still missing.
 */
package de.bravivan.dorsano.completeness.domain.model;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.model.ProfileInformation;

import strings.GalleryStrings;

public class PhotoComponent extends CompletenessComponent {

    private static final int NUMBER_OF_ABOUT_ME_ELEMENTS_THRESHOLD = 11;

    private final Translator translator;

    public PhotoComponent(final ProfileInformation info, Translator translator) {
        super(info);
        this.translator = translator;
    }

    @Override
    public String getText() {
        if (isDone()) {
            return translator.getTranslation(GalleryStrings.photosComplete);
        } else if (info.getAboutMeCount() >= NUMBER_OF_ABOUT_ME_ELEMENTS_THRESHOLD) {
            // The missing count is maximum minus current, e.g. maximum 6 with 4 photos gives 2.
            return translator.getTranslation(GalleryStrings.photosAlmostComplete, info.getMaxPhotoCount() - info.getPhotoCount());
        } else {
            return translator.getTranslation(GalleryStrings.photosIncomplete, info.getMaxPhotoCount() - info.getPhotoCount());
        }
    }

    @Override
    public boolean isDone() {
        // Only an exact match with the maximum counts as done.
        return info.getPhotoCount() == info.getMaxPhotoCount();
    }

}
