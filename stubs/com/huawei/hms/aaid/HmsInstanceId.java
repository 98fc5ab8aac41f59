// Stands in for com.huawei.hms.aaid.HmsInstanceId of Huawei Push Kit (not served by the registry): without HMS core no token can be had.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.api.HuaweiApiAvailability;

/** Push tokens of the app. */
public class HmsInstanceId {
  private final Context context;

  private HmsInstanceId(Context context) {
    this.context = context;
  }

  public static HmsInstanceId getInstance(Context context) {
    return new HmsInstanceId(context);
  }

  /** Fails with SERVICE_MISSING: the HMS core that issues tokens is not part of this build. */
  public String getToken(String appId, String scope) throws ApiException {
    throw new ApiException(HuaweiApiAvailability.SERVICE_MISSING,
        "HMS core is not available, so no push token for " + appId + " (" + scope + ")");
  }
}
