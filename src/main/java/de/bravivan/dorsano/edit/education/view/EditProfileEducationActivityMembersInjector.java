package de.bravivan.dorsano.edit.education.view;

import de.bravivan.dorsano.edit.education.domain.EditProfileEducationSettingsComparator;

/**
 * Sets the activity's injected field directly; the editable profile component calls it before the
 * activity compares the settings.
 */
public final class EditProfileEducationActivityMembersInjector {
  /**
   * Overwrites any comparator set before; the last call wins.
   */
  public static void injectSettingsComparator(EditProfileEducationActivity instance,
      EditProfileEducationSettingsComparator settingsComparator) {
    // Writes the field directly, so the activity's field must stay non-private.
    instance.settingsComparator = settingsComparator;
  }
}
