/*
 * Declares shared Android intent filters keyed on PubNub action strings; two are built by
 * ActionIntentFilter with the contact action.
 */
package app.pubnub

import android.content.IntentFilter

val visitorIntentFilter: IntentFilter =
    ActionIntentFilter("PUBNUB.ACTION.VISITOR", "PUBNUB.ACTION.CONTACT")
val messageIntentFilter = IntentFilter("PUBNUB.ACTION.MESSAGE")
val messageContactIntentFilter: IntentFilter =
    ActionIntentFilter("PUBNUB.ACTION.MESSAGE", "PUBNUB.ACTION.CONTACT")
