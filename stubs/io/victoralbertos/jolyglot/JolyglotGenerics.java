// Stands in for io.victoralbertos.jolyglot.JolyglotGenerics of Jolyglot (not served by the registry).
package io.victoralbertos.jolyglot;

import java.io.File;
import java.lang.reflect.Type;

/** Turns objects into JSON and back, for types with generic arguments too. */
public interface JolyglotGenerics {
  String toJson(Object src);

  String toJson(Object src, Type typeOfSrc);

  <T> T fromJson(String json, Type typeOfT) throws RuntimeException;

  <T> T fromJson(File file, Type typeOfT) throws RuntimeException;

  /** The type rawType&lt;typeArguments&gt;. */
  Type newParameterizedType(Type rawType, Type... typeArguments);
}
