/*
 * Converts an OkHttp response into a T; HttpHelper.send calls it after each executed call.
 */
package com.caldevik.questionnaire.web;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

public interface OkHttpResponseHandler<T>
{
  T handleResponse(Response response) throws IOException, JSONException;
}
