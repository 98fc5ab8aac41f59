/*
 * Abstract base for a text item layout that holds a text container, a BlurrableTextView and a
 * plain TextView, together with the FreetextItemBase model they display. Subclasses map the views
 * and implement the setter.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.bravivan.ui.blur.BlurrableTextView;
import features.FreetextItemBase;

public abstract class BlurredTextBinding extends ViewDataBinding {
    
    // views
    public final LinearLayout mTextContainer;
    public final BlurrableTextView mBlurredText;
    public final TextView mTextView;
    
    
    // variables
    protected FreetextItemBase viewModel;
    
    protected BlurredTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout textContainer
        , BlurrableTextView blurredText
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTextContainer = textContainer;
        this.mBlurredText = blurredText;
        this.mTextView = textView;
    }
    /**
     * Implementations store the model, set a dirty bit and request a rebind.
     */
    public abstract void setViewModel(FreetextItemBase ViewModel);
}
