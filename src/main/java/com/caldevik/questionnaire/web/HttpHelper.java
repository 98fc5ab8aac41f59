/*
 * Builds OkHttp GET and POST requests that carry device headers and the session cookie, then sends
 * them synchronously through a no-auth client. send hands the raw response to an
 * OkHttpResponseHandler. On a 401 or 403 it refreshes the login and resends once. It routes any
 * exception to handleTimeOut, which re-enters send until three retries are used, then returns a
 * fallback object holding a timeout error. The retry counter lives on the instance, so all
 * requests sent through one helper share it.
 */
package com.caldevik.questionnaire.web;

import android.content.Context;
import android.os.Build;

import com.caldevik.R;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.widget.Alerts;
import com.caldevik.dto.Response;
import com.caldevik.retrofit2.OkHttpClientService;
import com.caldevik.retrofit2.header.HeaderBuilder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import timber.log.Timber;

public class HttpHelper
{
  private Context ctx;
  private int timeOutCount = 0;
  private OkHttpClient client;

  /**
   * post uses this when it is given no body, so every POST it builds has a non-null body.
   */
  public static final RequestBody REQUEST_BODY_EMPTY =  RequestBody.create(MediaType.parse(""), "");

  public HttpHelper(Context ctx)
  {
    this.ctx = ctx;
    client = OkHttpClientService.INSTANCE.getNoAuthClient();
  }

  /*
   * HTTP GET Method
   */
  public Request get(String url)
  {
    // The cookie value is read from the cookie service when the request is built, so the Request
    // carries the cookie current at that moment.
    Request request = addDeviceInfoHeaders(new Request.Builder())
        .url(url)
        .addHeader("cookie", CoreDagger.core().cookieService().getCookieJarCookie())
        .build();

    Timber.d("HttpHelper#get GET %s", request.toString());
    return request;
  }

  /*
   * HTTP POST Method
   */
  public Request post(String url, RequestBody requestBody) throws IOException
  {
    Request.Builder requestBuilder = addDeviceInfoHeaders(new Request.Builder());
    requestBody = (requestBody == null) ? REQUEST_BODY_EMPTY : requestBody;

    Request request = requestBuilder
        .url(url)
        .addHeader("cookie", CoreDagger.core().cookieService().getCookieJarCookie())
        .addHeader("Content-Type", "")
        .post(requestBody)
        .build();

    Timber.d("HttpHelper#post POST %s", url);
    return request;
  }

  /**
   * This method adds header information to each request. It adds Device Information and User Agent
   * to the request. These headers must be added for each request
   */
  private Request.Builder addDeviceInfoHeaders(Request.Builder requestBuilder)
  {
    // Device id, type, version name and GDID are read from session preferences on every call, so
    // each request reflects their current values.
    SessionPreferences sessionPreferences = CoreDagger.core().sessionPreferences();

    requestBuilder.addHeader("User-Agent", HeaderBuilder.INSTANCE.generateUserAgentString())
        .addHeader("X-caldevik-device-id", sessionPreferences.getDeviceId())
        .addHeader("X-caldevik-device-os", "Android")
        .addHeader("X-caldevik-device-os-version", String.valueOf(Build.VERSION.SDK_INT))
        .addHeader("X-caldevik-device-type", String.valueOf(sessionPreferences.getDeviceType()))
        .addHeader("X-caldevik-client", "caldeVik")
        .addHeader("X-caldevik-client-version", sessionPreferences.getVersionName())
        .addHeader("Accept", "application/json")
        .addHeader("X-caldevik-gdid", sessionPreferences.getGDID());

    return requestBuilder;
  }

  /**
   * These methods send the request and handle the responses.
   */
  public <T extends Response> T send(Request request, Class<?> clazz, OkHttpResponseHandler<T> handler)
  {
    // fResult is a fresh instance of clazz made by reflection. It is used only as the object
    // returned when every timeout retry fails, and it stays null if clazz cannot be instantiated.
    T fResult = null;
    try
    {
      fResult = (T) clazz.newInstance();

    } catch (Exception e)
    {
      Timber.e(e, "HttpHelper#sendRequest Error sending request");
    }

    T result = (T) new Response();
    Call call;

    try
    {
      call = client.newCall(request);
      // execute blocks the calling thread until the server answers or the call fails.
      okhttp3.Response response = call.execute();
      result = handler.handleResponse(response);

      if (result.hasErrors())
      {
        // Only auth failures get the login refresh and a single resend of the same Request object;
        // any other error is returned as the handler produced it.
        if (response.code() == 401 || response.code() == 403)
        {
          CoreDagger.core().loginRestService().httpHelperRefresh();

          call = client.newCall(request);
          response = call.execute();
          result = handler.handleResponse(response);
        }

        // After any resend, an error text containing the already-converted string also shows an
        // alert; the result is still returned.
        if (result.getError().contains(ctx.getString(R.string.what_if_already_converted_error)))
          Alerts.inform(ctx, ctx.getString(R.string.what_if_already_converted_error_message));
      }
    } catch (Exception e)
    {
      Timber.e(e, "HttpHelper#sendRequest +Exception occurred making request.");
      // Any exception thrown here goes to the timeout retry with the fixed message, including I/O
      // failures and exceptions thrown from the handler.
      return handleTimeOut(result, request, clazz, handler,"406: Request Timed Out", fResult);
    }
    return result;
  }

  /*
   * The try again logic for timeout scenarios on requests to own or other's servers loss of connection.
   */
  private <T> T handleTimeOut(Response result, Request request, Class<?> clazz, OkHttpResponseHandler handler,
        String errMessage, T returnObject)
  {
    T response = null;

    // timeOutCount is instance state shared by all calls on this helper. After 3 retries the error
    // object is returned and the counter resets. On a retry the result of the recursive send is
    // returned.
    if (timeOutCount == 3)
    {
      // Trace from a counter of 0 with every attempt failing: the first three failures raise it to
      // 1, 2 and 3 and resend each time. The fourth failure finds 3, so four attempts run before
      // errMessage is put on the fallback object.
      response = setTimeOutMessage(errMessage, returnObject);

      timeOutCount = 0;
    } else
    {
      timeOutCount += 1;

      // The counter returns to 0 only after the fourth failure; a retry that succeeds leaves it at
      // its current value, and the next failure on this helper starts counting from there.
      response = (T) send(request, clazz, handler);
    }
    return response;
  }

  /**
   * returnObject must be a Response, because it is cast to one to receive the message.
   */
  private <T> T setTimeOutMessage(String errMessage, T returnObject)
  {
    ((Response) returnObject).setError(errMessage);

    return returnObject;
  }

}
