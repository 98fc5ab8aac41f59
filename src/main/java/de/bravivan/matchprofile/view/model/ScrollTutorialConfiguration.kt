/*
 * Two-state setting, VISIBLE or GONE, for the scroll tutorial.
 */
package de.bravivan.matchprofile.view.model

enum class ScrollTutorialConfiguration {
    VISIBLE,
    GONE,
}
