/*
 * Checkbox that, below JELLY_BEAN_MR1, adds 30dp to the left compound padding reported by the
 * superclass; on newer versions it behaves like its superclass.
 */
package com.caldevik.core.widget;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

public class CustomCheckBox extends AppCompatCheckBox {

    public CustomCheckBox(Context context) {
        super(context);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getCompoundPaddingLeft() {
        // 30dp becomes pixels by density with rounding: at density 1.5, 30 × 1.5 + 0.5 = 45.5,
        // cast to 45 px.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            float scale = getResources().getDisplayMetrics().density;
            int px = (int) (30 * scale + 0.5f);
            return super.getCompoundPaddingLeft() + px;
        }else
            return super.getCompoundPaddingLeft();
    }
}
