/*
 * All loading flags default to false; question flags sit in an Int-keyed map that starts empty.
 */
package de.bravivan.messenger.matchprofile.view.model

internal data class LikeButtonLoadingStates(
    val aboutMeStatementLoading: Boolean = false,
    val profilePhotoLoading: Boolean = false,
    val profileQuestionsLoading: Map<Int, Boolean> = emptyMap()
)
