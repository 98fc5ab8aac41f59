/*
 * Dagger factory for LoginCredentialsInfoViewModel with no inputs: a single factory instance is
 * created lazily through the holder class and shared, while each get or create builds a new view
 * model.
 */
package injection.dialog;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<LoginCredentialsInfoViewModel> {

  private static final class SingletonHolder {
    static final SingletonFactory INSTANCE = new SingletonFactory();
  }

  public static SingletonFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static LoginCredentialsInfoViewModel create() {
    return new LoginCredentialsInfoViewModel();
  }

  @Override
  public LoginCredentialsInfoViewModel get() {
    return create();
  }
}
