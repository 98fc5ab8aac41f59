/*
 * Supplies a brand code string through a single read-only property that implementers must provide.
 */
package de.bravivan.tracking.dwh.domain

interface BrandCodeProvider {
    val brandCode: String
}
