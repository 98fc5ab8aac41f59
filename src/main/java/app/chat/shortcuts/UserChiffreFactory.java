package app.chat.shortcuts;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

/**
 * Provider of ChatLocusIdFactory that pulls its single use case from the injected provider.
 */
public final class UserChiffreFactory implements e_2<ChatLocusIdFactory> {
   private final j_2<GetUserChiffreUseCase> getUserChiffreUseCase;

   public UserChiffreFactory(j_2<GetUserChiffreUseCase> getUserChiffreUseCase) {
      this.getUserChiffreUseCase = getUserChiffreUseCase;
   }

   public static UserChiffreFactory create(j_2<GetUserChiffreUseCase> getUserChiffreUseCase) {
      return new UserChiffreFactory(getUserChiffreUseCase);
   }

   public static ChatLocusIdFactory newInstance(GetUserChiffreUseCase getUserChiffreUseCase) {
      return new ChatLocusIdFactory(getUserChiffreUseCase);
   }

   @Override
   public ChatLocusIdFactory get() {
      // Each get builds a new ChatLocusIdFactory from a freshly resolved use case.
      return newInstance(this.getUserChiffreUseCase.get());
   }
}
