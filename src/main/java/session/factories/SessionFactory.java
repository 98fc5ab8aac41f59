/*
 * Builds an ItemAnimationChanges from three collaborators: a PendingAnimationsChecker, a
 * ViewHolderTypeChecker and a ViewResetter. create keeps one provider for each, and each get()
 * reads all three and passes them to newInstance, which calls the constructor in the same order.
 */
package session.factories;

import app.settings4.PendingAnimationsChecker;
import app.settings4.ViewHolderTypeChecker;
import app.settings4.ViewResetter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionFactory implements Factory<ItemAnimationChanges> {
    private final Provider<PendingAnimationsChecker> firstProvider;
    private final Provider<ViewHolderTypeChecker> secondProvider;
    private final Provider<ViewResetter> thirdProvider;

    public SessionFactory(Provider<PendingAnimationsChecker> firstProvider, Provider<ViewHolderTypeChecker> secondProvider, Provider<ViewResetter> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static SessionFactory create(Provider<PendingAnimationsChecker> provider, Provider<ViewHolderTypeChecker> provider2, Provider<ViewResetter> provider3) {
        return new SessionFactory(provider, provider2, provider3);
    }

    public static ItemAnimationChanges newInstance(PendingAnimationsChecker pendingAnimationsChecker, ViewHolderTypeChecker viewHolderTypeChecker, ViewResetter viewResetter) {
        return new ItemAnimationChanges(pendingAnimationsChecker, viewHolderTypeChecker, viewResetter);
    }

    @Override
    public ItemAnimationChanges get() {
        // The three types differ, so the compiler rejects a swapped argument; the providers are
        // queried again on each call, and a new ItemAnimationChanges comes back every time.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
