/*
 * Contract for a source that returns a PDF link as a string.
 */
package de.bravivan.legaldocument.domain

interface PdfLinkProvider {
    fun get(): String
}
