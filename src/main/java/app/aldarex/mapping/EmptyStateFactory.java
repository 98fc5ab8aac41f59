/*
 * Supplies SuggestionListDialogResultMapper with no dependencies; each get() returns a newly
 * constructed mapper.
 */
package app.aldarex.mapping;

import dagger.internal.Factory;

public final class EmptyStateFactory implements Factory<SuggestionListDialogResultMapper> {
  @Override
  public SuggestionListDialogResultMapper get() {
    return newInstance();
  }

  public static EmptyStateFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static SuggestionListDialogResultMapper newInstance() {
    return new SuggestionListDialogResultMapper();
  }

  /**
   * Holder is loaded only when getInstance first touches it, so INSTANCE is created once, under
   * the JVM's class-initialization rules.
   */
  private static final class Holder {
    static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
  }
}
