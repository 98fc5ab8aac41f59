/*
 * Performs one HTTPS GET request. The query parameters are URL-encoded and appended to the base
 * URL, the full URL is logged, and headers collected through addHeader are sent with the request.
 * The response body is read as UTF-8 into a string and returned together with the status code. A
 * network check runs before any connection work starts. Headers must be added before execute,
 * because they are read only while the connection is being set up.
 */
package app.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.userdata.metadata.LogManager;

import tasks2.NetworkChecks;

public class HttpGetRequest {
    private final String url;
    private final Map<String, String> params;
    private final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        headers = new HashMap<>();
    }

    /**
     * Joins entries as key=value separated by & in map iteration order. Values are form-encoded as
     * UTF-8, keys are appended as they are, and a null value leaves the right side empty; for
     * example, q mapped to "a b" gives q=a+b.
     */
    private String buildQuery(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        Iterator<Map.Entry<String, String>> entryIterator = params.entrySet().iterator();
        if (!entryIterator.hasNext()) {
            return "";
        }
        Map.Entry<String, String> nextEntry = entryIterator.next();
        query.append(nextEntry.getKey())
                .append("=")
                .append(nextEntry.getValue() != null ? URLEncoder.encode(nextEntry.getValue(), "UTF-8") : "");
        while (entryIterator.hasNext()) {
            nextEntry = entryIterator.next();
            query.append("&")
                    .append(nextEntry.getKey())
                    .append("=")
                    .append(nextEntry.getValue() != null ? URLEncoder.encode(nextEntry.getValue(), "UTF-8") : "");
        }
        return query.toString();
    }

    private String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
        String query = buildQuery(params);
        // An empty map yields an empty query, and in that case the URL is returned unchanged, with
        // no trailing ?.
        if (query.isEmpty()) {
            return url;
        }
        // An existing query is extended with & unless the URL already ends in &. For example,
        // x?a=1 plus b=2 gives x?a=1&b=2, and x?a=1& plus b=2 also gives x?a=1&b=2.
        if (url.contains("?")) {
            return url + (!url.endsWith("&") ? "&" + query : query);
        }
        return url + "?" + query;
    }

    /**
     * Decodes the stream as UTF-8 in chunks of 8192 chars until read returns -1. The underlying
     * stream is closed by execute's finally block.
     */
    private String readStream(InputStream inputStream) throws IOException {
        Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        char[] buffer = new char[8192];
        StringBuilder output = new StringBuilder();

        int bufferLength;
        while ((bufferLength = reader.read(buffer)) != -1) {
            output.append(buffer, 0, bufferLength);
        }
        return output.toString();
    }

    public HttpResponse execute() throws IOException {
        // Runs first, before the URL is built or any connection is opened.
        NetworkChecks.checkNetwork();
        InputStream stream = null;
        HttpsURLConnection connection = null;
        String data = null;
        int status;
        try {
            String fullUrl = appendQuery(url, params);
            LogManager.getLogger().info("GET Request URL: " + fullUrl);
            URL url = new URL(fullUrl);
            // The cast limits this request to https URLs; a plain http URL yields a connection
            // that fails this cast with a ClassCastException.
            connection = (HttpsURLConnection) url.openConnection();
            // Both limits are 10000 ms, which gives ten seconds to connect and ten seconds between
            // reads.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            // Starts the query
            connection.connect();
            // For status codes of 400 or more, getInputStream on this connection throws
            // IOException, so execute throws instead of returning such a response.
            status = connection.getResponseCode();
            stream = connection.getInputStream();
            if (stream != null) {
                data = readStream(stream);
            }
        } finally {
            // These run even when connecting or reading throws, so the stream is closed and the
            // connection released before the exception propagates.
            if (stream != null) {
                stream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // status is always set by this point, because every path that skips it leaves by
        // exception; data stays null only when no stream was returned.
        return new HttpResponse(status, data);
    }

    /**
     * Returns this so calls can be chained; a repeated header name replaces its earlier value,
     * since headers is a HashMap.
     */
    public HttpGetRequest addHeader(String header, String value) {
        headers.put(header, value);
        return this;
    }
}
