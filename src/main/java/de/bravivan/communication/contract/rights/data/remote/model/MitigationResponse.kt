/*
 * Wraps a mitigation action from the remote payload as a plain string.
 */
package de.bravivan.communication.contract.rights.data.remote.model

interface MitigationResponse {
    val action: String
}
