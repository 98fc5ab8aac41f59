// Stands in for com.huawei.hms.push.RemoteMessage of Huawei Push Kit (not served by the registry).
package com.huawei.hms.push;

import android.os.Bundle;

/** A push message from Push Kit: its data payload as a string. */
public class RemoteMessage {
  public static final String KEY_DATA = "data";

  private final Bundle bundle;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle == null ? new Bundle() : new Bundle(bundle);
  }

  public String getData() {
    return bundle.getString(KEY_DATA);
  }

  public String getMessageId() {
    return bundle.getString("message_id");
  }
}
