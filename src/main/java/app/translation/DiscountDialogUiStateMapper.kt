/*
 * Turns a DiscountDialogModel into a DiscountDialogUiState. toUiState picks countdown or plain
 * discount params by whether the model has an expiration date, and with a date the timer label
 * depends on how TimeSource rates that date. Only the title goes through the Translator; message,
 * legal text and action text are copied unchanged.
 */
package app.translation

import app.time2.TimeSource
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.discountdialog.view.model.DiscountDialogUiState
import de.bravivan.ixdelin.discount.model.DiscountParams
import java.util.Date

class DiscountDialogUiStateMapper(
    private val timeProvider: TimeSource,
    private val translator: Translator
) {
    /**
     * Both param kinds get the same prefix, empty second value, postfix and amount, so they differ
     * only in the timer label and the date.
     */
    private fun createCountdownParams(model: DiscountDialogModel, expirationDate: Date): DiscountParams.WithCountdown {
        val timerLabel = selectTimerLabel(model, expirationDate)
        with(model) {
            return DiscountParams.WithCountdown(
                discountPrefix,
                "",
                discountPostfix,
                discountAmount,
                timerLabel,
                expirationDate
            )
        }
    }

    private fun createNoCountdownParams(model: DiscountDialogModel): DiscountParams.WithoutCountdown {
        with(model) {
            return DiscountParams.WithoutCountdown(
                discountPrefix,
                "",
                discountPostfix,
                discountAmount
            )
        }
    }

    private fun selectTimerLabel(model: DiscountDialogModel, expirationDate: Date) = when (isCountdownActive(expirationDate)) {
        true -> model.timerLabelDate
        false -> model.timerLabelCountdown
    }

    /**
     * The result is turned into an Int before the comparison, so it must come out as 10 or more to
     * count as active.
     */
    private fun isCountdownActive(expirationDate: Date) = timeProvider.getFractionOfDay(expirationDate).toInt() > 9

    fun toUiState(model: DiscountDialogModel, dataProtectionPage: String?): DiscountDialogUiState {
        val expirationDate = model.expirationDate
        // The date is read once into a local, so the date checked here is the same one passed on
        // and the !! below cannot throw.
        val countdownCreated = expirationDate != null

        val params = with(model) {
            when (countdownCreated) {
                true -> createCountdownParams(this, expirationDate!!)
                false -> createNoCountdownParams(this)
            }
        }

        return DiscountDialogUiState(
            translator.formatTranslatedStringOrIgnore(model.title, dataProtectionPage ?: ""),
            model.message,
            model.legalText,
            model.actionText,
            params
        )
    }
}
