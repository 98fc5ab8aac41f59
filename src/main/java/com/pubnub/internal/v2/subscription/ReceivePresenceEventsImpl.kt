/*
 * Stateless singleton subscription option; it holds no fields or behaviour.
 */
package com.pubnub.internal.v2.subscription

import com.pubnub.api.v2.subscriptions.SubscriptionOptions

object ReceivePresenceEventsImpl : SubscriptionOptions()
