/*
 * Hands out SortOptionsUiMapper objects via one lazily created shared factory; the holder class is
 * initialized on the first getInstance call, and each get builds a new mapper.
 */
package app.brivetro.sorting;

import dagger.internal.Factory;

public final class SortingOptionsFactory implements Factory<SortOptionsUiMapper> {

  private static final class InstanceHolder {
    static final SortingOptionsFactory INSTANCE = new SortingOptionsFactory();
  }

  public static SortingOptionsFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SortOptionsUiMapper newInstance() {
    return new SortOptionsUiMapper();
  }

  @Override
  public SortOptionsUiMapper get() {
    return newInstance();
  }
}
