/*
 * A placeholder form of the titled text row: it inflates a separate loader layout, binds its two
 * TextViews, applies the Georgia face to the title and starts both lines empty. It has no setter,
 * so its text stays empty unless code in this package writes the fields directly.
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

public class MatchBasicViewLoader extends LinearLayout {

    @BindView(R.id.profile_loader_category_name)
    TextView categoryName;
    @BindView(R.id.profile_loader_category_description)
    TextView categoryDescription;

    public MatchBasicViewLoader(Context context) {
        this(context, null);
    }

    public MatchBasicViewLoader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchBasicViewLoader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.match_basic_detail_item_loader, this);
        ButterKnife.bind(this, contentView);

        Typeface georgiaTypeface =
                TypefaceService.INSTANCE.get(contentView.getContext(), FontCatalog.GEORGIA);
        categoryName.setTypeface(georgiaTypeface);
        // Clearing both lines at once means no text from the loader layout is shown, only the
        // row's styling.
        categoryName.setText("");
        categoryDescription.setText("");
    }
}
