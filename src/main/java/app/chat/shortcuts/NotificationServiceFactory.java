/*
 * Builds ShortcutsOnLoginListener from three dependencies: a Context, a ChatLocusIdFactory and
 * ControlFlows. The constructor only stores their providers. get() resolves them in that order and
 * hands them to newInstance, whose parameter order mirrors the listener's constructor.
 */
package app.chat.shortcuts;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.flow.ControlFlows;

public final class NotificationServiceFactory implements Factory<ShortcutsOnLoginListener> {
   private final Provider<Context> context;
   private final Provider<ChatLocusIdFactory> chatLocusIdFactory;
   private final Provider<ControlFlows> controlFlows;

   public NotificationServiceFactory(Provider<Context> context, Provider<ChatLocusIdFactory> chatLocusIdFactory, Provider<ControlFlows> controlFlows) {
      this.context = context;
      this.chatLocusIdFactory = chatLocusIdFactory;
      this.controlFlows = controlFlows;
   }

   public static NotificationServiceFactory create(Provider<Context> context, Provider<ChatLocusIdFactory> chatLocusIdFactory, Provider<ControlFlows> controlFlows) {
      return new NotificationServiceFactory(context, chatLocusIdFactory, controlFlows);
   }

   public static ShortcutsOnLoginListener newInstance(Context context, ChatLocusIdFactory chatLocusIdFactory, ControlFlows controlFlows) {
      return new ShortcutsOnLoginListener(context, chatLocusIdFactory, controlFlows);
   }

   @Override
   public ShortcutsOnLoginListener get() {
      // Nothing here caches the result, so each call constructs a separate listener around
      // whatever the three providers return at that moment, and nothing is resolved before the
      // first call.
      return newInstance(this.context.get(), this.chatLocusIdFactory.get(), this.controlFlows.get());
   }
}
