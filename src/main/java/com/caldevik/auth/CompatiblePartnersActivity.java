/*
 * Screen that shows a failure title in the Georgia font and one button. The button opens the URL
 * held in R.string.compatible_partner_url with an ACTION_VIEW intent, then closes this activity.
 * If starting that intent throws, the error is logged and the screen stays open.
 */
package com.caldevik.auth;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.caldevik.authentication.R;
import com.caldevik.core.font.FontCatalog;

import timber.log.Timber;

public class CompatiblePartnersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        // Window features must be requested before content is added, so this call comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Timber.d("OnCreate called...");
        setContentView(R.layout.reg_rq_failure_layout);
        final TextView titleTextView = (TextView)findViewById(R.id.failure_title);
        // The font is loaded from the assets path given by FontCatalog each time this screen is
        // created.
        Typeface typeface = Typeface.createFromAsset(getAssets(), FontCatalog.GEORGIA.getFontPath());
        titleTextView.setTypeface(typeface);
        final Button ctaButton = (Button) findViewById(R.id.logout_button);

        final CompatiblePartnersActivity activity = this;

        // finish runs only after startActivity returns. A throw skips it and leaves the user on
        // this screen.
        ctaButton.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.compatible_partner_url))));

                activity.finish();
            } catch (Exception e) {
                Timber.e(e, "Error occurred opening website:");
            }
        });
    }
}
