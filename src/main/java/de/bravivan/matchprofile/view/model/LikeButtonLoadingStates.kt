package de.bravivan.matchprofile.view.model

/**
 * A data class that represents the loading states for like buttons within a profile.
 *
 * Defaults are set to false, empty or null values.
 */
data class LikeButtonLoadingStates(
    val aboutMeStatementLoading: Boolean = false,
    val profilePhotoLoading: Boolean = false,
    val profileQuestionsLoading: Map<Int, Boolean> = emptyMap(),
    val lifestyleLoading: Map<Long, Boolean> = emptyMap(),
    val profileLoading: Boolean = false,
    val loadingCydaLorId: Long? = null,
    val compatibilityInsightLoading: Boolean = false,
    val mySongLoading: Boolean = false,
)
