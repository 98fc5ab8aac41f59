/*
 * Memberless singleton: every reference is one identical instance carrying no data.
 */
package de.bravivan.questionnaire.survey.view.model

object InvalidateOptionsMenuEvent
