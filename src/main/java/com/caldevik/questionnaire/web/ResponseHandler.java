package com.caldevik.questionnaire.web;

import android.content.Context;

import com.caldevik.core.util.IOUtility;
import com.caldevik.dto.Response;

import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;

import timber.log.Timber;

/**
 * This class is what handles the response from every REST service call. Its core functionality is
 * to generate a parsed Response Object.<br>
 * <br>
 * 
 */
public class ResponseHandler<T extends Response> implements OkHttpResponseHandler
{
  private final Class<?> m_clazz;
  private Context mContext;
  private WebServiceParser<T> m_parser;

  public ResponseHandler(Context mContext, WebServiceParser<T> documentConsumer, Class<?> clazz)
  {
    this.mContext = mContext;
    m_parser = documentConsumer;
    m_clazz = clazz;
  }

  @Override
  public T handleResponse(okhttp3.Response response) throws IOException
  {
    // A successful response whose parsing fails falls through and returns null, not an error
    // object.
    if (response.isSuccessful())
    {
      try
      {
        return parseResponse(response);
      } catch (Exception e)
      {
        Timber.e(e, "Exception encountered parsing response: ");
      }
    } else
    {
      try
      {
        // On HTTP failure an empty instance of the configured class is built reflectively, so that
        // class needs a public no-arg constructor.
        Response ret = (Response) getResponseClass().getConstructor().newInstance();
        ret.setError("Request failed: " + response.message());

        return (T) ret;
      } catch (Exception e)
      {
        IOException x = new IOException(
            getResponseClass().getName() + " doesn't have a constructor. Fix!");
        x.initCause(e);

        throw x;
      }
    }

    return null;
  }

  public Class<?> getResponseClass()
  {
    return m_clazz;
  }

  /**
   * This method reads the response body and returns the Response Object built from it by the
   * parser.
   */
  private T parseResponse(okhttp3.Response res) throws IOException, JSONException, ParseException
  {
    // The body is read fully as UTF-8 and closed before parsing; it can only be consumed once.
    String response = IOUtility.getInputStreamAsString(res.body().byteStream(), "UTF-8");
    res.body().close();

    Timber.d("+++++++ParseResponse++++++++" + response);

    return m_parser.parse(mContext, response);
  }
}
