/*
 * Names which chat list load failed, refresh or next page, if any.
 */
package de.bravivan.chats.view.model

enum class ErrorState {
    NoError,
    RefreshError,
    LoadNextPageError,
}
