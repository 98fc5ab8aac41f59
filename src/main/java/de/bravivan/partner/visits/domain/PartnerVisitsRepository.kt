/*
 * Domain contract for recording a profile visit from a user id and chiffre.
 */
package de.bravivan.partner.visits.domain

interface PartnerVisitsRepository {
    suspend fun addProfileVisit(visitedUserId: String, chiffre: String): Unit
}
