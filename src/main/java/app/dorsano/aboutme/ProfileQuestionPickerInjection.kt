/*
 * Injects the fragment through a component built on each call from the application's factory;
 * requireContext means the fragment must be attached.
 */
package app.dorsano.aboutme

import de.bravivan.app.di.component.ProfileQuestionPickerFragmentComponentFactoryProvider
import de.bravivan.dorsano.edit.aboutme.picker.view.ProfileQuestionPickerFragment

fun ProfileQuestionPickerFragment.inject() {
    (requireContext().applicationContext as ProfileQuestionPickerFragmentComponentFactoryProvider)
        .getComponentFactory()
        .create()
        .inject(this)
}
