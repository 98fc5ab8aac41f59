/*
 * Holds an encrypted header string and its timestamp as immutable strings.
 */
package de.bravivan.auth.model

data class CloudFlareAuthHeader(val encryptedHeader: String, val timestamp: String)
