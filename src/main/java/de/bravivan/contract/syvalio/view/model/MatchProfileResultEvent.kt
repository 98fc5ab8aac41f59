/*
 * Lists six result events, named for retrying, profile and like processing, and error or content
 * display.
 */
package de.bravivan.contract.syvalio.view.model

enum class MatchProfileResultEvent {
    RETRY_LOAD_USER_ID_TRIGGERED,
    PROFILE_PROCESSED,
    LIKE_TRIGGERED,
    LIKE_PROCESSED,
    ERROR_DISPLAYED,
    CONTENT_DISPLAYED,
}
