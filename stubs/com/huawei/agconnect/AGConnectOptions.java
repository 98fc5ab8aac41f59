// Stands in for com.huawei.agconnect.AGConnectOptions of Huawei AppGallery Connect (not served by the registry).
package com.huawei.agconnect;

import org.json.JSONObject;

/** The AppGallery Connect options, read by slash-separated path such as "client/app_id". */
public class AGConnectOptions {
  private final JSONObject config;

  AGConnectOptions(JSONObject config) {
    this.config = config;
  }

  /** The string at the path, or null when the path is absent. */
  public String getString(String path) {
    String[] parts = path.split("/");
    JSONObject node = config;
    for (int i = 0; i < parts.length - 1; i++) {
      node = node.optJSONObject(parts[i]);
      if (node == null) {
        return null;
      }
    }
    Object value = node.opt(parts[parts.length - 1]);
    return value == null || value == JSONObject.NULL ? null : String.valueOf(value);
  }
}
