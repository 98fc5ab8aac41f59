/*
 * An IntentFilter that matches every action passed to its constructor.
 */
package app.pubnub

import android.content.IntentFilter

class ActionIntentFilter(vararg actions: String) : IntentFilter() {
    init {
        for (action in actions) {
            addAction(action)
        }
    }
}
