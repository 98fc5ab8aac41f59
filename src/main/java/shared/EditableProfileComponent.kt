package shared

import de.bravivan.dorsano.core.view.DorsaNoFragment
import de.bravivan.dorsano.edit.aboutme.view.EditProfileAboutMeActivity
import de.bravivan.dorsano.edit.aboutme.view.EditProfileAboutMeFreetextActivity
import de.bravivan.dorsano.edit.core.view.EditProfileFreetextActivity
import de.bravivan.dorsano.edit.core.view.EditProfileMultiChoiceActivity
import de.bravivan.dorsano.edit.core.view.EditProfileSingleChoiceActivity
import de.bravivan.dorsano.edit.education.view.EditProfileEducationActivity
import de.bravivan.dorsano.guidance.view.celebratecompleteness.CelebrateCompletenessLayerFragment

/**
 * Injects the screens of the editable own profile (dorsa no): the profile fragment builds it
 * through the [Factory] (app.ixletra.DorsaNoFragmentInjection); the editor activities take it from
 * the application (dorsaNoComponent() / getComponent()). ComponentAccessors.dorsaNoFactory() hands
 * out the [Factory].
 */
interface EditableProfileComponent {
    fun inject(fragment: DorsaNoFragment)
    fun inject(activity: EditProfileFreetextActivity)
    fun inject(activity: EditProfileAboutMeFreetextActivity)
    fun inject(activity: EditProfileAboutMeActivity)
    fun inject(activity: EditProfileEducationActivity)
    /**
     * The multi- and single-choice editors have their own method names instead of inject
     * overloads, so callers must use these names.
     */
    fun injectMultiChoice(activity: EditProfileMultiChoiceActivity)
    fun injectSingleChoice(activity: EditProfileSingleChoiceActivity)
    /**
     * The completeness celebration layer is injected here too, beside the editor screens of the
     * own profile.
     */
    fun inject(fragment: CelebrateCompletenessLayerFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): EditableProfileComponent
    }
}
