package screen

import android.widget.TextView
import de.bravivan.contract.translation.domain.Translator

/**
 * Sets translated texts on the views of the data-binding layouts. The binding component hands it
 * out (AppModule builds it from the translator), and the bindings call it with a translation id.
 */
class ScreenViewModel(private val translator: Translator) {

    /**
     * Shows the translation of [translationId] in [textView]. The bindings pass 0 while nothing is
     * bound, which clears the text instead of asking the translator for an unknown id.
     */
    fun setText(textView: TextView, translationId: Int) {
        // Null leaves the TextView empty. Any nonzero id, valid or not, goes to the translator as
        // it is.
        textView.text = if (translationId == 0) null else translator.getTranslation(translationId)
    }
}
