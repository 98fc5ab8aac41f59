// Stands in for io.agora.rtm.ResultCallback of the Agora RTM SDK (not served by the registry).
package io.agora.rtm;

/** Hears how an asynchronous call ended. */
public interface ResultCallback<T> {
  void onSuccess(T responseInfo);

  void onFailure(ErrorInfo errorInfo);
}
