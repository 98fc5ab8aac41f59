/*
 * A WebView subclass that shows a single image centred in the page, scaled down to fit, by
 * building a small HTML page around the image URL and loading it as data. The attribute
 * constructors also set zoom, image loading, file access, scrollbar and a transparent background.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

class SMWebView extends WebView {
    public SMWebView(Context context) {
        super(context);
    }

    public SMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SMWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    DeviceManager getDeviceManager(){
        return new DeviceManager();
    }

    /**
     * Builds a page whose html, body and div fill the viewport, so the image can be centred in it.
     */
    String buildImageHtml(String imageURLString){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<!DOCTYPE html>\n");
        stringBuilder.append("<html>\n");
        stringBuilder.append("<head>\n");
        stringBuilder.append("<meta http-equiv='Content-Type' content='text/html' charset='UTF-8' />\n");
        stringBuilder.append("<style>\n");
        stringBuilder.append("*{padding:0px;margin:0px}\n ");
        stringBuilder.append("html,body{width:100%;height:100%}\n ");

        // Below Lollipop the image is centred vertically with an inline-block pseudo element of
        // full height and vertical-align: middle; newer versions place it at 50%/50% and pull it
        // back by half its size with a transform.
        if(getDeviceManager().getSdkVersion() < Build.VERSION_CODES.LOLLIPOP) {
            stringBuilder.append("div{width: 100%;height: 100%;text-align:center}\n ");
            stringBuilder.append("div:before{content: '';display: inline-block;height: 100%;vertical-align: middle;}\n ");
            // max-width and max-height of 100% shrink large images to fit but do not enlarge small
            // ones.
            stringBuilder.append("img{max-width: 100%; max-height: 100%; vertical-align:middle}\n");
        } else {
            stringBuilder.append("div{width: 100%;height: 100%; position:relative;}\n ");
            stringBuilder.append("img{max-width: 100%; max-height: 100%; position:absolute; display:inline-block; top:50%; left:50%; transform:translate(-50%,-50%)}\n");
        }

        stringBuilder.append("</style>\n");
        stringBuilder.append("</head>\n");
        stringBuilder.append("<body>\n");
        stringBuilder.append("<div>\n");
        stringBuilder.append("<img src='");
        // The URL is written as it is between single quotes in the src attribute.
        stringBuilder.append(imageURLString);
        stringBuilder.append("'/>\n");
        stringBuilder.append("</div>\n");
        stringBuilder.append("</body>\n");
        stringBuilder.append("</html>");

        return stringBuilder.toString();
    }

    public void init() {
        WebSettings settings = getSettings();
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        settings.setBuiltInZoomControls(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);

        setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        setScrollbarFadingEnabled(true);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void loadImage(String urlString){
        String htmlString = buildImageHtml(urlString);
        // The page is passed as plain text with "UTF-8" as the encoding, not base64.
        loadData(htmlString, "text/html; charset=UTF-8", "UTF-8");
    }
}
