/*
 * Stateless singleton factory that gets a MonetizationTeaserMapper from
 * MessagingStrategyModule.INSTANCE.provideMessageStrategy on each get, throwing a
 * NullPointerException if that returns null; the holder class creates the one factory lazily.
 */
package app.messaging.api;

import app.teaser.MonetizationTeaserMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModerationApiFactory implements Factory<MonetizationTeaserMapper> {
  public static ModerationApiFactory instance() {
    return ModerationApiFactory.InstanceHolder.INSTANCE;
  }

  public static MonetizationTeaserMapper provide() {
    return Preconditions.checkNotNullFromProvides(MessagingStrategyModule.INSTANCE.provideMessageStrategy());
  }

  @Override
  public MonetizationTeaserMapper get() {
    return provide();
  }

  private static final class InstanceHolder {
    static final ModerationApiFactory INSTANCE = new ModerationApiFactory();
  }
}
