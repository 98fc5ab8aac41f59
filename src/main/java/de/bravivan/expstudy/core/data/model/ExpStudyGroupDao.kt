package de.bravivan.expstudy.core.data.model

/**
 * Internal class used within this module, therefore not public
 */
internal enum class ExpStudyGroupDao {
    /**
     * Order matters if entries are persisted or compared by ordinal.
     */
    STUDY_GROUP_A,
    STUDY_GROUP_B,
    STUDY_GROUP_C
}
