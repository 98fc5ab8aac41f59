/*
 * Wraps one event with a mutable, initially empty set of accepting subscriptions.
 */
package com.pubnub.api.managers

import com.pubnub.api.models.consumer.pubsub.PNEvent
import com.pubnub.internal.v2.subscription.SubscriptionImpl

data class AnnouncementEnvelope<T : PNEvent>(val event: T) {
    val acceptedBy: MutableSet<SubscriptionImpl> = mutableSetOf()
}
