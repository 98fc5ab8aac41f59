package legal.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import de.bravivan.settings.core.view.model.LegalTranslation

/**
 * The translated titles of the legal documents for the settings screens. The settings fragments
 * provide it from LegalTranslationFactory.buildLegalTranslation() around their content; reading it
 * outside such a provider fails, since there is no sensible default text.
 */
val LocalLegalTranslation: ProvidableCompositionLocal<LegalTranslation> =
    staticCompositionLocalOf { error("LegalTranslation not provided") }
