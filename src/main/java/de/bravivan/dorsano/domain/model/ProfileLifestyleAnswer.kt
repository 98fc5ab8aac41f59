/*
 * One selectable lifestyle answer, made of its identifier and its text.
 */
package de.bravivan.dorsano.domain.model

data class ProfileLifestyleAnswer(val identifier: Long, val answer: String)
