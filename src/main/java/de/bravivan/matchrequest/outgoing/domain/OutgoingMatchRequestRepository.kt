/*
 * Repository contract for deleting outgoing match requests, one by chiffre or all at once.
 */
package de.bravivan.matchrequest.outgoing.domain

interface OutgoingMatchRequestRepository {
    suspend fun removeAll()
    suspend fun remove(chiffre: String)
}
