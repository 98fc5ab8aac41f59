/*
 * Builds EventEngineImpl instances for Dagger from three providers: a Resources, a TimeSource and
 * an EventRepository. The providers are stored at construction and resolved only when get() is
 * called, so every get() queries them anew and passes the results through newInstance to the
 * EventEngineImpl constructor.
 */
package de.bravivan.eventengine.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.res.Resources;

import de.bravivan.eventengine.domain.repository.EventRepository;

import app.time2.TimeSource;

public final class EventEngineImpl_Factory implements Factory<EventEngineImpl> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<TimeSource> timeProvider;

  private final Provider<EventRepository> repositoryProvider;

  public EventEngineImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<TimeSource> timeProvider, Provider<EventRepository> repositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.timeProvider = timeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static EventEngineImpl_Factory create(Provider<Resources> resourcesProvider,
      Provider<TimeSource> timeProvider, Provider<EventRepository> repositoryProvider) {
    return new EventEngineImpl_Factory(resourcesProvider, timeProvider, repositoryProvider);
  }

  public static EventEngineImpl newInstance(Resources resources, TimeSource time,
      EventRepository repository) {
    return new EventEngineImpl(resources, time, repository);
  }

  @Override
  public EventEngineImpl get() {
    // Java evaluates arguments left to right, so resources is requested before time and time
    // before repository, and every call constructs a new EventEngineImpl.
    return newInstance(resourcesProvider.get(), timeProvider.get(), repositoryProvider.get());
  }
}
