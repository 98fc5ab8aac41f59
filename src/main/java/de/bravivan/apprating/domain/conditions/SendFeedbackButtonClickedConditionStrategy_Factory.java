/*
 * Provides SendFeedbackButtonClickedConditionStrategy objects, which have no dependencies, through
 * a factory shared by all callers of create().
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;

public final class SendFeedbackButtonClickedConditionStrategy_Factory implements Factory<SendFeedbackButtonClickedConditionStrategy> {
  @Override
  public SendFeedbackButtonClickedConditionStrategy get() {
    // Delegates to newInstance, so building through the factory and building directly give the
    // same kind of freshly constructed strategy.
    return newInstance();
  }

  public static SendFeedbackButtonClickedConditionStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendFeedbackButtonClickedConditionStrategy newInstance() {
    return new SendFeedbackButtonClickedConditionStrategy();
  }

  private static final class InstanceHolder {
    static final SendFeedbackButtonClickedConditionStrategy_Factory INSTANCE = new SendFeedbackButtonClickedConditionStrategy_Factory();
  }
}
