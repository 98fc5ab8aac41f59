/*
 * Wraps a failed Retrofit call in an unchecked exception tagged with a Kind. Package-level factory
 * methods build each kind. The HTTP ones keep the URL, Response and Retrofit instance and take
 * their message from the response code and reason. networkError and unexpectedError keep only the
 * cause and its message, leaving url, response and retrofit null.
 */
package com.caldevik.retrofit2.errorhandler;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitException extends RuntimeException {

  /**
   * The four HTTP kinds come from the factories that take a Response; NETWORK_ERROR is built only
   * from an IOException, and UNEXPECTED from any Throwable.
   */
  public enum Kind {
    UNAUTHENTICATED,
    FORBIDDEN,
    CLIENT_ERROR,
    SERVER_ERROR,
    NETWORK_ERROR,
    UNEXPECTED
  }

  private final String url;
  private final Response response;
  private final Kind kind;
  private final Retrofit retrofit;
  /**
   * Passed in separately from response, so a status code is still present for network and
   * unexpected errors, where response is null.
   */
  private final int codeStatus;

  /**
   * The full constructor; the two shorter ones delegate here, filling null for the cause or for
   * the HTTP fields.
   */
  private RetrofitException(String message, String url, Response response, Kind kind, Throwable
      exception, Retrofit retrofit, int codeStatus) {
    super(message, exception);
    this.url = url;
    this.response = response;
    this.kind = kind;
    this.retrofit = retrofit;
    this.codeStatus = codeStatus;
  }

  private RetrofitException(String message, String url, Response response, Kind kind,
                            Retrofit retrofit, int codeStatus) {
    this(message, url, response, kind, null, retrofit, codeStatus);
  }

  private RetrofitException(String message, Kind kind, Throwable exception, int codeStatus) {
    this(message, null, null, kind, exception, null, codeStatus);
  }

  /**
   * Builds the message for the HTTP kinds; e.g. code 404 with message "Not Found" gives "404 Not
   * Found".
   */
  public static String getMessage(int code, String message) {
    return code + " " + message;
  }

  /**
   * The request URL which produced the error.
   */
  public String getUrl() {
    return url;
  }

  /**
   * Response object containing status code, headers, body, etc.
   */
  public Response getResponse() {
    return response;
  }

  /**
   * The event kind which triggered this error.
   */
  public Kind getKind() {
    return kind;
  }

  /**
   * The Retrofit this request was executed on
   */
  public Retrofit getRetrofit() {
    return retrofit;
  }

  /**
   * Http Status Codes
   */
  public int getCodeStatus() {
    return codeStatus;
  }

  static RetrofitException unauthenticated(String url, Response response, Retrofit retrofit, int codeStatus) {
    // Reads code and message from response, so a null response makes this and the other HTTP
    // factories throw NullPointerException.
    final String message = getMessage(response.code(), response.message());
    return new RetrofitException(message, url, response, Kind.UNAUTHENTICATED, retrofit,
        codeStatus);
  }

  static RetrofitException forbidden(String url, Response response, Retrofit retrofit, int codeStatus) {
    final String message = getMessage(response.code(), response.message());
    return new RetrofitException(message, url, response, Kind.FORBIDDEN, retrofit, codeStatus);
  }

  static RetrofitException clientError(String url, Response response, Retrofit retrofit, int codeStatus) {
    final String message = getMessage(response.code(), response.message());
    return new RetrofitException(message, url, response, Kind.CLIENT_ERROR, retrofit, codeStatus);
  }

  static RetrofitException serverError(String url, Response response, Retrofit retrofit, int codeStatus) {
    final String message = getMessage(response.code(), response.message());
    return new RetrofitException(message, url, response, Kind.SERVER_ERROR, retrofit, codeStatus);
  }

  static RetrofitException networkError(IOException exception, int codeStatus) {
    // The message is the IOException's own and is null if it had none.
    return new RetrofitException(exception.getMessage(), Kind.NETWORK_ERROR, exception, codeStatus);
  }

  static RetrofitException unexpectedError(Throwable exception, int codeStatus) {
    // Catches anything the other factories don't cover; getCause() returns the original throwable.
    return new RetrofitException(exception.getMessage(), Kind.UNEXPECTED, exception, codeStatus);
  }

}
