/*
 * Dagger factory with no dependencies for SelectQuameTraNavFactory. create hands out one shared
 * factory, while get and signUp each construct a new SelectQuameTraNavFactory.
 */
package app.navigation.diversity;

import dagger.internal.Factory;

public final class SignUpFactory implements Factory<SelectQuameTraNavFactory> {
  @Override
  public SelectQuameTraNavFactory get() {
    return signUp();
  }

  public static SelectQuameTraNavFactory signUp() {
    return new SelectQuameTraNavFactory();
  }

  public static SignUpFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    static final SignUpFactory INSTANCE = new SignUpFactory();
  }
}
