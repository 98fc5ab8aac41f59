/*
 * Builds an OAuthResponseStore from a JsonPreferenceCache and a TimeSource. The constructor and
 * create only keep the providers. get resolves both and hands them to the static provideViewModel,
 * so each get yields a new store.
 */
package auth.oauth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.cache.JsonPreferenceCache;

import app.time2.TimeSource;

public final class ChatListViewModelFactory implements Factory<OAuthResponseStore> {
  /**
   * Despite the name, this provider supplies the JsonPreferenceCache used as the store's first
   * argument.
   */
  private final Provider<JsonPreferenceCache> chatRepository;
  /**
   * Supplies the TimeSource used as the store's second argument.
   */
  private final Provider<TimeSource> settingsProvider;

  public ChatListViewModelFactory(
      Provider<JsonPreferenceCache> chatRepository, Provider<TimeSource> settingsProvider) {
    this.chatRepository = chatRepository;
    this.settingsProvider = settingsProvider;
  }

  public static ChatListViewModelFactory create(
      Provider<JsonPreferenceCache> chatRepository, Provider<TimeSource> settingsProvider) {
    return new ChatListViewModelFactory(chatRepository, settingsProvider);
  }

  public static OAuthResponseStore provideViewModel(
      JsonPreferenceCache chatRepository, TimeSource settingsProvider) {
    return new OAuthResponseStore(chatRepository, settingsProvider);
  }

  @Override
  public OAuthResponseStore get() {
    // The cache is resolved before the time source.
    return provideViewModel(chatRepository.get(), settingsProvider.get());
  }
}
