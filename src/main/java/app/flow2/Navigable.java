/*
 * Contract that resolves a target flow name and edits string key-value entries.
 */
package app.flow2;

public interface Navigable {

  String resolve(String targetFlow);

  void putValue(String key, String value);

  void replaceValue(String key, String value);

  void removeKey(String key);
}
