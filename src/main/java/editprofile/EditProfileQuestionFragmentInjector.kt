/*
 * Injects the fragment through a component factory that the application object must provide, and
 * fails with a cast error if it does not.
 */
package editprofile

import de.bravivan.app.di.component.EditProfileQuestionFragmentComponentFactoryProvider
import de.bravivan.dorsano.edit.aboutme.editor.view.EditProfileQuestionFragment

fun EditProfileQuestionFragment.inject() {
    (requireContext().applicationContext as EditProfileQuestionFragmentComponentFactoryProvider)
        .getComponentFactory()
        .create()
        .inject(this)
}
