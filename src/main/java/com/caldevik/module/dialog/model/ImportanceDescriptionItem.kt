/*
 * Pair of header and description strings with the equality that a data class generates.
 */
package com.caldevik.module.dialog.model

data class ImportanceDescriptionItem(
        val header: String,
        val description: String
)
