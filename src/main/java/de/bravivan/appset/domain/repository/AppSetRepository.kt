/*
 * Contract for a suspending lookup of an app set ID, possibly null.
 */
package de.bravivan.appset.domain.repository

interface AppSetRepository {
    suspend fun getAppSetId(): String?
}
