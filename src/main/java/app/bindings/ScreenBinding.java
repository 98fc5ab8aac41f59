/*
 * Abstract base for a screen layout that holds an included BlurredTextBinding as header, a
 * LinearLayout container and an included TextViewBindingBase2 as footer. It carries a
 * MessageGroupHeader and a FreetextItemBase as two separate variables for subclasses to bind.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import features.FreetextItemBase;
import features.MessageGroupHeader;

public abstract class ScreenBinding extends ViewDataBinding {
    
    // views
    public final BlurredTextBinding mHeaderBinding;
    public final LinearLayout mContainer;
    public final TextViewBindingBase2 mFooterBinding;
    
    
    // variables
    protected MessageGroupHeader firstViewModel;
    protected FreetextItemBase secondViewModel;
    
    protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BlurredTextBinding headerBinding
        , LinearLayout container
        , TextViewBindingBase2 footerBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mHeaderBinding = headerBinding;
        this.mContainer = container;
        this.mFooterBinding = footerBinding;
    }
    /**
     * Implementations store the header model, set a dirty bit and request a rebind; the second
     * setter does the same for the FreetextItemBase.
     */
    public abstract void setFirstViewModel(MessageGroupHeader ViewModel);
    public abstract void setSecondViewModel(FreetextItemBase ViewModel);
}
