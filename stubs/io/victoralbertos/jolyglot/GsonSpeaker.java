// Stands in for io.victoralbertos.jolyglot.GsonSpeaker of Jolyglot's Gson module (not served by the registry).
package io.victoralbertos.jolyglot;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/** JSON through Gson. */
public class GsonSpeaker implements JolyglotGenerics {
  private final Gson gson;

  public GsonSpeaker() {
    this(new Gson());
  }

  public GsonSpeaker(Gson gson) {
    this.gson = gson;
  }

  @Override
  public String toJson(Object src) {
    return gson.toJson(src);
  }

  @Override
  public String toJson(Object src, Type typeOfSrc) {
    return gson.toJson(src, typeOfSrc);
  }

  @Override
  public <T> T fromJson(String json, Type typeOfT) throws RuntimeException {
    return gson.fromJson(json, typeOfT);
  }

  @Override
  public <T> T fromJson(File file, Type typeOfT) throws RuntimeException {
    try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
      return gson.fromJson(reader, typeOfT);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public Type newParameterizedType(Type rawType, Type... typeArguments) {
    return TypeToken.getParameterized(rawType, typeArguments).getType();
  }
}
