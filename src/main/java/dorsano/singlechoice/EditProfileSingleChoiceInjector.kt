/*
 * Injects an EditProfileSingleChoiceFragment through a new component from the application context,
 * which must implement the provider interface or the cast throws.
 */
package dorsano.singlechoice

import component.EditProfileSingleChoiceFragmentComponentFactoryProvider
import de.bravivan.dorsano.edit.singlechoice.view.EditProfileSingleChoiceFragment

fun EditProfileSingleChoiceFragment.inject() {
    (requireContext().applicationContext as EditProfileSingleChoiceFragmentComponentFactoryProvider)
        .componentFactory
        .create()
        .inject(this)
}
