package com.melvarel.sdk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Locale;

/**
 * Shows the place of a map message: the first marker is handed to the device's maps app (geo:
 * URI with the marker's title as label), then this screen closes.
 */
public class SMMapActivity extends SMBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra, or one of another type, ends on the no-marker path.
        Object extra = getIntent() != null ? getIntent().getSerializableExtra("Notification") : null;
        SMMapMarker[] markers = extra instanceof InternalInAppMessage ? ((InternalInAppMessage) extra).markers : null;
        if (markers != null && markers.length > 0) {
            SMMapMarker marker = markers[0];
            String label = marker.title != null ? marker.title : "";
            // Locale.US keeps the decimal point, e.g. 50.850000 rather than 50,850000, as geo:
            // URIs need; %f prints six decimals. The label is encoded because it sits in the
            // query.
            String uri = String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)", marker.latitude, marker.longitude,
                    marker.latitude, marker.longitude, Uri.encode(label));
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            } catch (ActivityNotFoundException e) {
                SMLog.e("SM_SDK", "No application can show the map", e);
            }
        } else {
            SMLog.d("SM_SDK", "The map message has no marker");
        }
        // Runs on every path, so this screen never stays open.
        finish();
    }
}
