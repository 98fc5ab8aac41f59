/*
 * Dagger Factory whose get() produces a ChatLocusIdFactory, built around a GetUserChiffreUseCase
 * pulled from its provider at call time. ChatLocusIdFactory is the same type that
 * NotificationServiceFactory takes a provider of when it builds login listeners.
 */
package app.chat.shortcuts;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

public final class UserChiffreFactory implements Factory<ChatLocusIdFactory> {
   private final Provider<GetUserChiffreUseCase> getUserChiffreUseCase;

   public UserChiffreFactory(Provider<GetUserChiffreUseCase> getUserChiffreUseCase) {
      this.getUserChiffreUseCase = getUserChiffreUseCase;
   }

   public static UserChiffreFactory create(Provider<GetUserChiffreUseCase> getUserChiffreUseCase) {
      return new UserChiffreFactory(getUserChiffreUseCase);
   }

   public static ChatLocusIdFactory newInstance(GetUserChiffreUseCase getUserChiffreUseCase) {
      return new ChatLocusIdFactory(getUserChiffreUseCase);
   }

   @Override
   public ChatLocusIdFactory get() {
      return newInstance(this.getUserChiffreUseCase.get());
   }
}
