/*
 * Abstract base for a layout that holds one ProgressBar and declares no variables.
 */
package app.bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
    
    // views
    public final ProgressBar mProgressBar;
    
    protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mProgressBar = progressBar;
    }
}
