package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import features.RejectionItem;

/**
 * Abstract base for a button layout with a FrameLayout container and a TextView label, together
 * with the RejectionItem model they display. A subclass maps the views and implements the setter.
 */
public abstract class ButtonBinding extends ViewDataBinding {
    
    // views
    public final FrameLayout mButtonContainer;
    public final TextView mButtonText;
    
    
    // variables
    protected RejectionItem viewModel;
    
    protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout buttonContainer
        , TextView buttonText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButtonContainer = buttonContainer;
        this.mButtonText = buttonText;
    }
    /**
     * Implementations store the item, set a dirty bit and request a rebind.
     */
    public abstract void setViewModel(RejectionItem ViewModel);
}
