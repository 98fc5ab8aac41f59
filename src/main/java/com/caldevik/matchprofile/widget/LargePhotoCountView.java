package com.caldevik.matchprofile.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.module.comm.R;

/**
 * Custom View for Large Photo Count Indicator
 * Must bind to the corresponding layout to be able to inflate the view on runtime.
 * LargePhotoCountView constructor will invoke an inflate layout and bind it to this class.
 */
public class LargePhotoCountView extends LinearLayout {

    @BindView(R.id.photo_counter)
    TextView photoCounter;

    public LargePhotoCountView(Context context) {
        this(context, null);
    }

    public LargePhotoCountView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargePhotoCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout comes from the app's R while the bound id comes from the comm module's R, so
        // that id must exist in large_photo_count_view.
        View parent = inflater.inflate(com.caldevik.R.layout.large_photo_count_view, this);

        ButterKnife.bind(this, parent);
    }

    /**
     * A count of zero or less hides the whole view, not just the text. A positive count shows it
     * as a plain number.
     */
    public void setPhotoCounter(int count) {
        if (count > 0) {
            setVisibility(View.VISIBLE);
            photoCounter.setVisibility(View.VISIBLE);
            photoCounter.setText(String.valueOf(count));
        } else {
            setVisibility(View.GONE);
            this.photoCounter.setVisibility(View.GONE);
        }
    }
}
