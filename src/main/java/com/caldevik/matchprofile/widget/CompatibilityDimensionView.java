package com.caldevik.matchprofile.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.util.AntiRelativeSizeSpan;

/**
 * Custom View for Compatibility Dimension Score
 * Must bind to the corresponding layout to be able to inflate the view on runtime.
 * <p>
 * CompatibilityDimensionView constructor will invoke an inflate layout and bind it to this class.
 */
public class CompatibilityDimensionView extends LinearLayout {

    @BindView(R.id.valueText)
    TextView valueText;
    @BindView(R.id.descriptionText)
    TextView descriptionText;

    public CompatibilityDimensionView(Context context) {
        this(context, null);
    }

    public CompatibilityDimensionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this view as its parent before binding, so the bound ids must
     * belong to compatibility_dimension_view.
     */
    public CompatibilityDimensionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View parent = inflater.inflate(R.layout.compatibility_dimension_view, this);

        ButterKnife.bind(this, parent);
    }

    public void setValueText(String valueText) {
        // The text is stored as SPANNABLE so the sizes and styles set on the formatted value are
        // kept.
        this.valueText.setText(formatDimensionValueString(valueText), TextView.BufferType.SPANNABLE);
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText.setText(descriptionText);
    }

    private SpannableStringBuilder formatDimensionValueString(String stringValue) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(stringValue);
        //Calculate & Format decimal place in local density-independent pixels(sp) for the "%" char on Dimension value and set value
        int pxDecimalSize = (int) (getResources().getDimension(R.dimen.dimen_26dp) / getResources().getDisplayMetrics().density);
        int pxSymbolSize = (int) (getResources().getDimension(R.dimen.dimen_18sp) / getResources().getDisplayMetrics().density);
        // This is the end of the numeric text, which is also the index of the space appended next.
        int decimalSymbolSpacePos = stringBuilder.length();
        stringBuilder.setSpan(new AbsoluteSizeSpan(pxDecimalSize, true), 0, decimalSymbolSpacePos, 0);
        stringBuilder.append(" ");
        stringBuilder.append("%");
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //Setting scale to 40% for space char and move the "%" symbol upped closer to to the value
        stringBuilder.setSpan(new ScaleXSpan(0.4f), decimalSymbolSpacePos, decimalSymbolSpacePos + 1, 0);
        //Calculate & Format the Pt.size in local density-independent pixels(sp) for the "%" Char
        stringBuilder.setSpan(new AntiRelativeSizeSpan((float) pxSymbolSize / pxDecimalSize, stringValue, "%"),
                decimalSymbolSpacePos + 1, stringBuilder.length(), 0);
        return stringBuilder;
    }
}
