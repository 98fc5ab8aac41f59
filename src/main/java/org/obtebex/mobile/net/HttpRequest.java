/*
 * Abstract description of one HTTP request: URL, query or form parameters, headers, credentials,
 * chunking mode, timeout, redirect and cookie flags, network path and thread priority. Subclasses
 * supply only the method name through getMethod. The no-argument constructor fills the defaults
 * and empty parameter and header tables, so the add methods work at once. Keys passed to
 * addLogSecurityFilteredParameter are also listed so that getPrintableParameters prints their
 * values as [redacted]. serialize and deserialize map the fields to and from a JSONObject under
 * fixed keys, with the tables and the filter list going through MakoService.
 */
package org.obtebex.mobile.net;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import m.org.apache.log4j.Logger;

import org.json.javame.JSONArray;
import org.json.javame.JSONObject;
import org.obtebex.mobile.persistence.mako.MakoService;
import org.obtebex.mobile.persistence.mako.SerialObject;
import org.obtebex.mobile.rt.net.DefaultNetworkPathBehavior;
import org.obtebex.mobile.rt.system.MobileNetwork;
import org.obtebex.mobile.util.io.IOProgressListener;
import org.obtebex.mobile.util.text.Text;

public abstract class HttpRequest implements SerialObject {
    public static final String KEY_CLASS_NAME = "class-name";
    private static final Logger log = Logger.getLogger(HttpRequest.class);

    /**
     * These strings are the JSON field names that serialize writes and deserialize reads, so
     * renaming any of them stops earlier stored requests from loading.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_NETWORK_PATH = "network-path";
    private static final String KEY_NETWORK_PATH_BEHAVIOR = "network-path-behavior";
    private static final String KEY_REQUEST_THREAD_PRIORITY = "request-thread-priority";
    private static final String KEY_PARAMETERS = "parameters";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_AUTH_TOKEN = "auth-token";
    private static final String KEY_HEADERS = "headers";
    private static final String KEY_RETURN_HTTP_UNAUTHORIZED_CODE = "return-http-unauthorized-code";
    private static final String KEY_CHUNK_TYPE = "chunk-type";
    private static final String KEY_TIMEOUT = "timeout";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_USE_COOKIES = "use-cookies";
    private static final String KEY_RETURN_CONNECTIONS = "return-connections";
    private static final String KEY_RETRY_HTTP_UNAUTHORIZED_CODE = "retry-http-unathorized-code";
    private static final String KEY_USE_PASSIVE_FAILOVER = "use-passive-failover";
    private static final String KEY_FOLLOW_REDIRECTS = "follow-redirects";
    private static final String KEY_CONNECTION_TYPE = "connection-type";
    private static final String KEY_LOG_SECURITY_FILTERED_PARAMETERS = "log-security-filtered-parameters";
    private static final String KEY_READ_WRITE_TYPE = "read-write-type";
    private static final String KEY_CANCELLED = "cancelled";

    /**
     * setChunk picks CHUNK_SEND for POST and CHUNK_RESPONSE for any other method, and isChunk
     * treats every value but CHUNK_NONE as chunked.
     */
    public static final int CHUNK_NONE = 0;
    public static final int CHUNK_SEND = 1;
    public static final int CHUNK_RESPONSE = 2;
    public static final int CHUNK_ALL = 3;

    /**
     * The constructor starts every request at CONNECTION_TYPE_NONE.
     */
    public static final int CONNECTION_TYPE_KEEP_ALIVE = 1;
    public static final int CONNECTION_TYPE_CLOSE = 2;
    public static final int CONNECTION_TYPE_NONE = 3;

    /**
     * Held for the SerialObject contract but not written by serialize, so it does not survive a
     * round trip through the JSON alone.
     */
    private String serialId;
    private int requestThreadPriority = Thread.NORM_PRIORITY;
    private String url;
    /**
     * Copied from MobileNetwork at construction and not serialized, so a deserialized request
     * keeps the user agent of the object it was loaded into.
     */
    private String userAgent;
    /**
     * Maps a parameter name to either a String or a String[], the only two types the addParameter
     * overloads store; it is null after compactForHistoricalReasons.
     */
    private Hashtable parameters;
    private String password;
    private String authToken;
    private Hashtable headers;
    private boolean returnHttpUnauthorizedCode;
    private int chunkType;
    /**
     * -1 means no timeout was set, and getDebugString then leaves the timeout out.
     */
    private int timeout;
    private String username;
    private boolean useCookies;
    private boolean returnConnection;
    /**
     * -1 is the constructor's default, before any network path is chosen.
     */
    private int networkPath;
    private int networkPathBehavior;
    private boolean retryHttpUnauthorizedCode;
    private boolean usePassiveFailover;
    private boolean followRedirects;
    private int connectionType;
    /**
     * Created lazily by its getter, so it stays null until a filtered key is added, printed or
     * serialized.
     */
    private Vector logSecurityFilteredParameters;
    /**
     * Volatile so a cancel flag set on one thread is seen by another thread polling isCancelled.
     */
    private volatile boolean cancelled;
    private int readWriteType;
    /**
     * Not serialized, so a restored request has no listener until one is set again.
     */
    private IOProgressListener downloadProgressListener;

    /**
     * Fills the defaults that callers rely on, then installs empty parameter and header tables so
     * addParameter and addHeader never hit a null table on a fresh request.
     */
    public HttpRequest() {
        super();

        this.networkPath = -1;
        this.networkPathBehavior = DefaultNetworkPathBehavior.ID;
        this.chunkType = CHUNK_NONE;
        this.timeout = -1;
        this.followRedirects = true;
        this.connectionType = CONNECTION_TYPE_NONE;
        // Read once here, so a later change of the platform user agent does not reach requests
        // that already exist.
        this.userAgent = MobileNetwork.instance().getUserAgent();
        this.readWriteType = 3;

        setParameters(new Hashtable());
        setHeaders(new Hashtable());
    }

    /**
     * Runs the defaults first, so the URL is the only field this constructor changes from them.
     */
    protected HttpRequest(String url) {
        this();

        setUrl(url);
    }

    /**
     * getDebugString and setChunk compare this result by reference with the literals "GET" and
     * "POST", so a subclass must return those literal constants for their method-specific branches
     * to run.
     */
    public abstract String getMethod();

    /**
     * Drops parameters, password, auth token and headers, keeping only the scalar settings;
     * afterwards addParameter and addHeader throw NullPointerException because their tables are
     * gone.
     */
    public void compactForHistoricalReasons() {
        this.setParameters(null);
        this.setPassword(null);
        this.setAuthToken(null);
        this.setHeaders(null);
    }

    /**
     * Builds a one-line summary, for example "URL: /upload, Method: POST, Chunk: false, Post
     * Parameters:      id:7, Timeout: 5000"; GET appends the query from Http.getParameters to the
     * URL, and POST lists its parameters through getPrintableParameters.
     */
    public String getDebugString() {
        StringBuffer sb = new StringBuffer();

        String getParameters = "";

        if (getMethod() == "GET") {
            try {
                getParameters = Http.getParameters(this, true, getLogSecurityFilteredParameters());
            } catch (UnsupportedEncodingException e) {
                sb.append("Warning: Error formatting get parameters: ");

                if (e.getMessage() != null) {
                    sb.append(e.getMessage());
                }

                sb.append("\n");
            }
        }
        sb.append("URL: " + this.getUrl() + getParameters + ", ");
        sb.append("Method: " + getMethod() + ", ");
        sb.append("Chunk: " + isChunk() + ", ");

        if (getMethod() == "POST") {
            sb.append("Post Parameters:      " + getPrintableParameters());
        }

        if (getTimeout() != -1) {
            sb.append(", Timeout: " + getTimeout());
        }

        if (!Text.isNull(getUsername())) {
            sb.append(", Username: " + getUsername());
        }

        return sb.toString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Hashtable getParameters() {
        return parameters;
    }

    /**
     * A null value is stored as "" because Hashtable rejects null values; adding a key again
     * replaces its earlier value, whether that was a String or an array.
     */
    public void addParameter(String key, String value) {
        if (value == null) {
            value = "";
        }

        getParameters().put(key, value);
    }

    /**
     * Repeating a key adds it to the filter list again, which does no harm since the list is only
     * tested with contains.
     */
    public void addLogSecurityFilteredParameter(String key, String value) {
        addParameter(key, value);
        getLogSecurityFilteredParameters().addElement(key);
    }

    /**
     * A null array becomes an empty one, which getPrintableParameters prints as "key:" with
     * nothing after it.
     */
    public void addParameter(String key, String[] values) {
        if (values == null) {
            values = new String[0];
        }

        getParameters().put(key, values);
    }

    public Hashtable getHeaders() {
        return headers;
    }

    /**
     * Hashtable throws NullPointerException for a null key or value, and this method has no guard
     * like addParameter's.
     */
    public void addHeader(String key, String value) {
        getHeaders().put(key, value);
    }

    private void setParameters(Hashtable parameters) {
        this.parameters = parameters;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Walks the table in Hashtable key order, which is unspecified, and joins entries with ", ".
     * For example id="7", a filtered pin and tags={"a","b"} can give "id:7, pin:[redacted],
     * tags:a, b". Array elements use the same separator, so the text cannot be split back into
     * entries reliably. It returns "" once the table has been compacted to null.
     */
    public String getPrintableParameters() {
        StringBuffer sb = new StringBuffer();

        if (this.getParameters() != null) {
            Enumeration e = getParameters().keys();

            while (e.hasMoreElements()) {
                String key = (String) e.nextElement();

                // The filter is tested before the type check, so array values of filtered keys are
                // redacted too.
                if (getLogSecurityFilteredParameters().contains(key)) {
                    sb.append(key + ":[redacted]");
                } else if (!getParameters().get(key).getClass().isArray()) {
                    sb.append(key + ":" + getParameters().get(key));
                } else {
                    sb.append(key);
                    sb.append(":");

                    String[] values = (String[]) getParameters().get(key);
                    for (int i = 0; i < values.length; i++) {
                        sb.append(values[i]);

                        if (i + 1 != values.length) {
                            sb.append(", ");
                        }
                    }
                }

                // The separator is added only while more keys remain, so the text never ends with
                // ", ".
                if (e.hasMoreElements()) {
                    sb.append(", ");
                }
            }
        }
        return sb.toString();
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public boolean isChunk() {
        return getChunkType() != CHUNK_NONE;
    }

    /**
     * The chunk direction follows the method, so the method a subclass returns decides whether the
     * send side or the response side is chunked.
     */
    public void setChunk(boolean chunk) {
        if (!chunk) {
            this.setChunkType(CHUNK_NONE);
        } else {
            if (getMethod() == "POST") {
                this.setChunkType(CHUNK_SEND);
            } else {
                this.setChunkType(CHUNK_RESPONSE);
            }
        }
    }

    public void setHeaders(Hashtable headers) {
        this.headers = headers;
    }

    /**
     * The base class always answers true; the method is not final, so a subclass can override it.
     */
    public boolean isParametersInURL() {
        return true;
    }

    public boolean isReturnHttpUnauthorizedCode() {
        return this.returnHttpUnauthorizedCode;
    }

    public void setReturnHttpUnauthorizedCode(boolean returnHttpUnauthorizedCode) {
        this.returnHttpUnauthorizedCode = returnHttpUnauthorizedCode;
    }

    public void setChunkType(int chunkType) {
        this.chunkType = chunkType;
    }

    public int getChunkType() {
        return chunkType;
    }

    public boolean isUseCookies() {
        return this.useCookies;
    }

    public void setUseCookies(boolean useCookies) {
        this.useCookies = useCookies;
    }

    public boolean isReturnConnection() {
        return returnConnection;
    }

    public void setReturnConnection(boolean returnConnection) {
        this.returnConnection = returnConnection;
    }

    public int getNetworkPath() {
        return networkPath;
    }

    public void setNetworkPath(int networkPath) {
        this.networkPath = networkPath;
    }

    public int getNetworkPathBehavior() {
        return networkPathBehavior;
    }

    public void setNetworkPathBehavior(int networkPathBehavior) {
        this.networkPathBehavior = networkPathBehavior;
    }

    public int getConnectionType() {
        return connectionType;
    }
    
    public void setConnectionType(int connectionType) {
    	this.connectionType = connectionType;
    }

    /**
     * Creates the list on first use, so callers such as getPrintableParameters never receive null,
     * even after deserialize sets a null list.
     */
    public Vector getLogSecurityFilteredParameters() {
        if (logSecurityFilteredParameters == null) {
            logSecurityFilteredParameters = new Vector();
        }

        return logSecurityFilteredParameters;
    }

    private void setLogSecurityFilteredParameters(Vector logSecurityFilteredParameters) {
        this.logSecurityFilteredParameters = logSecurityFilteredParameters;
    }

    public int getReadWriteType() {
        return readWriteType;
    }

    public void setReadWriteType(int readWriteType) {
        this.readWriteType = readWriteType;
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }
    
    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public int getRequestThreadPriority() {
        return requestThreadPriority;
    }

    public void setRequestThreadPriority(int requestThreadPriority) {
        this.requestThreadPriority = requestThreadPriority;
    }

    public void setRetryHttpUnauthorizedCode(boolean retryHttpUnauthorizedCode) {
        this.retryHttpUnauthorizedCode = retryHttpUnauthorizedCode;
    }

    public boolean isRetryHttpUnauthorizedCode() {
        return retryHttpUnauthorizedCode;
    }

    /**
     * Logs each change at info level with the identity hash, including the call made during
     * deserialize.
     */
    public void setCancelled(boolean cancelled) {
    	log.info("setting cancelled = " +cancelled + " on HttpRequest " + this.hashCode());
        this.cancelled = cancelled;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public IOProgressListener getDownloadProgressListener() {
        return downloadProgressListener;
    }

    public void setDownloadProgressListener(IOProgressListener downloadProgressListener) {
        this.downloadProgressListener = downloadProgressListener;
    }

    public void setUsePassiveFailover(boolean usePassiveFailover) {
        this.usePassiveFailover = usePassiveFailover;
    }

    public boolean isUsePassiveFailover() {
        return this.usePassiveFailover;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Writes every scalar setting plus the filter list, headers and parameters through
     * MakoService; the password and auth token go into the JSON as they are, and the user agent,
     * listener and serial id are left out.
     */
    @Override
    public JSONObject serialize() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_NETWORK_PATH, this.getNetworkPath());
        jsonObject.put(KEY_NETWORK_PATH_BEHAVIOR, this.getNetworkPathBehavior());
        jsonObject.put(KEY_AUTH_TOKEN, this.getAuthToken());
        jsonObject.put(KEY_CANCELLED, this.isCancelled());
        jsonObject.put(KEY_CHUNK_TYPE, this.getChunkType());
        jsonObject.put(KEY_CONNECTION_TYPE, this.getConnectionType());
        jsonObject.put(KEY_FOLLOW_REDIRECTS, this.isFollowRedirects());
        jsonObject.put(KEY_PASSWORD, this.getPassword());
        jsonObject.put(KEY_REQUEST_THREAD_PRIORITY, this.getRequestThreadPriority());
        jsonObject.put(KEY_RETURN_CONNECTIONS, this.isReturnConnection());
        jsonObject.put(KEY_RETURN_HTTP_UNAUTHORIZED_CODE, this.isReturnHttpUnauthorizedCode());
        jsonObject.put(KEY_USERNAME, this.getUsername());
        jsonObject.put(KEY_READ_WRITE_TYPE, this.getReadWriteType());
        jsonObject.put(KEY_RETRY_HTTP_UNAUTHORIZED_CODE, this.isRetryHttpUnauthorizedCode());
        jsonObject.put(KEY_TIMEOUT, this.getTimeout());
        jsonObject.put(KEY_URL, this.getUrl());
        jsonObject.put(KEY_USE_COOKIES, this.isUseCookies());
        jsonObject.put(KEY_USE_PASSIVE_FAILOVER, this.isUsePassiveFailover());
        jsonObject.put(KEY_USERNAME, this.getUsername());
        jsonObject.put(KEY_LOG_SECURITY_FILTERED_PARAMETERS,
                MakoService.serialize(this.getLogSecurityFilteredParameters()));
        jsonObject.put(KEY_HEADERS, MakoService.serialize(this.getHeaders()));
        jsonObject.put(KEY_PARAMETERS, MakoService.serialize(this.getParameters()));
        return jsonObject;
    }

    @Override
    public void deserialize(JSONObject jsonObject) throws Exception {
        if (jsonObject.has(KEY_AUTH_TOKEN)) {
            this.setAuthToken(jsonObject.getString(KEY_AUTH_TOKEN));
        }
        this.setCancelled(jsonObject.getBoolean(KEY_CANCELLED));
        this.setChunkType(jsonObject.getInt(KEY_CHUNK_TYPE));
        this.setConnectionType(jsonObject.getInt(KEY_CONNECTION_TYPE));
        this.setFollowRedirects(jsonObject.getBoolean(KEY_FOLLOW_REDIRECTS));
        this.setNetworkPath(jsonObject.getInt(KEY_NETWORK_PATH));
        this.setNetworkPathBehavior(jsonObject.getInt(KEY_NETWORK_PATH_BEHAVIOR));
        if (jsonObject.has(KEY_PASSWORD)) {
            this.setPassword(jsonObject.getString(KEY_PASSWORD));
        }
        this.setReadWriteType(jsonObject.getInt(KEY_READ_WRITE_TYPE));
        this.setRequestThreadPriority(jsonObject.getInt(KEY_REQUEST_THREAD_PRIORITY));
        this.setRetryHttpUnauthorizedCode(jsonObject.getBoolean(KEY_RETRY_HTTP_UNAUTHORIZED_CODE));
        this.setReturnConnection(jsonObject.getBoolean(KEY_RETURN_CONNECTIONS));
        this.setReturnHttpUnauthorizedCode(jsonObject.getBoolean(KEY_RETURN_HTTP_UNAUTHORIZED_CODE));
        this.setTimeout(jsonObject.getInt(KEY_TIMEOUT));
        this.setUrl(jsonObject.getString(KEY_URL));
        this.setUseCookies(jsonObject.getBoolean(KEY_USE_COOKIES));
        this.setUsePassiveFailover(jsonObject.getBoolean(KEY_USE_PASSIVE_FAILOVER));
        if (jsonObject.has(KEY_USERNAME)) {
            this.setUsername(jsonObject.getString(KEY_USERNAME));
        }

        if (jsonObject.has(KEY_PARAMETERS)) {
            JSONObject parameterObject = jsonObject.getJSONObject(KEY_PARAMETERS);
            this.setParameters(MakoService.getHashtable(parameterObject));
        }

        if (jsonObject.has(KEY_HEADERS)) {
            JSONObject headerObject = jsonObject.getJSONObject(KEY_HEADERS);
            this.setHeaders(MakoService.getHashtable(headerObject));
        }

        if (jsonObject.has(KEY_LOG_SECURITY_FILTERED_PARAMETERS)) {
            JSONArray logSecurityObject = jsonObject
                    .getJSONArray(KEY_LOG_SECURITY_FILTERED_PARAMETERS);
            this.setLogSecurityFilteredParameters(MakoService.getVector(logSecurityObject));
        }
    }

    @Override
    public String getSerialId() {
        return this.serialId;
    }

    @Override
    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

}
