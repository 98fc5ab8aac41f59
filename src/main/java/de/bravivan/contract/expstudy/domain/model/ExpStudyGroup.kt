/*
 * Lists the three study groups, A to C, that the study use cases read and store.
 */
package de.bravivan.contract.expstudy.domain.model

enum class ExpStudyGroup {
    STUDY_GROUP_A, STUDY_GROUP_B, STUDY_GROUP_C
}
