/*
 * Abstracts the logout operation as a suspending call that returns nothing.
 */
package de.bravivan.logout.domain.repository

interface LogoutRepository {

    suspend fun logout()
}
