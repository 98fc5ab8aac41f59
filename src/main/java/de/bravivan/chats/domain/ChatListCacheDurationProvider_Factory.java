/*
 * Creates ChatListCacheDurationProvider instances for Dagger, passing each one the
 * IsFeatureEnabledUseCase fetched from the stored provider.
 */
package de.bravivan.chats.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

public final class ChatListCacheDurationProvider_Factory implements Factory<ChatListCacheDurationProvider> {
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

  public ChatListCacheDurationProvider_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
  }

  @Override
  public ChatListCacheDurationProvider get() {
    // The feature-flag use case is resolved at call time rather than in the constructor. Building
    // this factory never touches the provider, and no lookup happens until a
    // ChatListCacheDurationProvider is actually requested.
    return newInstance(isFeatureEnabledUseCaseProvider.get());
  }

  public static ChatListCacheDurationProvider_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    return new ChatListCacheDurationProvider_Factory(isFeatureEnabledUseCaseProvider);
  }

  public static ChatListCacheDurationProvider newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new ChatListCacheDurationProvider(isFeatureEnabledUseCase);
  }
}
