/*
 * Two-value flag telling whether a load is currently running.
 */
package de.bravivan.profileunlock.core.view.model

enum class LoadingState {
    NotLoading, Loading
}
