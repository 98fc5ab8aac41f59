/*
 * Holds the only state the report error dialog shows, its message text.
 */
package de.bravivan.profilereport.view.dialog.error.model

data class ReportProfileErrorDialogUiState(
    val errorMessage: String,
)
