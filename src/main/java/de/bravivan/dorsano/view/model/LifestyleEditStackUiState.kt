/*
 * Models the lifestyle edit-stack screen as either Initial or Content, each holding the screen
 * content and the dialog on show. The abstract copy(dialog) lets callers swap the dialog on any
 * state while keeping its subtype and content.
 */
package de.bravivan.dorsano.view.model

import wheel.WheelSegment

sealed class LifestyleEditStackUiState {

    open val editStackScreenContent: LifestyleEditStackScreenContent =
        LifestyleEditStackScreenContent("", WheelSegment.empty(), null, "")
    open val dialog: LifestyleEditStackDialog = LifestyleEditStackDialog.NoDialog

    abstract fun copy(dialog: LifestyleEditStackDialog): LifestyleEditStackUiState

    data class Initial(
        override val editStackScreenContent: LifestyleEditStackScreenContent,
        override val dialog: LifestyleEditStackDialog = LifestyleEditStackDialog.NoDialog,
    ) : LifestyleEditStackUiState() {
        /**
         * The two named arguments resolve to the generated data-class copy rather than this
         * one-argument override, so there is no recursion.
         */
        override fun copy(dialog: LifestyleEditStackDialog): Initial =
            copy(editStackScreenContent = editStackScreenContent, dialog = dialog)
    }

    data class Content(
        override val editStackScreenContent: LifestyleEditStackScreenContent,
        override val dialog: LifestyleEditStackDialog = LifestyleEditStackDialog.NoDialog,
    ) : LifestyleEditStackUiState() {
        override fun copy(dialog: LifestyleEditStackDialog): Content =
            copy(editStackScreenContent = editStackScreenContent, dialog = dialog)
    }
}
