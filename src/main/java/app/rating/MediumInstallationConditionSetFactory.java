/*
 * Supplies a Set of AppRatingDialogConditionStrategy to the Dagger graph from a
 * PremiumMediumConditionSet module and eight strategies. Apart from the module type and the medium
 * installation period strategy in third place, its wiring matches
 * LongInstallationConditionSetFactory parameter for parameter. The constructor stores the module
 * and the providers. get() resolves every provider and calls the static provideConditions, which
 * calls the module and applies Dagger's not-null check to the result. The static create lets
 * component code build the factory without calling the constructor itself.
 */
package app.rating;

import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy;
import de.bravivan.apprating.domain.conditions.LeftConversationConditionStrategy;
import de.bravivan.apprating.domain.conditions.MaybeLaterButtonClickedConditionStrategy;
import de.bravivan.apprating.domain.conditions.MediumInstallationPeriodConditionStrategy;
import de.bravivan.apprating.domain.conditions.MessageConditionStrategy;
import de.bravivan.apprating.domain.conditions.RatingButtonClickedConditionStrategy;
import de.bravivan.apprating.domain.conditions.SendFeedbackButtonClickedConditionStrategy;
import de.bravivan.apprating.domain.conditions.TimePassedSinceMaybeLaterClickedConditionStrategy;
import de.bravivan.apprating.domain.conditions.UserIsPremiumConditionStrategy;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Nothing is cached on this object, so every get() repeats the eight provider lookups and the
 * single module call and may return a different set each time.
 */
public final class MediumInstallationConditionSetFactory implements Factory<Set<AppRatingDialogConditionStrategy>> {
    /**
     * A plain module reference, shared by every get() call for the life of this factory.
     */
    private final PremiumMediumConditionSet factory;
    /**
     * The strategy providers are held unresolved. They are only asked for values when get() runs,
     * so building the factory does not resolve any strategy.
     */
    private final Provider<LeftConversationConditionStrategy> leftConversationCondition;
    private final Provider<UserIsPremiumConditionStrategy> userIsPremiumCondition;
    private final Provider<MediumInstallationPeriodConditionStrategy> mediumInstallationCondition;
    private final Provider<MaybeLaterButtonClickedConditionStrategy> maybeLaterButtonCondition;
    private final Provider<RatingButtonClickedConditionStrategy> ratingButtonCondition;
    private final Provider<MessageConditionStrategy> messageCondition;
    private final Provider<TimePassedSinceMaybeLaterClickedConditionStrategy> timePassedCondition;
    private final Provider<SendFeedbackButtonClickedConditionStrategy> sendFeedbackButtonCondition;

    /**
     * Assigns the arguments without checking them; a null here is not noticed until get()
     * dereferences it and throws a NullPointerException.
     */
    public MediumInstallationConditionSetFactory(
            PremiumMediumConditionSet factory,
            Provider<LeftConversationConditionStrategy> leftConversationCondition,
            Provider<UserIsPremiumConditionStrategy> userIsPremiumCondition,
            Provider<MediumInstallationPeriodConditionStrategy> mediumInstallationCondition,
            Provider<MaybeLaterButtonClickedConditionStrategy> maybeLaterButtonCondition,
            Provider<RatingButtonClickedConditionStrategy> ratingButtonCondition,
            Provider<MessageConditionStrategy> messageCondition,
            Provider<TimePassedSinceMaybeLaterClickedConditionStrategy> timePassedCondition,
            Provider<SendFeedbackButtonClickedConditionStrategy> sendFeedbackButtonCondition) {
        this.factory = factory;
        this.leftConversationCondition = leftConversationCondition;
        this.userIsPremiumCondition = userIsPremiumCondition;
        this.mediumInstallationCondition = mediumInstallationCondition;
        this.maybeLaterButtonCondition = maybeLaterButtonCondition;
        this.ratingButtonCondition = ratingButtonCondition;
        this.messageCondition = messageCondition;
        this.timePassedCondition = timePassedCondition;
        this.sendFeedbackButtonCondition = sendFeedbackButtonCondition;
    }

    /**
     * Hands the nine arguments to the constructor in the same order. Because all parameter types
     * differ, a swap between two of them is rejected by the compiler.
     */
    public static MediumInstallationConditionSetFactory create(
            PremiumMediumConditionSet factory,
            Provider<LeftConversationConditionStrategy> leftConversationCondition,
            Provider<UserIsPremiumConditionStrategy> userIsPremiumCondition,
            Provider<MediumInstallationPeriodConditionStrategy> mediumInstallationCondition,
            Provider<MaybeLaterButtonClickedConditionStrategy> maybeLaterButtonCondition,
            Provider<RatingButtonClickedConditionStrategy> ratingButtonCondition,
            Provider<MessageConditionStrategy> messageCondition,
            Provider<TimePassedSinceMaybeLaterClickedConditionStrategy> timePassedCondition,
            Provider<SendFeedbackButtonClickedConditionStrategy> sendFeedbackButtonCondition) {
        return new MediumInstallationConditionSetFactory(
                factory,
                leftConversationCondition,
                userIsPremiumCondition,
                mediumInstallationCondition,
                maybeLaterButtonCondition,
                ratingButtonCondition,
                messageCondition,
                timePassedCondition,
                sendFeedbackButtonCondition);
    }

    /**
     * Builds the set from strategies the caller has already resolved, with no factory instance
     * needed. The eight strategies are passed in the module's parameter order, with the medium
     * installation period strategy third. A null result from the module is turned into a
     * NullPointerException by Dagger's check.
     */
    public static Set<AppRatingDialogConditionStrategy> provideConditions(
            PremiumMediumConditionSet factory,
            LeftConversationConditionStrategy leftConversationConditionStrategy,
            UserIsPremiumConditionStrategy userIsPremiumConditionStrategy,
            MediumInstallationPeriodConditionStrategy mediumInstallationPeriodConditionStrategy,
            MaybeLaterButtonClickedConditionStrategy maybeLaterButtonClickedConditionStrategy,
            RatingButtonClickedConditionStrategy ratingButtonClickedConditionStrategy,
            MessageConditionStrategy messageConditionStrategy,
            TimePassedSinceMaybeLaterClickedConditionStrategy timePassedSinceMaybeLaterClickedConditionStrategy,
            SendFeedbackButtonClickedConditionStrategy sendFeedbackButtonClickedConditionStrategy) {
        // The module result passes through Preconditions.checkNotNullFromProvides before being returned, so callers get the value
        // as checked by that call.
        return Preconditions.checkNotNullFromProvides(factory.provideConditions(
                leftConversationConditionStrategy,
                userIsPremiumConditionStrategy,
                mediumInstallationPeriodConditionStrategy,
                maybeLaterButtonClickedConditionStrategy,
                ratingButtonClickedConditionStrategy,
                messageConditionStrategy,
                timePassedSinceMaybeLaterClickedConditionStrategy,
                sendFeedbackButtonClickedConditionStrategy));
    }

    /**
     * Resolves the providers and then takes the same static path as direct callers, so the module
     * call and the null check are shared by both routes.
     */
    @Override
    public Set<AppRatingDialogConditionStrategy> get() {
        // With left-to-right argument evaluation, leftConversationCondition is resolved first and
        // sendFeedbackButtonCondition last; a failing provider stops the ones after it from being
        // resolved.
        return provideConditions(
                factory,
                leftConversationCondition.get(),
                userIsPremiumCondition.get(),
                mediumInstallationCondition.get(),
                maybeLaterButtonCondition.get(),
                ratingButtonCondition.get(),
                messageCondition.get(),
                timePassedCondition.get(),
                sendFeedbackButtonCondition.get());
    }
}
