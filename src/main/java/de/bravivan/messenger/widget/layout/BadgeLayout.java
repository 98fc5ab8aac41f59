/*
 * Compound view that inflates a badge layout into itself and exposes setText to change the count
 * text shown inside it.
 */
package de.bravivan.messenger.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldevik.R;

public class BadgeLayout extends RelativeLayout {

    private TextView countText;

    public BadgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Passing true attaches the inflated children directly to this layout, so the next lookup
        // finds count_text among them.
        LayoutInflater.from(context).inflate(R.layout.layout_badge_view, this, true);
        countText = (TextView) findViewById(R.id.count_text);
    }

    public void setText(String text) {
        countText.setText(text);
    }
}
