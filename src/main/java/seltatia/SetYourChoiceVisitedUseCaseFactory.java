/*
 * Supplies a SetYourChoiceVisitedUseCase created by ChoiceModule's setYourChoiceVisitedUseCase
 * from an EventOccurrenceTracker, using the same module and tracker types as
 * IsYourChoiceVisitedUseCaseFactory. The tracker is resolved from the provider on each get().
 */
package seltatia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.sytaro.sytaro.domain.usecase.SetYourChoiceVisitedUseCase;
import event.occurrence.EventOccurrenceTracker;

public final class SetYourChoiceVisitedUseCaseFactory implements Factory<SetYourChoiceVisitedUseCase> {
    private final ChoiceModule module;

    private final Provider<EventOccurrenceTracker> provider;

    public SetYourChoiceVisitedUseCaseFactory(ChoiceModule module, Provider<EventOccurrenceTracker> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SetYourChoiceVisitedUseCaseFactory create(ChoiceModule module,
            Provider<EventOccurrenceTracker> provider) {
        return new SetYourChoiceVisitedUseCaseFactory(module, provider);
    }

    public static SetYourChoiceVisitedUseCase provide(ChoiceModule instance, EventOccurrenceTracker eventOccurrenceTracker) {
        // Throws rather than hand a null use case to its consumers.
        return Preconditions.checkNotNullFromProvides(instance.setYourChoiceVisitedUseCase(eventOccurrenceTracker));
    }

    @Override
    public SetYourChoiceVisitedUseCase get() {
        return provide(module, provider.get());
    }
}
