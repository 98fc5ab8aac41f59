/*
 * Sealed set of like kinds: four carry ids (Int for ProfileQuestion, otherwise a Long or a list of
 * Longs), and four are data objects.
 */
package de.bravivan.contract.messaging.base.domain.model

sealed interface Like {

    data class LifestyleGroup(val ids: List<Long>) : Like

    data class Lifestyle(val id: Long) : Like

    data class ProfileQuestion(val id: Int) : Like

    data class CydaLor(val id: Long) : Like

    data object MySong : Like

    data object AboutMeStatement : Like

    data object Profile : Like

    data object Insight : Like
}
