/*
 * Maps each SDK user-interaction value to the DecisionType of the same name; the when is
 * exhaustive.
 */
package app.alignment

import com.usercentrics.sdk.UsercentricsUserInteraction as UserInteraction

fun UserInteraction.toDecisionType(): DecisionType = when (this) {
    UserInteraction.ACCEPT_ALL -> DecisionType.ACCEPT_ALL
    UserInteraction.DENY_ALL -> DecisionType.DENY_ALL
    UserInteraction.GRANULAR -> DecisionType.GRANULAR
    UserInteraction.NO_INTERACTION -> DecisionType.NO_INTERACTION
}
