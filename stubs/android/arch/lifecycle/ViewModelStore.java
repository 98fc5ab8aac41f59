// Stands in for android.arch.lifecycle.ViewModelStore of android.arch.lifecycle:viewmodel (not served by the registry).
package android.arch.lifecycle;

import java.util.HashMap;

/** Keeps the view models of one owner by key; clear() tells each of them and empties the store. */
public class ViewModelStore {
  private final HashMap<String, ViewModel> map = new HashMap<>();

  final void put(String key, ViewModel viewModel) {
    ViewModel oldViewModel = map.put(key, viewModel);
    if (oldViewModel != null) {
      oldViewModel.onCleared();
    }
  }

  final ViewModel get(String key) {
    return map.get(key);
  }

  public final void clear() {
    for (ViewModel vm : map.values()) {
      vm.onCleared();
    }
    map.clear();
  }
}
