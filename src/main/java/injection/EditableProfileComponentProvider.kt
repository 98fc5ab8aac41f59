package injection

import shared.EditableProfileComponent

/**
 * Implemented by the application object; the profile editor activities (freetext, about me,
 * single and multi choice) take the editable profile component from it and inject themselves.
 */
interface EditableProfileComponentProvider {
    /**
     * Also used by the celebrate-completeness layer, which casts the application to this.
     */
    fun dorsaNoComponent(): EditableProfileComponent
}
