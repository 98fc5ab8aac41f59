/*
 * Abstract base for the conversation fragment layout that exposes its ComposeView and
 * FragmentContainerView and holds a MessagingToolbarViewModel in messageList for subclasses. The
 * static inflate methods create the layout and return its binding.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.resources.ids6.LayoutRes;
import messaging.MessagingToolbarViewModel;

public abstract class ConversationFragmentBinding extends ViewDataBinding {
    
    // views
    public final ComposeView composeContainer;
    public final FragmentContainerView fragmentContainer;
    
    
    // variables
    protected MessagingToolbarViewModel messageList;
    
    protected ConversationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView composeContainer
        , FragmentContainerView fragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeContainer = composeContainer;
        this.fragmentContainer = fragmentContainer;
    }
    public abstract void setPresenter(MessagingToolbarViewModel Presenter);
    
    
    /**
     * Delegates to the four-argument overload with the globally set default DataBindingComponent.
     */
    public static ConversationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConversationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates LayoutRes.conversation_fragment through the data binding library, which builds
        // the binding for that layout; attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.conversation_fragment, root, attachToRoot, component);
    }
}
