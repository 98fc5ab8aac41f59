package di

import shared.EditableProfileComponent

/**
 * Implemented by the application object; the about me freetext and education editors take the
 * editable profile component from it and inject themselves.
 */
interface DorsaNoComponentProvider {
    /**
     * Both editors receive the same component type, EditableProfileComponent, from here.
     */
    fun dorsaNoComponent(): EditableProfileComponent
}
