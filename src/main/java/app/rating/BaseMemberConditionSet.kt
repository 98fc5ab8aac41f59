/*
 * Gathers eight app-rating condition strategies, each injected by its concrete type, into one Set
 * that Dagger binds as Set<AppRatingDialogConditionStrategy>.
 */
package app.rating

import dagger.Module
import dagger.Provides
import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy
import de.bravivan.apprating.domain.conditions.ContactListConditionStrategy
import de.bravivan.apprating.domain.conditions.MaybeLaterButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.PaywallVisitsConditionStrategy
import de.bravivan.apprating.domain.conditions.RatingButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.SendFeedbackButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.ShortInstallationPeriodConditionStrategy
import de.bravivan.apprating.domain.conditions.TimePassedSinceMaybeLaterClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.UserIsBaseMemberConditionStrategy

/**
 * PremiumLongConditionSet and PremiumMediumConditionSet provide this same Set key, so at most one
 * of the three modules can be installed in any one component; otherwise Dagger reports a duplicate
 * binding.
 */
@Module
class BaseMemberConditionSet {
    @Provides
    fun provideConditions(
        contactListConditionStrategy: ContactListConditionStrategy,
        ratingButtonClickedConditionStrategy: RatingButtonClickedConditionStrategy,
        shortInstallationPeriodConditionStrategy: ShortInstallationPeriodConditionStrategy,
        userIsBaseMemberConditionStrategy: UserIsBaseMemberConditionStrategy,
        paywallVisitsConditionStrategy: PaywallVisitsConditionStrategy,
        sendFeedbackButtonClickedConditionStrategy: SendFeedbackButtonClickedConditionStrategy,
        maybeLaterButtonClickedConditionStrategy: MaybeLaterButtonClickedConditionStrategy,
        timePassedSinceMaybeLaterClickedConditionStrategy: TimePassedSinceMaybeLaterClickedConditionStrategy
    ): Set<@JvmSuppressWildcards AppRatingDialogConditionStrategy> =
        setOf(
            contactListConditionStrategy,
            ratingButtonClickedConditionStrategy,
            shortInstallationPeriodConditionStrategy,
            userIsBaseMemberConditionStrategy,
            paywallVisitsConditionStrategy,
            sendFeedbackButtonClickedConditionStrategy,
            maybeLaterButtonClickedConditionStrategy,
            timePassedSinceMaybeLaterClickedConditionStrategy
        )
}
