/*
 * Binds a layout that holds one ComposeView and exposes that view as composeView. inflate() takes
 * the default binding component from DataBindingUtil and passes it to inflateWithComponent(),
 * which inflates LayoutIds.composeContainer through ViewDataBinding.inflateInternal and casts the
 * result. ComposeContainerBindingImpl supplies the view from the mapped layout.
 */
package ui.compose.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for a layout holding a single {@link ComposeView}.
 */
public abstract class ComposeContainerBinding extends ViewDataBinding {

    public final ComposeView composeView;

    protected ComposeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    public static ComposeContainerBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComposeContainerBinding inflateWithComponent(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast only holds if LayoutIds.composeContainer produces a ComposeContainerBinding;
        // otherwise it throws ClassCastException.
        return (ComposeContainerBinding) ViewDataBinding.inflateInternal(inflater, app.resources.ids10.LayoutIds.composeContainer, root, attachToRoot, bindingComponent);
    }
}
