package de.bravivan.expstudy.core.domain.model

/**
 * This enum defines which experiment group the user is in.
 */
enum class ExpStudyGroup {
    /**
     * Exactly three groups exist; adding one widens every exhaustive when over this enum.
     */
    STUDY_GROUP_A,

    STUDY_GROUP_B,

    STUDY_GROUP_C,
}
