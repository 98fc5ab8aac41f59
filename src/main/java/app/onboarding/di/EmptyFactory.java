/*
 * Returns a new FileOutputStreamFactory on every get, while the factory object itself is one
 * lazily created instance held by the nested Holder class.
 */
package app.onboarding.di;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<FileOutputStreamFactory> {
  public static EmptyFactory create() {
    return Holder.INSTANCE;
  }

  public static FileOutputStreamFactory provideInstance() {
    return new FileOutputStreamFactory();
  }

  @Override
  public FileOutputStreamFactory get() {
    return provideInstance();
  }

  private static final class Holder {
    static final EmptyFactory INSTANCE = new EmptyFactory();
  }
}
