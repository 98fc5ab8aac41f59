/*
 * Supplies a Set of AppRatingDialogConditionStrategy to the Dagger graph by asking a
 * BaseMemberConditionSet module to build it from eight condition strategies. The constructor only
 * stores the module and the eight providers. get() resolves each provider and passes the results,
 * with the module, to the static provideConditions, which calls the module and runs Dagger's
 * not-null check on the value it returns. The static create and provideConditions methods let
 * generated component code either build this factory or get the set directly from strategies it
 * has already resolved.
 */
package app.rating;

import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy;
import de.bravivan.apprating.domain.conditions.ContactListConditionStrategy;
import de.bravivan.apprating.domain.conditions.MaybeLaterButtonClickedConditionStrategy;
import de.bravivan.apprating.domain.conditions.PaywallVisitsConditionStrategy;
import de.bravivan.apprating.domain.conditions.RatingButtonClickedConditionStrategy;
import de.bravivan.apprating.domain.conditions.SendFeedbackButtonClickedConditionStrategy;
import de.bravivan.apprating.domain.conditions.ShortInstallationPeriodConditionStrategy;
import de.bravivan.apprating.domain.conditions.TimePassedSinceMaybeLaterClickedConditionStrategy;
import de.bravivan.apprating.domain.conditions.UserIsBaseMemberConditionStrategy;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * No state is kept between calls: every get() resolves all eight providers and calls the module
 * again. Whether the set or a strategy is shared across calls therefore depends on how the
 * providers themselves are scoped.
 */
public final class BaseMemberConditionSetFactory implements Factory<Set<AppRatingDialogConditionStrategy>> {
    /**
     * The module is held as a plain instance, not a Provider, so the same module object serves
     * every get() call.
     */
    private final BaseMemberConditionSet factory;
    /**
     * The strategy providers are stored unresolved, and none of them is asked for a value until
     * get() runs.
     */
    private final Provider<ContactListConditionStrategy> contactListCondition;
    private final Provider<RatingButtonClickedConditionStrategy> ratingButtonCondition;
    private final Provider<ShortInstallationPeriodConditionStrategy> shortInstallationCondition;
    private final Provider<UserIsBaseMemberConditionStrategy> userIsBaseMemberCondition;
    private final Provider<PaywallVisitsConditionStrategy> paywallVisitsCondition;
    private final Provider<SendFeedbackButtonClickedConditionStrategy> sendFeedbackButtonCondition;
    private final Provider<MaybeLaterButtonClickedConditionStrategy> maybeLaterButtonCondition;
    private final Provider<TimePassedSinceMaybeLaterClickedConditionStrategy> timePassedCondition;

    /**
     * Stores each argument as given, without null checks; a null module or provider shows up only
     * later, as a NullPointerException when get() dereferences it.
     */
    public BaseMemberConditionSetFactory(
            BaseMemberConditionSet factory,
            Provider<ContactListConditionStrategy> contactListCondition,
            Provider<RatingButtonClickedConditionStrategy> ratingButtonCondition,
            Provider<ShortInstallationPeriodConditionStrategy> shortInstallationCondition,
            Provider<UserIsBaseMemberConditionStrategy> userIsBaseMemberCondition,
            Provider<PaywallVisitsConditionStrategy> paywallVisitsCondition,
            Provider<SendFeedbackButtonClickedConditionStrategy> sendFeedbackButtonCondition,
            Provider<MaybeLaterButtonClickedConditionStrategy> maybeLaterButtonCondition,
            Provider<TimePassedSinceMaybeLaterClickedConditionStrategy> timePassedCondition) {
        this.factory = factory;
        this.contactListCondition = contactListCondition;
        this.ratingButtonCondition = ratingButtonCondition;
        this.shortInstallationCondition = shortInstallationCondition;
        this.userIsBaseMemberCondition = userIsBaseMemberCondition;
        this.paywallVisitsCondition = paywallVisitsCondition;
        this.sendFeedbackButtonCondition = sendFeedbackButtonCondition;
        this.maybeLaterButtonCondition = maybeLaterButtonCondition;
        this.timePassedCondition = timePassedCondition;
    }

    /**
     * Forwards all nine arguments unchanged to the constructor. Every parameter has its own type,
     * so passing two of them in the wrong order fails to compile instead of wiring the wrong
     * strategy.
     */
    public static BaseMemberConditionSetFactory create(
            BaseMemberConditionSet factory,
            Provider<ContactListConditionStrategy> contactListCondition,
            Provider<RatingButtonClickedConditionStrategy> ratingButtonCondition,
            Provider<ShortInstallationPeriodConditionStrategy> shortInstallationCondition,
            Provider<UserIsBaseMemberConditionStrategy> userIsBaseMemberCondition,
            Provider<PaywallVisitsConditionStrategy> paywallVisitsCondition,
            Provider<SendFeedbackButtonClickedConditionStrategy> sendFeedbackButtonCondition,
            Provider<MaybeLaterButtonClickedConditionStrategy> maybeLaterButtonCondition,
            Provider<TimePassedSinceMaybeLaterClickedConditionStrategy> timePassedCondition) {
        return new BaseMemberConditionSetFactory(
                factory,
                contactListCondition,
                ratingButtonCondition,
                shortInstallationCondition,
                userIsBaseMemberCondition,
                paywallVisitsCondition,
                sendFeedbackButtonCondition,
                maybeLaterButtonCondition,
                timePassedCondition);
    }

    /**
     * Takes strategies that are already resolved, so a caller holding them needs no factory
     * instance. The eight strategies go to the module in the order of the module's own parameter
     * list. If the module returns null, Dagger's check throws a NullPointerException instead of
     * passing null on to the caller.
     */
    public static Set<AppRatingDialogConditionStrategy> provideConditions(
            BaseMemberConditionSet factory,
            ContactListConditionStrategy contactListConditionStrategy,
            RatingButtonClickedConditionStrategy ratingButtonClickedConditionStrategy,
            ShortInstallationPeriodConditionStrategy shortInstallationPeriodConditionStrategy,
            UserIsBaseMemberConditionStrategy userIsBaseMemberConditionStrategy,
            PaywallVisitsConditionStrategy paywallVisitsConditionStrategy,
            SendFeedbackButtonClickedConditionStrategy sendFeedbackButtonClickedConditionStrategy,
            MaybeLaterButtonClickedConditionStrategy maybeLaterButtonClickedConditionStrategy,
            TimePassedSinceMaybeLaterClickedConditionStrategy timePassedSinceMaybeLaterClickedConditionStrategy) {
        // Preconditions.checkNotNullFromProvides wraps the module result, so the dialog logic always receives the value checked by
        // that call rather than the raw return.
        return Preconditions.checkNotNullFromProvides(factory.provideConditions(
                contactListConditionStrategy,
                ratingButtonClickedConditionStrategy,
                shortInstallationPeriodConditionStrategy,
                userIsBaseMemberConditionStrategy,
                paywallVisitsConditionStrategy,
                sendFeedbackButtonClickedConditionStrategy,
                maybeLaterButtonClickedConditionStrategy,
                timePassedSinceMaybeLaterClickedConditionStrategy));
    }

    /**
     * Each request for the set costs eight provider lookups plus one module call, so nine calls in
     * total every time, because nothing is reused from an earlier get().
     */
    @Override
    public Set<AppRatingDialogConditionStrategy> get() {
        // Java evaluates arguments left to right, so the providers run from contactListCondition
        // to timePassedCondition; if one of them throws, the later ones are never asked.
        return provideConditions(
                factory,
                contactListCondition.get(),
                ratingButtonCondition.get(),
                shortInstallationCondition.get(),
                userIsBaseMemberCondition.get(),
                paywallVisitsCondition.get(),
                sendFeedbackButtonCondition.get(),
                maybeLaterButtonCondition.get(),
                timePassedCondition.get());
    }
}
