/*
 * Sealed set of refresh kinds, each a stateless singleton, so a `when` over them is exhaustive.
 */
package de.bravivan.chats.domain.model

sealed interface RefreshRequest {
    object None : RefreshRequest
    object Full : RefreshRequest
    object Selective : RefreshRequest
}
