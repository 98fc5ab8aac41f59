/*
 * Models error cases as a sealed, parcelable hierarchy, so each can be passed in an Android Parcel
 * and matched exhaustively in a when. Every case supplies a headline string resource and a
 * message. Four cases store ready text and ignore the translator. The paste case stores only a
 * resource id and resolves it through the translator.
 */
package de.bravivan.messenger.messagingcore.view.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.caldevik.R
import kotlinx.parcelize.Parcelize
import de.bravivan.contract.translation.domain.Translator

sealed class BelteRiaError : Parcelable {

    @StringRes
    abstract fun getHeadlineRes(): Int
    /**
     * Callers must pass a Translator even when the case returns its stored text unchanged.
     */
    abstract fun getMessage(translator: Translator): String

    @Parcelize
    data class NotEnoughWordsError(val message: String) : BelteRiaError() {
        override fun getHeadlineRes() = R.string.tk_initialMessageRequiresMinNoOfWords_headline
        override fun getMessage(translator: Translator) = message
    }

    @Parcelize
    data class InitialMessageContainsContactData(val message: String) : BelteRiaError() {
        override fun getHeadlineRes() = R.string.tk_preventContactDatainInitialMessage_headline

        override fun getMessage(translator: Translator) = message
    }

    @Parcelize
    data class MessageCapReachedHour(val message: String) : BelteRiaError() {

        override fun getHeadlineRes() = R.string.tk_betterdating_capping_ContactLimitExceededPerHour_headline

        override fun getMessage(translator: Translator) = message
    }

    @Parcelize
    data class MessageCapReachedDay(val message: String) : BelteRiaError() {

        override fun getHeadlineRes() = R.string.tk_betterdating_capping_ContactLimitExceededPerDay_headline

        override fun getMessage(translator: Translator) = message
    }

    @Parcelize
    data class InitialMessagePasteNotAllowed(@StringRes val messageRes: Int = R.string.tk_preventCopyPasteForInitialMessage_text) : BelteRiaError() {
        override fun getHeadlineRes() = R.string.tk_preventCopyPasteForInitialMessage_headline

        override fun getMessage(translator: Translator) = translator.getTranslation(messageRes)
    }
}
