/*
 * Requires implementers to expose a single timestamp as a Long.
 */
package de.bravivan.contract.paging.domain.model

interface TimestampKeyed {
    val timestamp: Long
}
