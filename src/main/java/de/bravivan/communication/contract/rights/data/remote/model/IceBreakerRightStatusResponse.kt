/*
 * Wraps the ice-breaker right's status as a plain, unvalidated string.
 */
package de.bravivan.communication.contract.rights.data.remote.model

interface IceBreakerRightStatusResponse {
    val status: String
}
