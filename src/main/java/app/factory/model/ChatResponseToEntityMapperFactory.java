package app.factory.model;

import Ya.e_2;
import dagger.internal.Provider;

import app.time2.TimeSource;

/**
 * Factory for ChatResponseToEntityMapper. Each get() reads the time source provider once and
 * builds a new mapper around that time source.
 */
public final class ChatResponseToEntityMapperFactory implements e_2<ChatResponseToEntityMapper> {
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
