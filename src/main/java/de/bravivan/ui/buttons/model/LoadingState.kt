/*
 * Names three loading states, including a separate pre-loading state.
 */
package de.bravivan.ui.buttons.model

enum class LoadingState {
    LOADING, PRE_LOADING, NOT_LOADING
}
