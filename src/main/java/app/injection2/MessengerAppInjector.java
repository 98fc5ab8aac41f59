/*
 * Writes dependencies straight into fields of a MessengerApp instance. Each method sets exactly
 * one field, so the two can be called in either order, and a repeat call overwrites the earlier
 * value.
 */
package app.injection2;

import core.android.lifecycle.ApplicationLifecycleObserver;

import de.bravivan.app.core.view.MessengerApp;

import app.bootstrap.ApplicationBootstrapService;

public final class MessengerAppInjector {
  public static void injectCoreDependency(MessengerApp instance,
      ApplicationBootstrapService appBootstrapService) {
    instance.appBootstrapService = appBootstrapService;
  }

  public static void injectUiDependency(MessengerApp instance,
      ApplicationLifecycleObserver applicationLifecycleObserver) {
    instance.applicationLifecycleObserver = applicationLifecycleObserver;
  }
}
