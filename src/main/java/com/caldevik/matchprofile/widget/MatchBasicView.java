/*
 * A titled text row: it inflates its layout into itself, binds a title and a description TextView,
 * and sets the title in the Georgia face once at construction. Callers then fill both lines
 * through setupBasicInfo.
 */
package com.caldevik.matchprofile.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;

public class MatchBasicView extends LinearLayout {

    @BindView(R.id.category_name)
    TextView categoryName;

    @BindView(R.id.category_description)
    TextView categoryDescription;

    public MatchBasicView(Context context) {
        this(context, null);
    }

    public MatchBasicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors lead here, so inflation and binding happen once per instance.
     * Passing this as the root attaches the layout's children directly to this LinearLayout, and
     * inflate then returns the root, so contentView is this view.
     */
    public MatchBasicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.match_basic_detail_item, this);
        ButterKnife.bind(this, contentView);

        Typeface georgiaTypeface =
                TypefaceService.INSTANCE.get(contentView.getContext(), FontCatalog.GEORGIA);
        categoryName.setTypeface(georgiaTypeface);
    }

    /**
     * Sets text only; the Georgia face set on the title in the constructor stays in place.
     */
    public void setupBasicInfo(String name, String description) {
        categoryName.setText(name);
        categoryDescription.setText(description);
    }
}
