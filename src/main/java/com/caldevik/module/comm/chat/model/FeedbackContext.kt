/*
 * Names the match and candidate a feedback report concerns, with its type, optional subtype and
 * optional comment.
 */
package com.caldevik.module.comm.chat.model

/**
 * comment and feedbackSubType default to empty strings, so callers may leave them out.
 */
data class FeedbackContext(
    val matchId: String,
    val candidateId: String,
    val comment: String = "",
    val feedbackType: String,
    val feedbackSubType: String = ""
) {

    override fun toString(): String {
        return "matchId: $matchId, candidateId: $candidateId, comment: $comment, feedbackType: $feedbackType, feedbackSubType: $feedbackSubType"
    }
}
