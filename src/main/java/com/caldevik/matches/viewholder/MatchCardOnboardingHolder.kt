/*
 * A list row for the match onboarding card. A tap on its dismiss button posts
 * DISMISS_ONBOARDING_EVENT on the event bus, with MatchItemType.ONBOARDING as the payload, and
 * marks match onboarding complete in session preferences.
 */
package com.caldevik.matches.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.core.eventbus.EventBus
import com.caldevik.home.matches.dto.MatchItemType
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.extensions.LayoutContainer
import java.util.concurrent.TimeUnit

class MatchCardOnboardingHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    private var dismissButton: Button = containerView.findViewById(R.id.match_onboarding_dismiss_button)!!

    init {
        setIsRecyclable(true)

        // throttleFirst passes only the first tap in each one-second window, so a quick double tap
        // posts the event and writes the preference only once.
        RxView.clicks(dismissButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    EventBus.getBus().post(DISMISS_ONBOARDING_EVENT, MatchItemType.ONBOARDING)
                    CaldeVikApplication.get().appComponent().sessionPreferences().setMatchOnboardingComplete()
                })
    }

    companion object {

        const val DISMISS_ONBOARDING_EVENT = "matchOnboardingComplete"
    }
}
