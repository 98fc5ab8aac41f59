/*
 * Tells what follows a save: opening the picker or closing.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model

enum class ValvoNoEditorSubmitContext {
    SaveAndOpenPicker,
    SaveAndClose
}
