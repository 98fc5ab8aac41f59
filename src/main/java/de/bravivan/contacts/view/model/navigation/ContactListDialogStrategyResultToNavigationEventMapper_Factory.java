/*
 * Builds ContactListDialogStrategyResultToNavigationEventMapper objects, which need no
 * dependencies. create hands out one shared factory, while get() and newInstance construct a new
 * mapper each time.
 */
package de.bravivan.contacts.view.model.navigation;

import dagger.internal.Factory;

public final class ContactListDialogStrategyResultToNavigationEventMapper_Factory implements Factory<ContactListDialogStrategyResultToNavigationEventMapper> {
  @Override
  public ContactListDialogStrategyResultToNavigationEventMapper get() {
    return newInstance();
  }

  public static ContactListDialogStrategyResultToNavigationEventMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactListDialogStrategyResultToNavigationEventMapper newInstance() {
    return new ContactListDialogStrategyResultToNavigationEventMapper();
  }

  /**
   * The holder class is initialized on its first access from create, so the shared factory is
   * built lazily and only once per class loader.
   */
  private static final class InstanceHolder {
    private static final ContactListDialogStrategyResultToNavigationEventMapper_Factory INSTANCE = new ContactListDialogStrategyResultToNavigationEventMapper_Factory();
  }
}
