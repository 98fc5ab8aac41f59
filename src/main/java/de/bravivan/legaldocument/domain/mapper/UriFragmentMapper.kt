/*
 * Single-method contract for attaching a fragment to a URL, usable as a lambda.
 */
package de.bravivan.legaldocument.domain.mapper

fun interface UriFragmentMapper {
    fun map(url: String, fragment: String): String
}
