/*
 * Smaller premium button: inflates its own layout, puts android:text into the label, and forwards
 * clicks on the rounded background to the listener with this view as the clicked view. There is no
 * setText for string resources, and setEnabled is not overridden, so children keep their own
 * enabled state.
 */
package de.bravivan.messenger.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldevik.R;

public class SmallPremiumButton extends RelativeLayout {

	private RoundRectImageView background;
	private TextView label;

    public SmallPremiumButton(Context context, AttributeSet attrs) {
    	super(context, attrs, 0);
        inflateLayout(context, attrs);
    }
    
    	private void inflateLayout(Context context, AttributeSet attrs) {
        View root = LayoutInflater.from(context).inflate(R.layout.small_button_premium, this);
        int[] attributes = new int[] { android.R.attr.text };
		TypedArray array = context.obtainStyledAttributes(attrs, attributes);
		label = (TextView) root.findViewById(R.id.premium_button);
		label.setText(array.getString(0));

		// The radius is read in every mode, but the background is looked up and rounded only
		// outside the layout preview, so background stays null in edit mode.
		float cornerRadius = context.getResources().getDimension(R.dimen.default_corner_radius);
		if (!isInEditMode()) {
			background = (RoundRectImageView) root.findViewById(R.id.premium_button_background);
			background.setCornerRadius(cornerRadius);
		}
		array.recycle();
	}
    
    public CharSequence getText () {
        return label.getText();
    }
    
    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Replaces any earlier listener on the background; this view's own listener is left unset.
        SmallPremiumButtonClickDelegate delegate = new SmallPremiumButtonClickDelegate(listener);
        background.setOnClickListener(delegate);
    }
    
    public void setText (CharSequence text) {
        label.setText(text);
    }

    public class SmallPremiumButtonClickDelegate implements OnClickListener {

        private OnClickListener delegate;

        SmallPremiumButtonClickDelegate(OnClickListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onClick(View view) {
            delegate.onClick(SmallPremiumButton.this);
        }
    }
}
