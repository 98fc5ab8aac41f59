package lifestyleeditor

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new valvo no
 * editor component from the application graph.
 */
interface ValvoNoEditorComponentProvider {
    /**
     * Each call hands out a new component, so callers share no state through it.
     */
    fun valvoNoEditorComponent(): lifestyle3.ValvoNoEditorComponent
}
