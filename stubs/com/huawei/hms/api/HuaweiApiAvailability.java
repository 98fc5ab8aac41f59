// Stands in for com.huawei.hms.api.HuaweiApiAvailability of Huawei Mobile Services (not served by the registry): this build has no HMS core, so it is reported missing.
package com.huawei.hms.api;

import android.content.Context;

/** Tells whether Huawei Mobile Services can be used. */
public class HuaweiApiAvailability {
  public static final int SUCCESS = 0;
  public static final int SERVICE_MISSING = 1;

  private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

  public static HuaweiApiAvailability getInstance() {
    return INSTANCE;
  }

  /** SERVICE_MISSING: the HMS core that the real check asks is not part of this build. */
  public int isHuaweiMobileServicesAvailable(Context context) {
    return SERVICE_MISSING;
  }
}
