/*
 * Drives the onboarding carousel: five pages, each with text, a background image and an analytics
 * event name, plus a timer that moves the page forward every five seconds and publishes it through
 * autoAdvanceData. currentPage is shared state that the timer increments and publishes. Page
 * positions 0–4 also select the login and sign-up event names. setupAutoAdvance starts the timer,
 * stopAutoAdvance cancels it, and the timer also cancels itself after one full pass.
 */
package com.caldevik.auth.onboarding.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.caldevik.auth.onboarding.model.OnboardingItem
import com.caldevik.auth.onboarding.model.OnboardingPageType
import com.caldevik.authentication.R
import com.caldevik.core.CoreApp
import com.caldevik.core.tracking.FlurryTracker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class OnboardingViewModel : ViewModel(), OnboardingViewModelContract {

    companion object {
        /**
         * Must equal the number of pages built by onboardingPages, because the timer wraps when
         * currentPage reaches this value.
         */
        const val PAGE_NUM = 5
    }

    /**
     * The list is rebuilt on every read, with strings loaded through the application context, so
     * each caller gets a fresh list. Only the first page passes a page type explicitly.
     */
    override val onboardingPages: ArrayList<OnboardingItem>
        get() {
            val pages = ArrayList<OnboardingItem>()

            CoreApp.getContext().apply {
                val onboarding00 = OnboardingItem(OnboardingPageType.INTRO,
                    resources.getString(R.string.onboarding_text_00),
                        R.drawable.onboarding_page_00, "AppLaunch_Logo_Screen_Displayed")
                val onboarding01 = OnboardingItem(text = resources.getString(R.string.onboarding_text_01),
                        bgImage = R.drawable.onboarding_page_01, event = "AppLaunch_RQ_Screen_Displayed")
                val onboarding02 = OnboardingItem(text = resources.getString(R.string.onboarding_text_02),
                    bgImage = R.drawable.onboarding_page_02, event = "AppLaunch_Matches_Screen_Displayed")
                val onboarding03 = OnboardingItem(text = resources.getString(R.string.onboarding_text_03),
                    bgImage = R.drawable.onboarding_page_03, event = "AppLaunch_Compatibility_Screen_Displayed")
                val onboarding04 = OnboardingItem(text = resources.getString(R.string.onboarding_text_04),
                        bgImage = R.drawable.onboarding_page_04, event = "AppLaunch_Questions_Screen_Displayed")

                pages.add(onboarding00)
                pages.add(onboarding01)
                pages.add(onboarding02)
                pages.add(onboarding03)
                pages.add(onboarding04)
            }

            return pages
        }

    /**
     * Index of the page the timer last moved to. stopAutoAdvance leaves it untouched, so a
     * restarted timer continues from here.
     */
    var currentPage = 0
    var autoAdvanceData = MutableLiveData<Int>()
    private var disposable: Disposable? = null

    override fun trackEvent(eventName: String) {
        FlurryTracker.setTracker(eventName, true)
    }

    override fun setupAutoAdvance() {
        // interval emits its first tick after five seconds, not at once. Ticks are delivered on
        // the main thread because accept publishes with setValue.
        disposable =
                Observable.interval(5, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(object : Consumer<Long> {
                            override fun accept(t: Long) {
                                // Example: from page 4 the increment gives 5, which wraps to 0 and
                                // cancels the timer. Observers still receive 0 because setValue
                                // runs after the stop.
                                currentPage++
                                // After the last page, wrap to the first one and stop advancing
                                if (currentPage == PAGE_NUM) {
                                    currentPage = 0
                                    stopAutoAdvance()
                                }
                                autoAdvanceData.setValue(currentPage)
                            }
                        })
    }

    override fun stopAutoAdvance() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // Clearing the field makes a repeated call do nothing.
        disposable = null
    }

    override fun getLogInClickEvent(position: Int): String {
        // Positions outside 0–4 give an empty event name.
        return when (position) {
            0 -> "AppLaunch_Logo_Screen_login"
            1 -> "AppLaunch_RQ_Screen_login"
            2 -> "AppLaunch_Matches_Screen_login"
            3 -> "AppLaunch_Compatibility_Screen_login"
            4 -> "AppLaunch_Questions_Screen_login"
            else -> ""
        }
    }

    override fun getSignUpClickEvent(position: Int): String {
        return when (position) {
            0 -> "AppLaunch_Logo_Screen_Reg"
            1 -> "AppLaunch_RQ_Screen_Reg"
            2 -> "AppLaunch_Matches_Screen_Reg"
            3 -> "AppLaunch_Compatibility_Screen_Reg"
            4 -> "AppLaunch_Questions_Screen_Reg"
            else -> ""
        }
    }
}
