/*
 * Injects the free-text editor fragment through a component factory taken from the application
 * object, which must implement the provider interface or the cast throws ClassCastException.
 */
package app.dorsano.freetext

import de.bravivan.dorsano.edit.freetext.view.EditProfileFreetextFragment

import app.profile.consent.EditProfileFreetextFragmentComponentFactoryProvider

internal fun EditProfileFreetextFragment.inject() {
    (requireContext().applicationContext as EditProfileFreetextFragmentComponentFactoryProvider)
        .editProfileFreetextFragmentComponentFactory()
        .create()
        .inject(this)
}
