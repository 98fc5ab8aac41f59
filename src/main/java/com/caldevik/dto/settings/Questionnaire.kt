/*
 * Immutable value record for one questionnaire; being a data class, it gets value equality and
 * copy.
 */
package com.caldevik.dto.settings

data class Questionnaire(val mappingId: Long, val completionDate: Long, val type: Int,
                         val version: Int, val questionnaireId: String)
