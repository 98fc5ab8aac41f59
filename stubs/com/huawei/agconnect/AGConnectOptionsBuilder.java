// Stands in for com.huawei.agconnect.AGConnectOptionsBuilder of Huawei AppGallery Connect (not served by the registry).
package com.huawei.agconnect;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Builds the AppGallery Connect options from the app's assets/agconnect-services.json. */
public class AGConnectOptionsBuilder {
  static final String CONFIG_FILE = "agconnect-services.json";

  public AGConnectOptions build(Context context) {
    JSONObject config = new JSONObject();
    try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int count;
      while ((count = in.read(buffer)) != -1) {
        out.write(buffer, 0, count);
      }
      config = new JSONObject(out.toString("UTF-8"));
    } catch (IOException | JSONException e) {
      // No (readable) configuration file: every option reads as absent.
    }
    return new AGConnectOptions(config);
  }
}
