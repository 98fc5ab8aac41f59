/*
 * Supplies a brand code as a plain string, read without suspending.
 */
package de.bravivan.contract.tracking.domain

interface BrandCodeProvider {
    fun getBrandCode(): String
}
