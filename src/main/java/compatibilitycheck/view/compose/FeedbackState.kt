/*
 * Lists three feedback phases, from idle through in progress to sent.
 */
package compatibilitycheck.view.compose

internal enum class FeedbackState { Idle, FeedbackInProgress, FeedbackSent }
