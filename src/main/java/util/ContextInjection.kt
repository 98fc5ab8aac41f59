package util

import base.BaseActivity
import coredi.CoreComponentProvider

/**
 * Hands a screen that has no component of its own what the app's graph provides it: the translator
 * of its texts.
 */
fun injectContext(activity: BaseActivity) {
    // The translator is taken from the graph the activity reaches; it has to be set before the
    // screen reads it.
    activity.translator = CoreComponentProvider.get(activity).translator()
}
