/*
 * Provides LeftConversationConditionStrategy objects; the strategy takes no constructor arguments,
 * so the factory holds no state.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;

public final class LeftConversationConditionStrategy_Factory implements Factory<LeftConversationConditionStrategy> {
  @Override
  public LeftConversationConditionStrategy get() {
    // Every get() builds a new strategy even though create() always hands back the same factory.
    return newInstance();
  }

  public static LeftConversationConditionStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeftConversationConditionStrategy newInstance() {
    return new LeftConversationConditionStrategy();
  }

  private static final class InstanceHolder {
    static final LeftConversationConditionStrategy_Factory INSTANCE = new LeftConversationConditionStrategy_Factory();
  }
}
