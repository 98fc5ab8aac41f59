/*
 * Builds a ShortcutsOnLogoutListener from a Context and a Translator for Dagger. get() reads both
 * providers on every call and passes the results to newInstance, so each call creates a new
 * listener. The static create and newInstance methods let other code build the factory, or the
 * listener itself, without going through get().
 */
package app.chat.shortcuts;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class ContextTranslatorFactory implements Factory<ShortcutsOnLogoutListener> {
   private final Provider<Context> context;
   private final Provider<Translator> translator;

   public ContextTranslatorFactory(Provider<Context> context, Provider<Translator> translator) {
      this.context = context;
      this.translator = translator;
   }

   public static ContextTranslatorFactory create(Provider<Context> context, Provider<Translator> translator) {
      return new ContextTranslatorFactory(context, translator);
   }

   public static ShortcutsOnLogoutListener newInstance(Context context, Translator translator) {
      return new ShortcutsOnLogoutListener(context, translator);
   }

   @Override
   public ShortcutsOnLogoutListener get() {
      return newInstance(this.context.get(), this.translator.get());
   }
}
