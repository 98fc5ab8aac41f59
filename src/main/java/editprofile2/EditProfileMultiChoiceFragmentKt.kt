/*
 * Injects this fragment by casting the application context to the component factory provider,
 * creating a component and injecting into it. It throws if the fragment is not attached or the
 * application does not implement that provider.
 */
package editprofile2

import component.EditProfileMultiChoiceFragmentComponentFactoryProvider
import de.bravivan.dorsano.edit.multichoice.view.EditProfileMultiChoiceFragment

fun EditProfileMultiChoiceFragment.inject() {
    (requireContext().applicationContext as EditProfileMultiChoiceFragmentComponentFactoryProvider)
        .editProfileMultiChoiceFragmentComponentFactory()
        .create()
        .inject(this)
}
