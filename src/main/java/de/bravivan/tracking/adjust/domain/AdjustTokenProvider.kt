/*
 * Contract exposing a single read-only string token to its consumers.
 */
package de.bravivan.tracking.adjust.domain

interface AdjustTokenProvider {
    val token: String
}
