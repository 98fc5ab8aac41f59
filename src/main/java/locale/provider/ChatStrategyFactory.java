/*
 * Supplies a DefaultLocaleProvider that needs no dependencies. One factory instance lives in the
 * nested holder class, yet every get() builds a new provider.
 */
package locale.provider;

import dagger.internal.Factory;

public final class ChatStrategyFactory implements Factory<DefaultLocaleProvider> {
  @Override
  public DefaultLocaleProvider get() {
    return newInstance();
  }

  public static ChatStrategyFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultLocaleProvider newInstance() {
    return new DefaultLocaleProvider();
  }

  private static final class InstanceHolder {
    static final ChatStrategyFactory INSTANCE = new ChatStrategyFactory();
  }
}
