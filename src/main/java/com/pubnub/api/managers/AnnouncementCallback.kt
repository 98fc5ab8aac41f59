/*
 * Receiver contract for incoming PubNub events, with one method per event kind (messages, signals,
 * presence, files, objects and message actions). Each method gets the PubNub instance and an
 * envelope wrapping the event. Each implementation also reports a phase.
 */
package com.pubnub.api.managers

import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.pubsub.objects.PNObjectEventResult

interface AnnouncementCallback {
    /**
     * One of the two Phase values, SUBSCRIPTION or SET, as chosen by each implementation.
     */
    val phase: Phase
    fun message(pubnub: PubNub, envelope: AnnouncementEnvelope<PNMessageResult>)
    fun signal(pubnub: PubNub, envelope: AnnouncementEnvelope<PNSignalResult>)
    fun presence(pubnub: PubNub, envelope: AnnouncementEnvelope<PNPresenceEventResult>)
    fun file(pubnub: PubNub, envelope: AnnouncementEnvelope<PNFileEventResult>)
    fun objects(pubnub: PubNub, envelope: AnnouncementEnvelope<PNObjectEventResult>)
    fun messageAction(pubnub: PubNub, envelope: AnnouncementEnvelope<PNMessageActionResult>)

    enum class Phase {
        SUBSCRIPTION,
        SET,
    }
}
