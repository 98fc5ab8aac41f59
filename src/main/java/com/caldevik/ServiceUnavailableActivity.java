package com.caldevik;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.caldevik.core.dto.BaseCaldeVikContainer;

/**
 * Screen with a fixed layout that, when launched with an EXTRA_BODY_MESSAGE parcelable, replaces
 * the body text with the message of the container's first error; with no extras, no container or
 * an empty error list, the layout's own text stays.
 */
public class ServiceUnavailableActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature has to run before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_unavailable);

        if (getIntent().getExtras() != null) {
            BaseCaldeVikContainer container = (BaseCaldeVikContainer) getIntent().getExtras().getParcelable("EXTRA_BODY_MESSAGE");
            // extract message from error container
            if (container != null && container.getErrors() != null && !container.getErrors().isEmpty()) {
                ((TextView) findViewById(R.id.txt_body_message))
                        .setText(container.getErrors().get(0).getMessage());
            }
        }
    }
}
