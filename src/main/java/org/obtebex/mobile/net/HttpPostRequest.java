/*
 * Builds a POST request that carries a byte body and a content type. It can also encode a string
 * body with a named charset. That constructor records the encoding in a Content-Encoding header
 * and appends charset= to the content type unless one is already there. An unknown encoding falls
 * back to default-charset bytes and leaves the content type as given. serialize and deserialize
 * add the body, through MakoService, and the content type to the parent's JSON form.
 */
package org.obtebex.mobile.net;

import java.io.UnsupportedEncodingException;

import org.json.javame.JSONObject;
import org.obtebex.mobile.persistence.mako.MakoService;
import org.obtebex.mobile.util.io.IOProgressListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Used for POST requests with a contentType and byte[] data. 
 * 
 */
public class HttpPostRequest extends HttpRequest {

  private static final String CONTENT_ENCODING = "Content-Encoding";
  private static final String CHARSET_PREFIX = "charset=";
  private static final Logger logger = LoggerFactory.getLogger(HttpPostRequest.class);

  private byte[] data;
  private String contentType;
  private IOProgressListener uploadProgressListener;

  /**
   * serialize and deserialize both use these keys, so changing them stops JSON written earlier
   * from being read back.
   */
  private static String dataKey = "data";
  private static String contentTypeKey = "contentType";

  public HttpPostRequest() {
    this(null);
  }

  public HttpPostRequest(String url) {
    super(url);
  }

  public HttpPostRequest(String url, String contentType, String data) {
    // The string becomes bytes in the platform default charset, and no charset is recorded
    // anywhere.
    this(url, contentType, data.getBytes());
  }

  public HttpPostRequest(String url, String contentType, String data, String encoding) {
    this(url);
    String _contentType = contentType;
    try {
      byte[] rawData = data.getBytes(encoding);
      setData(rawData);
      // This runs only after getBytes succeeds, so the header and the charset always match the
      // bytes that are stored.
      addHeader(CONTENT_ENCODING, encoding);
      _contentType = appendCharset(contentType, encoding);
    } catch (UnsupportedEncodingException e) {
      logger.error("Unsupported encoding type: " + encoding, e);
      setData(data.getBytes());
    }
    setContentType(_contentType);
  }

  public HttpPostRequest(String url, String contentType, byte[] data) {
    this(url);
    setContentType(contentType);
    setData(data);
  }

  private final static String appendCharset(String contentType, String encoding) {
    String _contentType = contentType;
    // For example, text/plain with UTF-8 becomes text/plain;charset=UTF-8. A type that already
    // contains charset= is returned unchanged, even if it names another charset.
    if (contentType.indexOf(CHARSET_PREFIX) == -1) {
      _contentType = new StringBuffer().append(contentType).append(";").append(CHARSET_PREFIX).append(encoding).toString();
    }
    return _contentType;
  }

  public String getContentType() {
    return contentType;
  }

  protected void setContentType(String contentType) {
    this.contentType = contentType;
  }

  public byte[] getData() {
    return data;
  }

  protected void setData(byte[] data) {
    this.data = data;
  }

  @Override
  public String getMethod() {
    return "POST";
  }

  @Override
  public void compactForHistoricalReasons() {
    super.compactForHistoricalReasons();
    // The body is dropped after the parent's compaction, so getData returns null and serialize
    // leaves out the data key.
    setData(null);
  }

  public IOProgressListener getUploadProgressListener() {
    return uploadProgressListener;
  }

  public void setUploadProgressListener(IOProgressListener uploadProgressListener) {
    this.uploadProgressListener = uploadProgressListener;
  }
  
  @Override
  public JSONObject serialize() throws Exception {
    JSONObject object = super.serialize();
    
    if (getData() != null) {
      object.put(dataKey, MakoService.serialize(getData()));
    }
    
    object.put(contentTypeKey, getContentType());
    
    return object;
  }

  @Override
  public void deserialize(JSONObject object) throws Exception {
    super.deserialize(object);
    
    // data is optional, to match serialize skipping a null body, but contentType is read with
    // getString and must be present.
    if (object.has(dataKey)) {
      setData(MakoService.getByteArray(object.getString(dataKey)));
    }
    
    setContentType(object.getString(contentTypeKey));
  }

}
