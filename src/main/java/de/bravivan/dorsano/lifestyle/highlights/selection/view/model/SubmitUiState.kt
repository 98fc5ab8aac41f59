/*
 * Two-state submit status; isExecuting is true only for EXECUTING.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.view.model

enum class SubmitUiState {
    EXECUTING, IDLE;

    val isExecuting: Boolean
        get() = this == EXECUTING
}
