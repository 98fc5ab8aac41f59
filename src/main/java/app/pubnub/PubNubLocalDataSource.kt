/*
 * Saves the PubNub subscribe key and channel in a preference store under fixed keys and reads them
 * back. Loading a value that was never saved gives the default instead of failing.
 */
package app.pubnub

import app.preferences.PreferenceStore
import de.bravivan.rtm.pubnub.model.PubNubParams

class PubNubLocalDataSource(private val localStorage: PreferenceStore) {
    suspend fun loadPubNubParams(): PubNubParams {
        val subscribeKey = localStorage.getStringOrDefault("SUBSCRIBEKEY", "")
        val channel = localStorage.getStringOrDefault("CHANNEL", "")

        return PubNubParams(subscribeKey, channel)
    }

    suspend fun savePubNubParams(pubNubParams: PubNubParams) {
        localStorage.setString("SUBSCRIBEKEY", pubNubParams.subscribeKey)
        localStorage.setString("CHANNEL", pubNubParams.channel)
    }
}
