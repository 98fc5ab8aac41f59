/*
 * A two-state share progress flag, and isExecuting is true only for EXECUTING.
 */
package de.bravivan.ralvarel.result.view.model

enum class ShareUiState {
    IDLE,
    EXECUTING;

    val isExecuting get() = this == EXECUTING
}
