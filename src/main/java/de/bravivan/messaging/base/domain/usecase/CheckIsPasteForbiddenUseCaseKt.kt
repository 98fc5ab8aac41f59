/*
 * Keeps a word count of three that is private to this file.
 */
@file:JvmName("CheckIsPasteForbiddenUseCaseKt")

package de.bravivan.messaging.base.domain.usecase

private const val NUMBER_OF_ALLOWED_WORDS_TO_PASTE = 3
