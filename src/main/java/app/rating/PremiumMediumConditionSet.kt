/*
 * Provides the condition set for the medium premium variant, collecting eight strategies, each
 * requested by its concrete type, into one Set<AppRatingDialogConditionStrategy> binding.
 */
package app.rating

import dagger.Module
import dagger.Provides
import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy
import de.bravivan.apprating.domain.conditions.LeftConversationConditionStrategy
import de.bravivan.apprating.domain.conditions.MaybeLaterButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.MediumInstallationPeriodConditionStrategy
import de.bravivan.apprating.domain.conditions.MessageConditionStrategy
import de.bravivan.apprating.domain.conditions.RatingButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.SendFeedbackButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.TimePassedSinceMaybeLaterClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.UserIsPremiumConditionStrategy

/**
 * Matches PremiumLongConditionSet except that MediumInstallationPeriodConditionStrategy takes the
 * place of the long one. Since both modules and BaseMemberConditionSet bind the same Set key,
 * installing two of them in one component is a duplicate binding.
 */
@Module
class PremiumMediumConditionSet {
    @Provides
    fun provideConditions(
        leftConversationConditionStrategy: LeftConversationConditionStrategy,
        userIsPremiumConditionStrategy: UserIsPremiumConditionStrategy,
        mediumInstallationPeriodConditionStrategy: MediumInstallationPeriodConditionStrategy,
        maybeLaterButtonClickedConditionStrategy: MaybeLaterButtonClickedConditionStrategy,
        ratingButtonClickedConditionStrategy: RatingButtonClickedConditionStrategy,
        messageConditionStrategy: MessageConditionStrategy,
        timePassedSinceMaybeLaterClickedConditionStrategy: TimePassedSinceMaybeLaterClickedConditionStrategy,
        sendFeedbackButtonClickedConditionStrategy: SendFeedbackButtonClickedConditionStrategy

    ): Set<@JvmSuppressWildcards AppRatingDialogConditionStrategy> =
        setOf(
            leftConversationConditionStrategy,
            userIsPremiumConditionStrategy,
            mediumInstallationPeriodConditionStrategy,
            maybeLaterButtonClickedConditionStrategy,
            ratingButtonClickedConditionStrategy,
            messageConditionStrategy,
            timePassedSinceMaybeLaterClickedConditionStrategy,
            sendFeedbackButtonClickedConditionStrategy
        )
}
