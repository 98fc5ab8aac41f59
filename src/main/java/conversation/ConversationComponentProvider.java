/*
 * Singleton that builds NavigationEventHandler objects. The nested Holder defers creating INSTANCE
 * until getInstance first runs, and JVM class initialization guards that creation. createComponent
 * and the static newComponent both return a new handler on every call.
 */
package conversation;

import androidx.navigation.NavController;

public final class ConversationComponentProvider {
    private static final class Holder {
        static final ConversationComponentProvider INSTANCE = new ConversationComponentProvider();
    }

    public static ConversationComponentProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static NavigationEventHandler newComponent(NavController navigator) {
        return new NavigationEventHandler(navigator);
    }

    public NavigationEventHandler createComponent(NavController navController) {
        return newComponent(navController);
    }
}
