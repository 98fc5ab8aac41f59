/*
 * Throwable with a fixed message for the no-network compatibility check failure.
 */
package de.bravivan.compatibilitycheck.domain.model

class CompatibilityCheckErrorNoNetworkException : Throwable("CompatibilityCheckNoNetwork error")
