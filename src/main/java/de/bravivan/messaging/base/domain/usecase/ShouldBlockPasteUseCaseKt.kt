/*
 * Declares a file-private limit of three words, visible only here.
 */
package de.bravivan.messaging.base.domain.usecase

private const val NUMBER_OF_ALLOWED_WORDS_TO_PASTE = 3
