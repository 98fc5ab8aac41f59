/*
 * Exposes the endpoints of UserObservableDataRestApi as Observables, mostly passing calls straight
 * through. A few methods supply request values themselves: a fixed provider, the current time and
 * a MicrotransactionType id. isIncognitoAvailable turns a purchase history into an IncognitoStatus
 * and records it in session preferences.
 */
package com.caldevik.retrofit2.userdata

import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.dagger.scope.ApplicationScope
import com.caldevik.dto.settings.AccountSettingsResponse
import com.caldevik.dto.settings.EmailPreferencesResponse
import com.caldevik.dto.settings.FacebookIdentity
import com.caldevik.dto.settings.MatchSettingsResponse
import com.caldevik.dto.settings.SubscriptionInfo
import com.caldevik.dto.settings.UserDetailResponse
import com.caldevik.dto.subscription.IncognitoStatus
import com.caldevik.dto.subscription.microtransaction.MicrotransactionType
import com.caldevik.dto.subscription.microtransaction.history.MicrotransactionHistoryContainer
import com.caldevik.dto.subscription.microtransaction.history.MicrotransactionResponse
import com.caldevik.dto.subscription.microtransaction.incognito.MutateIncognitoStatusContainer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Holds no state beyond the rest interface, so its methods can be called in any order.
 */
@ApplicationScope
class UserObservableDataService(private val restApi: UserObservableDataRestApi) {

    /****************************
     * INCOGNITO STUFF
     **************************/

    fun getIncognitoMutateObservable(method: String, microtransactionPurchaseID: String): Observable<MutateIncognitoStatusContainer> {
        // Both arguments go out unchanged as form fields; unlike purchase history, results are not
        // moved to the main thread.
        return restApi.mutateIncognito(method, microtransactionPurchaseID)
    }

    fun getPurchaseHistory(microtransactionId: Long): Observable<MicrotransactionHistoryContainer> {
        // This is the only method here that delivers results on the Android main thread.
        return restApi.getPurchaseHistory(microtransactionId)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns false and writes nothing when the container reports errors; otherwise it stores
     * status, purchase id and current time before answering.
     */
    private fun isIncognitoAvailable(microtransactionHistoryContainer: MicrotransactionHistoryContainer): Boolean {
        if (!microtransactionHistoryContainer.hasErrors()) {
            val purchases = microtransactionHistoryContainer.response.purchases
            var status = IncognitoStatus.DISABLED
            // These defaults survive when purchases exist but none is active, giving DISABLED with
            // id 1; a null or empty list gives UNPURCHASED with id 1.
            var microtransactionPurchaseId = 1L
            if (purchases != null && !purchases.isEmpty()) {
                // Only the first active purchase counts: history [inactive, active enabled id 42]
                // yields PURCHASED_ENABLED, stores 42 and returns true.
                val activePurchase = purchases.firstOrNull { it.active }
                if (activePurchase != null) {
                    status = if (activePurchase.enabled) IncognitoStatus.PURCHASED_ENABLED else IncognitoStatus.PURCHASED_DISABLED
                    microtransactionPurchaseId = activePurchase.microtransactionPurchaseId
                }
            } else {
                status = IncognitoStatus.UNPURCHASED
            }

            Timber.d("onRequestSuccess with status $status microtransactionPurchaseId $microtransactionPurchaseId")

            CoreDagger.core().sessionPreferences().setTimeSinceLastIncognitoCheck(System.currentTimeMillis())
            CoreDagger.core().sessionPreferences().setIncognitoStatus(status)
            CoreDagger.core().sessionPreferences().setMicrotransactionPurchaseId(microtransactionPurchaseId)

            // Owning the purchase decides the result; whether it is switched on does not.
            return status == IncognitoStatus.PURCHASED_ENABLED || status == IncognitoStatus.PURCHASED_DISABLED
        }
        return false
    }

    fun getBillingSettings(): Observable<AccountSettingsResponse> {
        return restApi.getBillingSettings()
    }

    fun getAccountSettings(): Observable<UserDetailResponse> {
        return restApi.getAccountSettings()
    }

    fun checkUserIdentity(): Observable<FacebookIdentity> {
        return restApi.checkUserIdentity("firebase")
    }

    fun getMatchSettings(): Observable<MatchSettingsResponse> {
        return restApi.getMatchPreferences()
    }

    fun deleteFacebookLink(): Observable<String> {
        return restApi.deleteFacebookLink()
    }

    fun getEmailPreferences(): Observable<EmailPreferencesResponse> {
        // The current time in milliseconds fills the `_` query.
        return restApi.getEmailPreferences(System.currentTimeMillis())
    }

    fun postEmailPreferences(emailPreferences: EmailPreferencesResponse): Observable<EmailPreferencesResponse> {
        return restApi.postEmailPreferences(emailPreferences)
    }

    fun getSubscriptionInfo(): Observable<SubscriptionInfo> {
        return restApi.getSubscriptionInfo()
    }

    fun getMicrotransactionDetails(microtransactionType: MicrotransactionType): Observable<MicrotransactionResponse> {
        // Only the type's id is sent, as the microtransactionId query.
        return restApi.getMicrotransactionDetails(microtransactionType.id)
    }
}
