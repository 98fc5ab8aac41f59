/*
 * Supplies a Set of AppRatingDialogConditionStrategy to the Dagger graph by asking a
 * PremiumLongConditionSet module to build it from eight strategies, among them the long
 * installation period and premium user checks. The constructor stores the module and eight
 * providers. get() resolves each provider and passes the values, with the module, to the static
 * provideConditions, which calls the module and applies Dagger's not-null check. The static create
 * and provideConditions methods let component code build the factory or get the set straight from
 * resolved strategies.
 */
package app.rating;

import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy;
import de.bravivan.apprating.domain.conditions.LeftConversationConditionStrategy;
import de.bravivan.apprating.domain.conditions.LongInstallationPeriodConditionStrategy;
import de.bravivan.apprating.domain.conditions.MaybeLaterButtonClickedConditionStrategy;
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
 * Each get() call builds the set again from scratch: eight provider lookups and one module call,
 * with nothing kept on this object between calls.
 */
public final class LongInstallationConditionSetFactory implements Factory<Set<AppRatingDialogConditionStrategy>> {
    /**
     * The module is stored directly, so every get() uses this one PremiumLongConditionSet object.
     */
    private final PremiumLongConditionSet factory;
    /**
     * The providers are stored unresolved and are asked for values only inside get(); their
     * scoping decides whether repeated calls see the same strategy instance.
     */
    private final Provider<LeftConversationConditionStrategy> leftConversationCondition;
    private final Provider<UserIsPremiumConditionStrategy> userIsPremiumCondition;
    private final Provider<LongInstallationPeriodConditionStrategy> longInstallationCondition;
    private final Provider<MaybeLaterButtonClickedConditionStrategy> maybeLaterButtonCondition;
    private final Provider<RatingButtonClickedConditionStrategy> ratingButtonCondition;
    private final Provider<MessageConditionStrategy> messageCondition;
    private final Provider<TimePassedSinceMaybeLaterClickedConditionStrategy> timePassedCondition;
    private final Provider<SendFeedbackButtonClickedConditionStrategy> sendFeedbackButtonCondition;

    /**
     * Keeps the arguments exactly as passed, with no null checks, so a null module or provider
     * shows up only as a NullPointerException on the first get().
     */
    public LongInstallationConditionSetFactory(
            PremiumLongConditionSet factory,
            Provider<LeftConversationConditionStrategy> leftConversationCondition,
            Provider<UserIsPremiumConditionStrategy> userIsPremiumCondition,
            Provider<LongInstallationPeriodConditionStrategy> longInstallationCondition,
            Provider<MaybeLaterButtonClickedConditionStrategy> maybeLaterButtonCondition,
            Provider<RatingButtonClickedConditionStrategy> ratingButtonCondition,
            Provider<MessageConditionStrategy> messageCondition,
            Provider<TimePassedSinceMaybeLaterClickedConditionStrategy> timePassedCondition,
            Provider<SendFeedbackButtonClickedConditionStrategy> sendFeedbackButtonCondition) {
        this.factory = factory;
        this.leftConversationCondition = leftConversationCondition;
        this.userIsPremiumCondition = userIsPremiumCondition;
        this.longInstallationCondition = longInstallationCondition;
        this.maybeLaterButtonCondition = maybeLaterButtonCondition;
        this.ratingButtonCondition = ratingButtonCondition;
        this.messageCondition = messageCondition;
        this.timePassedCondition = timePassedCondition;
        this.sendFeedbackButtonCondition = sendFeedbackButtonCondition;
    }

    /**
     * Passes the nine arguments straight to the constructor. Each parameter has a distinct type,
     * so a misordered argument is a compile error and cannot silently wire the wrong strategy.
     */
    public static LongInstallationConditionSetFactory create(
            PremiumLongConditionSet factory,
            Provider<LeftConversationConditionStrategy> leftConversationCondition,
            Provider<UserIsPremiumConditionStrategy> userIsPremiumCondition,
            Provider<LongInstallationPeriodConditionStrategy> longInstallationCondition,
            Provider<MaybeLaterButtonClickedConditionStrategy> maybeLaterButtonCondition,
            Provider<RatingButtonClickedConditionStrategy> ratingButtonCondition,
            Provider<MessageConditionStrategy> messageCondition,
            Provider<TimePassedSinceMaybeLaterClickedConditionStrategy> timePassedCondition,
            Provider<SendFeedbackButtonClickedConditionStrategy> sendFeedbackButtonCondition) {
        return new LongInstallationConditionSetFactory(
                factory,
                leftConversationCondition,
                userIsPremiumCondition,
                longInstallationCondition,
                maybeLaterButtonCondition,
                ratingButtonCondition,
                messageCondition,
                timePassedCondition,
                sendFeedbackButtonCondition);
    }

    /**
     * Lets a caller that already holds the eight strategies get the set without creating a
     * factory. The strategies go to the module in its parameter order, which starts with the
     * left-conversation strategy here, unlike BaseMemberConditionSetFactory. Dagger's check throws
     * a NullPointerException if the module returns null.
     */
    public static Set<AppRatingDialogConditionStrategy> provideConditions(
            PremiumLongConditionSet factory,
            LeftConversationConditionStrategy leftConversationConditionStrategy,
            UserIsPremiumConditionStrategy userIsPremiumConditionStrategy,
            LongInstallationPeriodConditionStrategy longInstallationPeriodConditionStrategy,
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
                longInstallationPeriodConditionStrategy,
                maybeLaterButtonClickedConditionStrategy,
                ratingButtonClickedConditionStrategy,
                messageConditionStrategy,
                timePassedSinceMaybeLaterClickedConditionStrategy,
                sendFeedbackButtonClickedConditionStrategy));
    }

    /**
     * Resolves the eight providers and delegates to the static provideConditions, so both ways of
     * getting the set run the same module call and the same null check.
     */
    @Override
    public Set<AppRatingDialogConditionStrategy> get() {
        // Arguments are evaluated left to right, so leftConversationCondition is resolved first
        // and sendFeedbackButtonCondition last; an exception from any provider stops the ones
        // after it.
        return provideConditions(
                factory,
                leftConversationCondition.get(),
                userIsPremiumCondition.get(),
                longInstallationCondition.get(),
                maybeLaterButtonCondition.get(),
                ratingButtonCondition.get(),
                messageCondition.get(),
                timePassedCondition.get(),
                sendFeedbackButtonCondition.get());
    }
}
