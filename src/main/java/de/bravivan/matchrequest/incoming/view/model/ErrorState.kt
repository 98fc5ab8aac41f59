/*
 * Tells apart no error, a failed refresh and a failed next-page load.
 */
package de.bravivan.matchrequest.incoming.view.model

enum class ErrorState {
    NoError,
    RefreshError,
    LoadNextPageError
}
