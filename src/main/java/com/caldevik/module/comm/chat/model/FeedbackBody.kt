/*
 * Describes a feedback report: who sent it, when, from which app version and email, plus a nested
 * context about the match.
 */
package com.caldevik.module.comm.chat.model

data class FeedbackBody(val producer: String,
                        val timestamp: String,
                        val appVersion: String,
                        val email: String,
                        val context: FeedbackContext) {

    /**
     * The nested context is shown through its own toString, wrapped in brackets.
     */
    override fun toString(): String {
        return "producer: $producer, timestamp: $timestamp, appVersion: $appVersion, email: $email, context: [$context]"
    }
}
