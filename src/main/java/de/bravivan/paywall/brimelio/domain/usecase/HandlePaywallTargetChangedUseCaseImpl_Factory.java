package de.bravivan.paywall.brimelio.domain.usecase;

import eventengine.EventEngine;

import n8.e_2;

import wv.a_2;

/**
 * Gives the use case only the event engine, asked again from the provider on each get.
 */
public final class HandlePaywallTargetChangedUseCaseImpl_Factory implements e_2<HandlePaywallTargetChangedUseCaseImpl> {
  private final a_2<EventEngine> eventEngineProvider;

  public HandlePaywallTargetChangedUseCaseImpl_Factory(
      a_2<EventEngine> eventEngineProvider) {
    this.eventEngineProvider = eventEngineProvider;
  }

  public static HandlePaywallTargetChangedUseCaseImpl_Factory create(
      a_2<EventEngine> eventEngineProvider) {
    return new HandlePaywallTargetChangedUseCaseImpl_Factory(eventEngineProvider);
  }

  public static HandlePaywallTargetChangedUseCaseImpl newInstance(EventEngine eventEngine) {
    return new HandlePaywallTargetChangedUseCaseImpl(eventEngine);
  }

  @Override
  public HandlePaywallTargetChangedUseCaseImpl get() {
    return newInstance(eventEngineProvider.get());
  }
}
