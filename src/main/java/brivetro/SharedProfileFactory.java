/*
 * Keeps one shared factory in a holder class whose static field is set on first use. It needs no
 * providers because MutualMatchPhotoMapper takes no constructor arguments, yet each get() still
 * builds a new mapper.
 */
package brivetro;

import dagger.internal.Factory;

public final class SharedProfileFactory implements Factory<MutualMatchPhotoMapper> {
  public static SharedProfileFactory getInstance() {
    return ProfileSingletonHolder.instance;
  }

  public static MutualMatchPhotoMapper newInstance() {
    return new MutualMatchPhotoMapper();
  }

  @Override
  public MutualMatchPhotoMapper get() {
    return newInstance();
  }

  private static final class ProfileSingletonHolder {
    static final SharedProfileFactory instance = new SharedProfileFactory();
  }
}
