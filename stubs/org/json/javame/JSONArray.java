// Stands in for org.json.javame.JSONArray of JSON ME, the J2ME port of org.json (not served by the registry); it is an org.json.JSONArray.
package org.json.javame;

import org.json.JSONException;

/**
 * A JSON array of the J2ME port. Nested objects and arrays read from it are handed out as
 * org.json.javame types, converted once and stored back.
 */
public class JSONArray extends org.json.JSONArray {
  public JSONArray() {
  }

  public JSONArray(String source) throws JSONException {
    super(source);
  }

  @Override
  public JSONObject getJSONObject(int index) throws JSONException {
    Object value = get(index);
    if (value instanceof JSONObject) {
      return (JSONObject) value;
    }
    if (value instanceof org.json.JSONObject) {
      JSONObject converted = new JSONObject(value.toString());
      put(index, converted);
      return converted;
    }
    throw new JSONException("JSONArray[" + index + "] is not a JSONObject.");
  }

  @Override
  public JSONObject optJSONObject(int index) {
    try {
      return index >= 0 && index < length() && !isNull(index) ? getJSONObject(index) : null;
    } catch (JSONException e) {
      return null;
    }
  }

  @Override
  public JSONArray getJSONArray(int index) throws JSONException {
    Object value = get(index);
    if (value instanceof JSONArray) {
      return (JSONArray) value;
    }
    if (value instanceof org.json.JSONArray) {
      JSONArray converted = new JSONArray(value.toString());
      put(index, converted);
      return converted;
    }
    throw new JSONException("JSONArray[" + index + "] is not a JSONArray.");
  }

  @Override
  public JSONArray optJSONArray(int index) {
    try {
      return index >= 0 && index < length() && !isNull(index) ? getJSONArray(index) : null;
    } catch (JSONException e) {
      return null;
    }
  }
}
