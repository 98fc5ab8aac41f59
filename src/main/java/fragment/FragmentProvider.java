/*
 * Obtains a RepositoryStore for a given Fragment from a RepositoryStoreProvider module, throwing
 * via checkNotNull if the module returns null.
 */
package fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import repository.RepositoryStore;

import androidx.fragment.app.Fragment;

public final class FragmentProvider implements Factory<RepositoryStore> {
  public static RepositoryStore provide(RepositoryStoreProvider module, Fragment fragment) {
    return Preconditions.checkNotNull(module.provideRepositoryStore(fragment));
  }
}
