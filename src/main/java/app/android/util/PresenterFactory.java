/*
 * Supplies DrawableLoader objects. getInstance hands out one shared factory, while each get() or
 * newInstance call constructs a fresh DrawableLoader with no arguments.
 */
package app.android.util;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<DrawableLoader> {
  private static final class InstanceHolder {
    static final PresenterFactory instance = new PresenterFactory();
  }

  public static PresenterFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static DrawableLoader newInstance() {
    return new DrawableLoader();
  }

  @Override
  public DrawableLoader get() {
    return newInstance();
  }
}
