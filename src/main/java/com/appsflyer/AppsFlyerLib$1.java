/*
 * Merges incoming parameters into the shared map ॱ, stores that map as JSON under
 * deeplinkAttribution while the weakly held context is still reachable, then hands the map to
 * AppsFlyerLib.access$6900. On failure it saves the map unchanged and forwards the message to
 * onAttributionFailure, but only when AppsFlyerLib.ͺ is set.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

final class AppsFlyerLib$1 implements p.a
{
  private AppsFlyerLib ˏ;
  private Map ॱ;
  private WeakReference ˊ;
  
  AppsFlyerLib$1(AppsFlyerLib lib, Map map, WeakReference reference)
  {
    this.ˏ = lib;
    this.ॱ = map;
    this.ˊ = reference;
  }
  
  @Override
  public final void ˎ(Map<String, String> map)
  {
    Iterator<String> keys = map.keySet().iterator();
    while (keys.hasNext())
    {
      String key = keys.next();
      // Incoming values overwrite existing entries with the same key.
      this.ॱ.put(key, map.get(key));
    }
    ˋ(this.ॱ);
    AppsFlyerLib.access$6900(this.ॱ);
  }
  
  @Override
  public final void ˋ(String message)
  {
    if (AppsFlyerLib.ͺ != null)
    {
      ˋ(this.ॱ);
      AppsFlyerLib.ͺ.onAttributionFailure(message);
    }
  }
  
  // Stores the attribution parameters as JSON while the context is still alive
  private void ˋ(Map<String, String> map)
  {
    if (this.ˊ.get() != null)
    {
      String json = new JSONObject(map).toString();
      AppsFlyerLib.access$5100((Context)this.ˊ.get(), "deeplinkAttribution", json);
    }
  }
}
