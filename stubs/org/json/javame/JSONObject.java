// Stands in for org.json.javame.JSONObject of JSON ME, the J2ME port of org.json (not served by the registry); it is an org.json.JSONObject.
package org.json.javame;

import org.json.JSONException;

/**
 * A JSON object of the J2ME port. Nested objects and arrays read from it are handed out as
 * org.json.javame types; a nested value parsed as a plain org.json type is converted once and
 * stored back, so later reads and changes reach the same instance.
 */
public class JSONObject extends org.json.JSONObject {
  public JSONObject() {
  }

  public JSONObject(String source) throws JSONException {
    super(source);
  }

  @Override
  public JSONObject getJSONObject(String key) throws JSONException {
    Object value = get(key);
    if (value instanceof JSONObject) {
      return (JSONObject) value;
    }
    if (value instanceof org.json.JSONObject) {
      JSONObject converted = new JSONObject(value.toString());
      put(key, converted);
      return converted;
    }
    throw new JSONException("JSONObject[" + quote(key) + "] is not a JSONObject.");
  }

  @Override
  public JSONObject optJSONObject(String key) {
    try {
      return has(key) && !isNull(key) ? getJSONObject(key) : null;
    } catch (JSONException e) {
      return null;
    }
  }

  @Override
  public JSONArray getJSONArray(String key) throws JSONException {
    Object value = get(key);
    if (value instanceof JSONArray) {
      return (JSONArray) value;
    }
    if (value instanceof org.json.JSONArray) {
      JSONArray converted = new JSONArray(value.toString());
      put(key, converted);
      return converted;
    }
    throw new JSONException("JSONObject[" + quote(key) + "] is not a JSONArray.");
  }

  @Override
  public JSONArray optJSONArray(String key) {
    try {
      return has(key) && !isNull(key) ? getJSONArray(key) : null;
    } catch (JSONException e) {
      return null;
    }
  }
}
