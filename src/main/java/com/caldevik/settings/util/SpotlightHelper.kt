/*
 * Works out which spotlight state and dates a settings screen shows, from a microtransaction
 * response. getSpotlightData takes the end date of the first spotlight purchase and checks whether
 * it ended within the expiration window. It passes that, with the analytics next-start date and
 * history flag, into an ordered set of rules that picks one SpotlightState. The two-argument
 * overload supplies a date-format string chosen from the session locale and the current locale,
 * then calls the full version. The result is packed with both dates into SpotlightData and logged.
 */
package com.caldevik.settings.util

import com.caldevik.R
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.util.locale.LocaleManager
import com.caldevik.core.util.locale.Locales
import com.caldevik.dto.subscription.microtransaction.MicrotransactionType
import com.caldevik.dto.subscription.microtransaction.history.Microtransaction
import com.caldevik.dto.subscription.microtransaction.history.MicrotransactionResponse
import com.caldevik.module.widgets.settings.util.SpotlightData
import com.caldevik.module.widgets.settings.util.SpotlightState
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit

object SpotlightHelper {

    /**
     * Number of whole days after a spotlight ends during which its history still counts as recent.
     */
    private const val EXPIRATION_DAYS = 14

    /**
     * Days are truncated, so an end 14 days and 23 hours ago gives 14 and returns true, while 15
     * days ago gives 15 and returns false. A future end date gives a zero or negative difference
     * and also returns true. An end date of 0, meaning none was found, gives the days since the
     * epoch and returns false.
     */
    fun isWithinExpirationDate(endDate: Long): Boolean {
        val difference = System.currentTimeMillis() - endDate
        val differenceInDays = TimeUnit.MILLISECONDS.toDays(difference).toInt()
        return differenceInDays <= EXPIRATION_DAYS
    }

    /**
     * True only when endDate is strictly in the future; an end date equal to now counts as over.
     */
    private fun isEndDateAfterNow(endDate: Long): Boolean {
        return (endDate.minus(System.currentTimeMillis()) > 0)
    }
    // end date of the first purchase found in a spotlight microtransaction, 0 if there is none
    private fun getEndDate(microtransactionList: ArrayList<Microtransaction>?): Long {
        val endDate = 0L
        microtransactionList?.forEach {
            it?.run {
                if (microtransactionId == MicrotransactionType.SPOTLIGHT.id) {
                    purchaseList?.forEach {
                            it?.run {
                                // This return leaves getEndDate from inside the inline forEach, so
                                // no later purchase or microtransaction is looked at. A spotlight
                                // entry whose purchase list is null, empty or all null lets the
                                // search go on to the next entry.
                                return this.endDate
                            }
                    }
                }
            }
        }
        return endDate
    }
    private fun getSpotlightState(isPremium: Boolean,
                                  endDate: Long?,
                                  nextStartDate: Long?,
                                  showHistory: Boolean?,
                                  isWithinExpirationDate: Boolean
    ) : SpotlightState {

        // Branches are tried in order, so an active spotlight wins. With isPremium true, endDate
        // an hour ahead and nextStartDate set, the result is TIME_LEFT, not NEXT_DATE. With
        // endDate 0 and nextStartDate positive, a premium user gets NEXT_DATE, while a non-premium
        // user falls through to the history rules.
        return when{

            //not available
            endDate == null && nextStartDate == null && showHistory == null -> SpotlightState.NOT_AVAILABLE

            // spotlight_end_minus_today > 0
            (endDate != null && endDate > 0 && isEndDateAfterNow(endDate)) -> SpotlightState.TIME_LEFT

            //spotlight_start > 0 && isPremium
            (nextStartDate != null && nextStartDate > 0 && isPremium) -> SpotlightState.NEXT_DATE

            //history available
            (showHistory != null) -> {
                //ended no more than EXPIRATION_DAYS ago
                if (isWithinExpirationDate) {
                    if (showHistory) SpotlightState.GOT_ATTENTION else SpotlightState.SPOTLIGHT_COMPLETE
                } else {
                    //expired
                    if (isPremium ) SpotlightState.NOT_AVAILABLE else SpotlightState.LEARN_MORE
                }
            }

            else -> SpotlightState.UNKNOWN
        }
    }

    fun getSpotlightData( isPremium: Boolean = true,
                          microtransactionResponse: MicrotransactionResponse? = null,
                          dateFormat:String?,
                          lcoale: Locale): SpotlightData {

        // A missing response or list yields end date 0, which also makes isWithinExpirationDate
        // false.
        val endDate = getEndDate(microtransactionResponse?.microtransactionList as ArrayList<Microtransaction>?)
        // With no response at all the rules are skipped and the state is NOT_AVAILABLE.
        val spotlightState = microtransactionResponse?.run {
                getSpotlightState(isPremium, endDate, analytics?.spotlight?.nextStartDate, analytics?.spotlight?.showHistory, isWithinExpirationDate(endDate))
        } ?: SpotlightState.NOT_AVAILABLE

        // A missing next start date is stored as 0, the same value the rules treat as no date.
        val spotlightData = SpotlightData(spotlightState,microtransactionResponse?.analytics?.spotlight?.nextStartDate ?: 0L, endDate, dateFormat, lcoale)
        Timber.d("spotlightData = $spotlightData")
        return spotlightData
    }

    fun getSpotlightData( isPremium: Boolean = true,
                          microtransactionResponse: MicrotransactionResponse? = null): SpotlightData {

        // Resolves the date format through the session-locale string resource and the locale
        // through LocaleManager, so callers need neither.
        return getSpotlightData(isPremium, microtransactionResponse, CoreApp.getContext().getString(DateFormat.fromLocale().dateFormat), LocaleManager.getLocaleFromEHLocale())
    }

    /**
     * Each constant holds a string resource id for a date pattern, not the pattern itself; the app
     * context resolves it.
     */
    enum class DateFormat(val dateFormat: Int) {
        US(R.string.spotlight_us_date_format),
        CA(R.string.spotlight_ca_date_format),
        UK(R.string.spotlight_uk_date_format),
        AU(R.string.spotlight_au_date_format);

        companion object {
            /**
             * Reads the session locale on every call; Canadian, British and Australian English get
             * their own formats, and every other locale falls back to US.
             */
            fun fromLocale(): DateFormat {
                val sessionPreferences = CoreDagger.core().sessionPreferences()
                return when (sessionPreferences.locale) {
                    Locales.EN_CA -> CA
                    Locales.EN_GB -> UK
                    Locales.EN_AU -> AU
                    else -> US
                }
            }
        }
    }


}
