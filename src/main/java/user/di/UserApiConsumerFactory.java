/*
 * Creates UserApiConsumer from two inputs, a MyUserApi and a MyUserResponseMapper, held as
 * providers until get() runs. Each get() resolves both once, API first and mapper second, and
 * passes them to newInstance. newInstance calls the UserApiConsumer constructor in that same
 * order, producing a new consumer on every call.
 */
package user.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.user.MyUserResponseMapper;

import de.bravivan.user.data.remote.MyUserApi;

public final class UserApiConsumerFactory implements Factory<UserApiConsumer> {
  private final Provider<MyUserApi> userApiProvider;

  private final Provider<MyUserResponseMapper> dependencyProvider2;

  public UserApiConsumerFactory(Provider<MyUserApi> userApiProvider,
      Provider<MyUserResponseMapper> dependencyProvider2) {
    this.userApiProvider = userApiProvider;
    this.dependencyProvider2 = dependencyProvider2;
  }

  public static UserApiConsumerFactory create(Provider<MyUserApi> userApiProvider,
      Provider<MyUserResponseMapper> dependencyProvider2) {
    return new UserApiConsumerFactory(userApiProvider, dependencyProvider2);
  }

  public static UserApiConsumer newInstance(MyUserApi userApi, MyUserResponseMapper dependency2) {
    return new UserApiConsumer(userApi, dependency2);
  }

  @Override
  public UserApiConsumer get() {
    return newInstance(userApiProvider.get(), dependencyProvider2.get());
  }
}
