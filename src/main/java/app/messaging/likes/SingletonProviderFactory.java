/*
 * Supplies ToggleState objects: each get or newInstance call builds a new one, and getInstance
 * returns the single factory kept in a holder class that loads on first use.
 */
package app.messaging.likes;

import dagger.internal.Factory;

public final class SingletonProviderFactory implements Factory<ToggleState> {
  @Override
  public ToggleState get() {
    return newInstance();
  }

  public static SingletonProviderFactory getInstance() {
    return ViewStateInstanceHolder.INSTANCE;
  }

  public static ToggleState newInstance() {
    return new ToggleState();
  }

  private static final class ViewStateInstanceHolder {
    static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();
  }
}
