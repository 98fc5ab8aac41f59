/*
 * Immutable value pairing a header string with a timestamp string.
 */
package de.bravivan.auth.data.model

data class CloudFlareAuthHeader(val encryptedHeader: String, val timestamp: String)
