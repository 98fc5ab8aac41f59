/*
 * Checks whether either of two single-choice values differs from the values held by the two
 * profile elements serialized into an intent.
 */
package de.bravivan.dorsano.edit.education.domain;

import android.content.Intent;

import de.bravivan.dorsano.core.data.model.ProfileElement;

public class EditProfileEducationSettingsComparator {
    EditProfileEducationSettingsComparator() {

    }

    /**
     * Both extras must be present: a missing one casts to null and the call on it throws. For
     * example, stored "a"/"b" against "a"/"c" makes the second comparison false, so the method
     * returns true.
     */
    public boolean valuesHaveChanged(Intent reason, String settings, String magazine) {
        ProfileElement valueSettings = (ProfileElement)reason.getSerializableExtra("ser_profile_element");
        ProfileElement valueMagazine = (ProfileElement)reason.getSerializableExtra("ser_profile_element2");
        boolean settingsEqual = valueSettings.getValueSingleChoice().equals(settings);
        boolean magazineEqual = valueMagazine.getValueSingleChoice().equals(magazine);
        return !settingsEqual || !magazineEqual;
    }
}
