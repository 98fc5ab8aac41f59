/*
 * Builds ChatResponseToEntityMapper with a TimeSource taken from the stored provider at each
 * get(); newInstance lets callers pass a TimeSource directly.
 */
package app.factory.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.time2.TimeSource;

public final class ChatResponseToEntityMapperFactory implements Factory<ChatResponseToEntityMapper> {
  /**
   * The only dependency; its get() runs on every call, and the mapper it feeds is newly
   * constructed each time.
   */
  private final Provider<TimeSource> timeSourceProvider;

  public ChatResponseToEntityMapperFactory(Provider<TimeSource> timeSourceProvider) {
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public ChatResponseToEntityMapper get() {
    return newInstance(timeSourceProvider.get());
  }

  public static ChatResponseToEntityMapperFactory create(Provider<TimeSource> timeSourceProvider) {
    return new ChatResponseToEntityMapperFactory(timeSourceProvider);
  }

  public static ChatResponseToEntityMapper newInstance(TimeSource timeSource) {
    return new ChatResponseToEntityMapper(timeSource);
  }
}
