/*
 * Provides ContactListConditionStrategy objects, which need no dependencies, through one shared
 * factory instance.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;

public final class ContactListConditionStrategy_Factory implements Factory<ContactListConditionStrategy> {
  @Override
  public ContactListConditionStrategy get() {
    return newInstance();
  }

  public static ContactListConditionStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactListConditionStrategy newInstance() {
    return new ContactListConditionStrategy();
  }

  /**
   * Holder idiom: INSTANCE is built by JVM class initialization on the first create() call, and
   * only once.
   */
  private static final class InstanceHolder {
    static final ContactListConditionStrategy_Factory INSTANCE = new ContactListConditionStrategy_Factory();
  }
}
