/*
 * Turns an optional end date into the paywall banner's countdown view data. It chooses a live
 * countdown, a day count, the formatted date or no countdown, based on the days left as reported
 * by the time provider. All labels come from the translator.
 */
package de.bravivan.messenger.payment.inapppurchase.domain

import com.caldevik.R
import de.bravivan.messenger.payment.model.CountdownViewData
import dateformat.DateFormatStyle
import dateformat.DateFormatter
import time.TimeProvider
import java.util.Date
import de.bravivan.contract.translation.domain.Translator
import numberformat.format

internal class PaywallCountDownViewDataMapper(private val dateFormatter: DateFormatter,
                             private val timeProvider: TimeProvider,
                             private val translator: Translator) {

    /**
     * A null date yields NoCountDown. The ranges share their end points 2 and 10, and the first
     * matching branch wins. So 2.0 days gives Countdown, 10.0 gives RemainingDays and 10.5 gives
     * UntilDate. Negative values and NaN match no range and fall to NoCountDown.
     */
    fun map(from : Date?): CountdownViewData {
        return from?.let {
            val remainingDays = timeProvider.remainingDays(from)
            // Up to two days a live countdown, up to ten days the day count, beyond that the end date
            when(remainingDays) {
                in 0f .. 2f -> CountdownViewData.Countdown(countdownPrefix = translator.getTranslation(R.string.tk_iap_paywall_subscription_banner_countdown),
                    date = from
                )
                in 2f .. 10f -> {
                    val prefix = translator.getTranslation(R.string.tk_iap_paywall_subscription_banner_days)
                    val postfix = translator.getTranslation(R.string.tk_iap_paywall_subscription_banner_days_postfix)
                    val formattedDays = remainingDays.format()

                    // This local shadows the float remainingDays. It holds the formatted count
                    // joined to the postfix, while the prefix is passed separately.
                    val remainingDays = "$formattedDays$postfix"
                    CountdownViewData.RemainingDays(prefix, remainingDays)
                }
                in 10f .. Float.MAX_VALUE -> {
                    val formattedDate = dateFormatter.format(from, DateFormatStyle.SHORT)
                    val prefix = translator.getTranslation(R.string.tk_iap_paywall_subscription_banner_date)
                    CountdownViewData.UntilDate(prefix, formattedDate)
                }
                else -> CountdownViewData.NoCountDown
            }
        } ?: run { CountdownViewData.NoCountDown }
    }
}
