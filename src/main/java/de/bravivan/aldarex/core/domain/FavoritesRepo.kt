/*
 * Declares a parameterless annotation using Kotlin's default retention and targets.
 */
package de.bravivan.aldarex.core.domain

annotation class FavoritesRepo
