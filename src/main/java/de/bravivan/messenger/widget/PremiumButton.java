/*
 * Button built from an inflated layout with a text label and a rounded background image. Text
 * comes from android:text in XML or the setText methods; clicks are taken from the background and
 * passed on with the PremiumButton itself as the clicked view, and the enabled state is pushed to
 * the direct children.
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

public class PremiumButton extends RelativeLayout {

	private RoundRectImageView background;
	private TextView label;

    public PremiumButton(Context context, AttributeSet attrs) {
    	super(context, attrs, 0);
        inflateLayout(context, attrs);
    }
    
    	private void inflateLayout(Context context, AttributeSet attrs) {
        // Inflates into this view, so the layout's views become children of the button.
        View root = LayoutInflater.from(context).inflate(R.layout.button_premium, this);
        int[] attributes = new int[] { android.R.attr.text };
		TypedArray array = context.obtainStyledAttributes(attrs, attributes);
		label = (TextView) root.findViewById(R.id.premium_button);
		label.setText(array.getString(0));
		background = (RoundRectImageView) root.findViewById(R.id.premium_button_background);
		// Edit mode is the layout editor preview; the corner radius is applied only at run time.
		if (!isInEditMode()) {
			float cornerRadius = context.getResources().getDimension(R.dimen.default_corner_radius);
			background.setCornerRadius(cornerRadius);
		}
		array.recycle();
	}
    
    public CharSequence getText () {
        return label.getText();
    }
    
    /**
     * ViewGroup does not pass the enabled state to its children by itself, so each direct child is
     * updated before this view.
     */
    @Override
    public void setEnabled (boolean enabled) {
        int childCount = this.getChildCount();
        for ( int i=0; i<childCount; ++i ) {
            View child = getChildAt(i);
            child.setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }
    
    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Each call replaces the background's earlier listener; the listener sits on the
        // background, not on this view.
        PremiumButtonClickDelegate delegate = new PremiumButtonClickDelegate(listener);
        background.setOnClickListener(delegate);
    }
    
    public void setText (CharSequence text) {
        label.setText(text);
    }
    

    public void setText (int text) {
    	CharSequence textSequence = getResources().getString(text);
        label.setText(textSequence);
    }

    public class PremiumButtonClickDelegate implements OnClickListener {

        private final OnClickListener delegate;

        PremiumButtonClickDelegate(OnClickListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onClick(View view) {
            delegate.onClick(PremiumButton.this);
        }
    }
}
