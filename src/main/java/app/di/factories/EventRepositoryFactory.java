/*
 * Supplies the EventRepository by passing the EventStateDataSource from its provider to
 * EventEngineModule.createEventRepository. Its input type is the type ServiceFactory produces, and
 * ServiceFactory's own input is the type ContextApiClientFactory produces.
 */
package app.di.factories;

import eventstate.data.EventStateDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.eventengine.domain.repository.EventRepository;

public final class EventRepositoryFactory implements Factory<EventRepository> {
    private final EventEngineModule module;
    /**
     * Despite the name, this supplies the EventStateDataSource rather than a service object.
     */
    private final Provider<EventStateDataSource> serviceProvider;

    public EventRepositoryFactory(EventEngineModule module, Provider<EventStateDataSource> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static EventRepositoryFactory create(EventEngineModule module, Provider<EventStateDataSource> serviceProvider) {
        return new EventRepositoryFactory(module, serviceProvider);
    }

    public static EventRepository provideEventRepository(EventEngineModule module, EventStateDataSource eventStateService) {
        // The value from createEventRepository is passed through Preconditions.checkNotNullFromProvides before being handed out.
        return Preconditions.checkNotNullFromProvides(module.createEventRepository(eventStateService));
    }

    @Override
    public EventRepository get() {
        return provideEventRepository(module, serviceProvider.get());
    }
}
