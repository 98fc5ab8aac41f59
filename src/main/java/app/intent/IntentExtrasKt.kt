package app.intent

import android.content.Intent
import intentdata.IntentBundleReader

fun getCharSequenceExtra(intent: Intent, key: String): CharSequence? {
    // Returns null when the intent carries no extras bundle, not only when the key is absent.
    val bundle = IntentBundleReader.getBundle(intent)
    if (bundle != null) {
        return bundle.getCharSequence(key)
    }
    return null
}
