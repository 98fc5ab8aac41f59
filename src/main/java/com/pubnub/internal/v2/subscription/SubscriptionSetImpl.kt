/*
 * File-private error texts for rejecting subscriptions from another PubNub instance or of an
 * unsupported class.
 */
package com.pubnub.internal.v2.subscription

private const val ERROR_WRONG_PUBNUB_INSTANCE =
    "Adding Subscriptions from another PubNub instance to a SubscriptionSet is not allowed."
private const val ERROR_SUBSCRIPTION_WRONG_CLASS =
    "Only Subscriptions returned from objects created" +
        "through the PubNub instance and their methods, such as channel(...).subscription() are supported."
