package de.bravivan.apprating.domain

import app.rating.BaseMemberConditionSet
import app.time2.TimeSource
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase.Params.AfterConversation
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase.Params.OnContactList
import de.bravivan.apprating.domain.conditions.ContactListConditionStrategy
import de.bravivan.apprating.domain.conditions.MaybeLaterButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.PaywallVisitsConditionStrategy
import de.bravivan.apprating.domain.conditions.RatingButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.SendFeedbackButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.ShortInstallationPeriodConditionStrategy
import de.bravivan.apprating.domain.conditions.TimePassedSinceMaybeLaterClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.UserIsBaseMemberConditionStrategy
import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.DebugToggle
import de.bravivan.rating.domain.ShouldDisplayRatingDialogStrategy
import de.bravivan.rating.domain.model.RatingParams
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** When a base member is asked to rate the app: on the contact list, after two days and five paywall visits. */
class BaseMemberStrategyTest {

    /**
     * "now" is 100 days after the epoch, so the times counted back from it stay positive.
     */
    private val now = TimeUnit.DAYS.toMillis(100)
    private var premium = false
    private var debugToggleOn = false

    /**
     * Only the current time matters here, fixed at `now`. The other members return neutral values.
     */
    private val clock = object : TimeSource {
        override fun getCurrentMillis() = now
        override fun getFractionOfDay(date: Date) = 0f
        override fun convertDuration(duration: Long, scale: Long, unit: TimeUnit) = 0L
        override fun toMillis(duration: Long) = duration
        override fun getOffsetMinutes() = 0
        override fun getNanoTime() = 0L
    }
    private val debugToggles = object : IsDebugToggleEnabledUseCase {
        // Every debug toggle asked for answers with the same flag.
        override suspend fun invoke(toggle: DebugToggle) = debugToggleOn
    }
    private val strategy = BaseMemberStrategy(
        BaseMemberConditionSet().provideConditions(
            ContactListConditionStrategy(),
            RatingButtonClickedConditionStrategy(),
            ShortInstallationPeriodConditionStrategy(clock, debugToggles),
            UserIsBaseMemberConditionStrategy { premium },
            PaywallVisitsConditionStrategy(),
            SendFeedbackButtonClickedConditionStrategy(),
            MaybeLaterButtonClickedConditionStrategy(),
            TimePassedSinceMaybeLaterClickedConditionStrategy(clock, debugToggles),
        )
    )

    private fun daysAgo(days: Long) = now - TimeUnit.DAYS.toMillis(days)
    /**
     * Eligible means installed two days ago, five paywall visits, and "maybe later" last clicked
     * two days ago. Each copy below moves one value just short of that.
     */
    private val eligible = RatingParams.Stored(appInstallTimestamp = daysAgo(2), paywallVisitsCount = 5, maybeLaterButtonClickedTimestamp = daysAgo(2))

    private fun shows(params: RatingParams.Stored, origin: ShouldDisplayRatingDialogUseCase.Params = OnContactList) =
        runBlocking { strategy(ShouldDisplayRatingDialogStrategy.Params(params, origin)) }

    @Test
    fun anEligibleBaseMemberIsAskedOnTheContactListOnly() {
        assertTrue(shows(eligible))
        // Even an eligible member is not asked after a conversation.
        assertFalse(shows(eligible, AfterConversation(receivedMessages = 3, sentMessages = 3)))
    }

    @Test
    fun eachConditionCanHoldTheDialogBack() {
        // Each copy differs from `eligible` in one value, and that change alone must hide the
        // dialog.
        assertEquals(
            listOf(false, false, false, false, false, false),
            listOf(
                eligible.copy(appInstallTimestamp = daysAgo(1)),
                eligible.copy(paywallVisitsCount = 4),
                eligible.copy(hasRatingButtonBeenClicked = true),
                eligible.copy(hasSendFeedbackButtonBeenClicked = true),
                eligible.copy(maybeLaterButtonClickCount = 6),
                eligible.copy(maybeLaterButtonClickedTimestamp = daysAgo(1)),
            ).map { shows(it) }
        )
        // The lambda reads `premium` on each call, so changing it affects the strategy built
        // earlier.
        premium = true
        assertFalse(shows(eligible))
    }

    @Test
    fun theInstallationTimeDebugToggleSkipsTheWaiting() {
        debugToggleOn = true

        // With the toggle on, neither the install time nor the "maybe later" click needs any time
        // to have passed.
        assertTrue(shows(eligible.copy(appInstallTimestamp = now, maybeLaterButtonClickedTimestamp = now)))
    }
}
