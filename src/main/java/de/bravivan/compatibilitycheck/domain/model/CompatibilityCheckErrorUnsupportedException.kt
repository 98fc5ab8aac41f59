/*
 * Throwable whose fixed message reports an unsupported check and a needed app update.
 */
package de.bravivan.compatibilitycheck.domain.model

class CompatibilityCheckErrorUnsupportedException : Throwable("CompatibilityCheckUnsupported error - App update needed")
