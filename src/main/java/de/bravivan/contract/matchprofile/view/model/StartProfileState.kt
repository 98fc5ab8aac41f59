/*
 * Three values used as a featured profile params' startProfileState.
 */
package de.bravivan.contract.matchprofile.view.model

enum class StartProfileState {
    CONTENT,
    INITIAL,
    ERROR
}
