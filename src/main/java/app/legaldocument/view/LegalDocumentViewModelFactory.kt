/*
 * Factory type the fragment injects to build its view model.
 */
package app.legaldocument.view

import androidx.lifecycle.ViewModelProvider

interface LegalDocumentViewModelFactory : ViewModelProvider.Factory
