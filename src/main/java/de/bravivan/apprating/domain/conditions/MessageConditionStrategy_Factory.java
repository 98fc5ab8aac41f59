/*
 * Provides MessageConditionStrategy objects, which are built with no arguments, through one shared
 * factory.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;

public final class MessageConditionStrategy_Factory implements Factory<MessageConditionStrategy> {
  @Override
  public MessageConditionStrategy get() {
    return newInstance();
  }

  public static MessageConditionStrategy_Factory create() {
    // Returns the single holder-held factory rather than allocating a new one per call.
    return InstanceHolder.INSTANCE;
  }

  public static MessageConditionStrategy newInstance() {
    return new MessageConditionStrategy();
  }

  private static final class InstanceHolder {
    static final MessageConditionStrategy_Factory INSTANCE = new MessageConditionStrategy_Factory();
  }
}
