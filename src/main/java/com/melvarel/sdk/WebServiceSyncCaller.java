/*
 * Performs one blocking HTTP call and turns its outcome into a log line and a callback.
 * performRequest builds the URL from the base service URL, path, endpoint and suffix, then sets
 * SDK headers plus either an API-key header or a signed bearer token. It writes the body if there
 * is one and reads the whole response, storing any exception in the CallReturn instead of
 * throwing. handleResponse then picks a message from the status code and calls onError if an
 * exception was stored, otherwise onSuccess.
 */
package com.melvarel.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/*package*/ class WebServiceSyncCaller {
    /**
     * Success or error depends only on whether an exception was stored. HttpURLConnection throws
     * from getInputStream for 4xx and 5xx responses, so those codes reach onError.
     */
    protected void handleResponse(CallReturn callReturn, SMCallback cb) {
        String msg = "";
        String message = "(" + callReturn.responseCode + ") ";

        // "Data received" is logged only for codes below 400 with a non-empty body. The body is
        // left out of the log for the security key call.
        if (callReturn.message != null && !callReturn.message.equals("") && callReturn.responseCode < 400) {
            message += "Data received" + (callReturn.origin != null && !callReturn.origin.equals("Get security key") ? (" (" + callReturn.message + ")") : "") + "\n";
        }

        // msg is what onSuccess receives: the body for 200, 201, 202 and unlisted codes, and ""
        // for 204.
        switch (callReturn.responseCode) {
            case 200:
                msg = callReturn.message;
                break;
            case 202:
                message += "Event accepted by the platform";
                msg = callReturn.message;
                break;
            case 201:
                message += "Event treated by the platform";
                msg = callReturn.message;
                break;
            case 204:
                message += "No content";
                break;
            case 400:
            case 404:
                // Only the JSON "description" field is logged; parseErrorDescription returns ""
                // when it is absent.
                message += parseErrorDescription(callReturn.message);
                break;
            case 406:
                message += "Wrong API version";
                break;
            case 500:
                message += (callReturn.message != null && !callReturn.message.equals("")) ? (parseErrorDescription(callReturn.message)) : "Internal error";
                break;
            case 401:
                message += "Security problem";
                break;
            default:
                message += callReturn.message;
                msg = callReturn.message;
                break;
        }

        if (callReturn.exception != null) {
            SMLog.e("SM_SDK", String.format(Locale.ENGLISH, "Web service call (%s) error %d: %s", callReturn.origin, callReturn.responseCode, message), callReturn.exception);
            if (cb != null) cb.onError(callReturn.responseCode, callReturn.exception);
        } else {
            SMLog.d("SM_SDK", String.format("%s: %s", callReturn.origin, message));
            if (cb != null) cb.onSuccess(msg);
        }
    }

    protected CallReturn performRequest(String path, String method, String data, String origin, String suffix, String endpoint, Context context) {
        HttpURLConnection con = null;
        BufferedOutputStream bos = null;
        BufferedReader br = null;

        CallReturn ret = new CallReturn();

        try {
            ensureUserAgent(context);
            con = openConnection(path, suffix, endpoint);

            SMLog.d("SM_SDK", "Method: " + method);

            // Output is enabled for every method except GET.
            con.setDoOutput(!method.equals("GET"));
            con.setRequestMethod(method);

            con.setRequestProperty("x-melvarel-sdk-version", "4.7.0");
            if (SMManager.usesApiKey) {
                con.setRequestProperty("x-melvarel-sdk-type", "android_library");
                con.setRequestProperty("x-melvarel-sdk-os", "android");

                con.setRequestProperty("x-melvarel-sdk-api-key", SMManager.apiKey);

                if (SMManager.isHuaweiDevice)
                    con.setRequestProperty("x-melvarel-sdk-simulator", "1");
            } else {
                CryptographyHelper cryptHelper = getCryptographyHelper();
                // The token is signed over webServiceUrl + path + endpoint + suffix and the
                // method. This must stay in the same order openConnection uses to build the URL.
                con.setRequestProperty("Authorization", "bearer " + cryptHelper.generateToken(SMManager.privateKey, SMManager.clientId, SMManager.webServiceUrl + path + endpoint + suffix, method));
            }
            con.setRequestProperty("User-Agent", SMManager.userAgent);
            con.setUseCaches(false);
            con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

            // Input data
            if (data != null && !data.equals("")) {
                // The length is counted in UTF-8 bytes, not chars, so "é" counts as 2.
                byte[] dataBytes = data.getBytes(StandardCharsets.UTF_8);
                con.setFixedLengthStreamingMode(dataBytes.length);
                bos = createBufferedStream(con.getOutputStream());
                bos.write(dataBytes);
                bos.flush();
                bos.close();
            }

            // Reading result
            br = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String line;
            StringBuilder sb = new StringBuilder();
            // readLine drops line breaks, so a multi-line body is joined with no newlines.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();

            ret.message = sb.toString();
        } catch (Exception ex) {
            // The exception is kept rather than thrown, and message stays unset.
            ret.exception = ex;
        } finally {
            ret.origin = origin;
            // The status code is read in finally, so it is still recorded after getInputStream
            // throws. If the connection was never opened, responseCode stays at its default.
            if (con != null) {
                try {
                    ret.responseCode = con.getResponseCode();
                } catch (Exception e) {
                    SMLog.e("SM_SDK", "Could not retrieve response code", e);
                }
                try {
                    con.disconnect();
                } catch (Exception e) {
                    SMLog.e("SM_SDK", "Error while disconnecting", e);
                }
            }
        }

        return ret;
    }

    BufferedOutputStream createBufferedStream(OutputStream out) {
        return new BufferedOutputStream(out);
    }

    URL toUrl(String path) throws IOException {
        return new URL(path);
    }

    HttpURLConnection openConnection(String path, String endPath, String endPoint) throws IOException {
        // The URL is base + path + endpoint + suffix, e.g. path "/IAM" with endpoint "/<id>" and
        // an empty suffix.
        URL url = toUrl(SMManager.webServiceUrl + path + endPoint + endPath);
        SMLog.d("SM_SDK", "Contacting: " + url.toString());
        return (HttpURLConnection) url.openConnection();
    }

    CryptographyHelper getCryptographyHelper() {
        return new CryptographyHelper();
    }

    void ensureUserAgent(Context context) {
        // The user agent is fetched once and stored in a static. After a failure it is set to "",
        // which fails the isEmpty check, so the fetch is tried again on the next call.
        if ((SMManager.userAgent == null || SMManager.userAgent.isEmpty()) && newDeviceManager().getSdkVersion() >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                SMManager.userAgent = android.webkit.WebSettings.getDefaultUserAgent(context);
            } catch (Exception ex) {
                SMLog.e("SM_SDK", "An error occurred while trying to retrieve the user agent", ex);
                SMManager.userAgent = "";
            }
        }
    }

    DeviceManager newDeviceManager() {
        return new DeviceManager();
    }

    /**
     * Returns "" for a null or empty input, invalid JSON, or a JSON object without "description".
     */
    String parseErrorDescription(String errMessage) {
        String resultMsg = "";
        if (errMessage != null && !errMessage.equals("")) {
            try {
                JSONObject json = parseJson(errMessage);
                if (json.has("description"))
                    resultMsg = json.getString("description");
            } catch (Exception ex) {
                SMLog.e("SM_SDK", "Error parsing JSON", ex);
            }
        }

        return resultMsg;
    }

    JSONObject parseJson(String value) throws Exception {
        return new JSONObject(value);
    }
}
