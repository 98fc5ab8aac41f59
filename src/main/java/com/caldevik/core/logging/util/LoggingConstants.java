/*
 * Groups fixed values used for logging: category names, message texts, format patterns whose
 * placeholders must be filled with String.format, and one integer code.
 */
package com.caldevik.core.logging.util;

public class LoggingConstants {

    // Categories
    public static final String CATEGORY_PHOTO = "Photo";
    public static final String CATEGORY_WEBVIEW = "Webview";
    public static final String CATEGORY_COMM = "Comm";
    public static final String CATEGORY_OTHER = "Other";

    // Comm Log Messages
    public static final String COMM_LOG_MESSAGE_HARD_ACK = "Message Sent (Hard Ack) - %s";
    public static final String COMM_LOG_MESSAGE_SENT_ACK = "Message Sent (Ack)";
    public static final String COMM_LOG_MESSAGE_SOFT_ACK = "Message Sent (Soft Ack)";
    /**
     * Takes four %s arguments in this order: packet type, type, condition and description; passing
     * fewer makes String.format throw MissingFormatArgumentException.
     */
    public static final String COMM_LOG_MESSAGE_ERROR = "Message Error - [PacketType: %s] (Type: %s - Condition: %s - Description: %s)";

    // Photo Log Messages
    public static final String PHOTO_LOG_MESSAGE_PRE_UPLOAD_START = "Photo Upload - Start Initializing";
    public static final String PHOTO_LOG_MESSAGE_PRE_UPLOAD_SUCCESS = "Photo Upload - Initialize Success";
    public static final String PHOTO_LOG_MESSAGE_PRE_UPLOAD_FAIL = "Photo Upload - Initialize Fail";
    public static final String PHOTO_LOG_MESSAGE_PRE_UPLOAD_ERROR = "Client";
    public static final String PHOTO_LOG_MESSAGE_UPLOAD_START = "Photo Upload - Start Uploading";
    public static final String PHOTO_LOG_MESSAGE_UPLOAD_SUCCESS = "Photo Upload - Upload Success";
    public static final String PHOTO_LOG_MESSAGE_UPLOAD_FAIL = "Photo Upload - Upload Fail";
    /**
     * The %d placeholder needs an integral argument such as an int or long; a float or double
     * makes String.format throw IllegalFormatConversionException.
     */
    public static final String PHOTO_UPLOAD_FAIL_ADDITIONAL_INFO = "PhotoSizeInMB: %d - Reason: %s - ClientError: %s";
    /**
     * Same pattern as the upload one, so both fill the same way: size in MB, reason, then client
     * error.
     */
    public static final String PHOTO_PRE_UPLOAD_FAIL_ADDITIONAL_INFO = "PhotoSizeInMB: %d - Reason: %s - ClientError: %s";

    // Webview Log Messages
    public static final String WEBVIEW_MESSAGE_RQ = "RQWebview_OTP";
    public static final String WEBVIEW_MESSAGE_BILLING = "Subscribe_OTP";
    public static final String WEBVIEW_MESSAGE_SETTINGS = "Settings_OTP";
    public static final int WEBVIEW_OTP_FETCH_CODE = 60102;
}
