package base

import androidx.appcompat.app.AppCompatActivity
import coredi.CoreComponentProvider
import de.bravivan.contract.translation.domain.Translator

/**
 * The base of the app's activities: an AppCompatActivity, so subclasses get the support action bar
 * and the fragment manager; each subclass sets up its own content and injection.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Null until the first read or set. After that, the getter returns this instance every time.
     */
    private var translatorInstance: Translator? = null

    /**
     * The translator of the screen's texts: the app's, taken from its graph on first use, unless the
     * screen's own component sets one.
     */
    open var translator: Translator
        get() = translatorInstance ?: CoreComponentProvider.get(this).translator().also { translatorInstance = it }
        set(value) {
            // A value set before the first read means the graph's translator is never fetched.
            translatorInstance = value
        }
}
