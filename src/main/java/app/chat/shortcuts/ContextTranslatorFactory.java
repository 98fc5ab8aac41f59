package app.chat.shortcuts;

import android.content.Context;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Provider of ShortcutsOnLogoutListener built from a Context and a Translator.
 */
public final class ContextTranslatorFactory implements e_2<ShortcutsOnLogoutListener> {
   private final j_2<Context> context;
   private final j_2<Translator> translator;

   public ContextTranslatorFactory(j_2<Context> context, j_2<Translator> translator) {
      this.context = context;
      this.translator = translator;
   }

   public static ContextTranslatorFactory create(j_2<Context> context, j_2<Translator> translator) {
      return new ContextTranslatorFactory(context, translator);
   }

   /**
    * Parameter order mirrors the ShortcutsOnLogoutListener constructor.
    */
   public static ShortcutsOnLogoutListener newInstance(Context context, Translator translator) {
      return new ShortcutsOnLogoutListener(context, translator);
   }

   @Override
   public ShortcutsOnLogoutListener get() {
      // Both providers are resolved on every get; no instance is shared between calls.
      return newInstance(this.context.get(), this.translator.get());
   }
}
