/*
 * Pairs like-button loading states with the Long ids of lifestyle categories that carry like
 * hints.
 */
package de.bravivan.matchprofile.view.model

data class MatchProfileLikeInput(val loadingStates: LikeButtonLoadingStates, val lifestyleCategoriesWithLikeHints:Set<Long>)
