/*
 * Wraps the favorite right's status as a plain, unvalidated string.
 */
package de.bravivan.communication.contract.rights.data.remote.model

interface FavoriteRightStatusResponse {
    val status: String
}
