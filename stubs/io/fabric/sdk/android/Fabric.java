// Stands in for io.fabric.sdk.android.Fabric of the old Fabric SDK (not served by the registry).
package io.fabric.sdk.android;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/** Starts kits once per process and keeps them by class. */
public final class Fabric {
  private static volatile Fabric singleton;

  private final Context context;
  private final Map<Class<? extends Kit>, Kit> kits = new LinkedHashMap<>();

  private Fabric(Context context) {
    this.context = context;
  }

  /** Starts the given kits; a second call adds kits not started yet. */
  public static synchronized Fabric with(Context context, Kit... kits) {
    if (context == null) {
      throw new IllegalArgumentException("Context must not be null.");
    }
    if (singleton == null) {
      Context appContext = context.getApplicationContext();
      singleton = new Fabric(appContext != null ? appContext : context);
    }
    for (Kit kit : kits) {
      if (!singleton.kits.containsKey(kit.getClass())) {
        singleton.kits.put(kit.getClass(), kit);
        kit.onStart(singleton.context);
      }
    }
    return singleton;
  }

  public static boolean isInitialized() {
    return singleton != null;
  }

  /** The started kit of the class, or null. */
  public static <T extends Kit> T getKit(Class<T> type) {
    Fabric fabric = singleton;
    // Gives null before Fabric.with in this stub, unlike Fabric, which throws
    // IllegalStateException when not initialized.
    return fabric == null ? null : type.cast(fabric.kits.get(type));
  }
}
