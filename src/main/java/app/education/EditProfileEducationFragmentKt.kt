/*
 * Injects the fragment's dependencies by casting the application context to the component factory
 * provider, creating a component and injecting this fragment. requireContext throws if the
 * fragment is not attached, so call this only after attachment.
 */
package app.education

import de.bravivan.dorsano.edit.education.view.EditProfileEducationFragment
import app.profile.consent.EditProfileEducationFragmentComponentFactoryProvider

internal fun EditProfileEducationFragment.inject() {
    (requireContext().applicationContext as EditProfileEducationFragmentComponentFactoryProvider).getEditProfileEducationFragmentComponentFactory().create().inject(this)
}
