/*
 * Produces a new ReactionContentMapper on each get() through newInstance(); create() returns the
 * single factory held by the nested holder class, which is built on first access.
 */
package app.messaging.viewmodel;

import dagger.internal.Factory;

public final class ReactionViewModelFactory implements Factory<ReactionContentMapper> {
  public static ReactionViewModelFactory create() {
    return ReactionViewModelFactory.SingletonHolder.INSTANCE;
  }

  public static ReactionContentMapper newInstance() {
    return new ReactionContentMapper();
  }

  @Override
  public ReactionContentMapper get() {
    return newInstance();
  }

  private static final class SingletonHolder {

    static final ReactionViewModelFactory INSTANCE = new ReactionViewModelFactory();
  }
}
