package translation.compose

import androidx.annotation.StringRes
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Scope providing translation capabilities alongside semantics properties to set with
 * [SemanticsPropertyReceiver.set]. Created to be used as a receiver in [semantics] and
 * [clearAndSetSemantics] functions.
 */
interface TranslationSemanticsScope : SemanticsPropertyReceiver, TranslationProvider {

    /**
     * The translation of the string resource [id], for labels set inside the semantics block; a
     * format string is formatted with [args].
     */
    fun getString(@StringRes id: Int, vararg args: Any): String = translate(id, *args)

    /**
     * The translation of the format string resource [id], formatted with [args].
     */
    fun getFormattedString(@StringRes id: Int, vararg args: Any): String = translate(id, *args)

    /**
     * The translation of this string resource id, the short form of [getString].
     */
    fun @receiver:StringRes Int.str(vararg args: Any): String = translate(this, *args)
}
