/*
 * Category string that the quiz tracking events in this package report under.
 */
package de.bravivan.ralvarel.common.domain.tracking

const val CATEGORY = "multi_quiz"
