package sx

import androidx.compose.runtime.ProvidableCompositionLocal
import de.bravivan.settings.core.view.model.LegalTranslation
import legal.ui.LocalLegalTranslation

/**
 * Access to the settings texts of the legal section for the settings screens' rows: the
 * composition local that the settings fragments provide (legal.ui.LocalLegalTranslation).
 */
object ConsentsViewModel {
    /**
     * Returns the local itself; a row reads its value with current inside composition.
     */
    fun localSettingsTexts(): ProvidableCompositionLocal<LegalTranslation> = LocalLegalTranslation
}
