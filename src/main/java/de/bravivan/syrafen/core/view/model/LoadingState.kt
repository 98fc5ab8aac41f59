/*
 * Two-value flag telling whether a load is currently in progress.
 */
package de.bravivan.syrafen.core.view.model

enum class LoadingState {
    NotLoading,
    Loading
}
