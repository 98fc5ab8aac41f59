/*
 * Supplies an IsYourChoiceVisitedUseCase built by ChoiceModule from an EventOccurrenceTracker. The
 * module instance is fixed at construction, while the tracker is taken from its provider on each
 * get(). provide performs the module call directly when both objects are already at hand.
 */
package seltatia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.sytaro.sytaro.domain.usecase.IsYourChoiceVisitedUseCase;
import event.occurrence.EventOccurrenceTracker;

public final class IsYourChoiceVisitedUseCaseFactory implements Factory<IsYourChoiceVisitedUseCase> {
    private final ChoiceModule module;

    private final Provider<EventOccurrenceTracker> provider;

    public IsYourChoiceVisitedUseCaseFactory(ChoiceModule module, Provider<EventOccurrenceTracker> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static IsYourChoiceVisitedUseCaseFactory create(ChoiceModule module,
                                                           Provider<EventOccurrenceTracker> provider) {
        return new IsYourChoiceVisitedUseCaseFactory(module, provider);
    }

    public static IsYourChoiceVisitedUseCase provide(ChoiceModule instance, EventOccurrenceTracker eventOccurrenceTracker) {
        // Throws instead of injecting null if the module returns no use case.
        return Preconditions.checkNotNullFromProvides(instance.isYourChoiceVisitedUseCase(eventOccurrenceTracker));
    }

    @Override
    public IsYourChoiceVisitedUseCase get() {
        return provide(module, provider.get());
    }
}
