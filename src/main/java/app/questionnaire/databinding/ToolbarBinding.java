/*
 * Base type for the questionnaire toolbar binding, exposing the Toolbar and its title and subtitle
 * TextViews as final fields. It has no variables; ToolbarBindingImpl only applies a fixed view
 * state to the toolbar.
 */
package app.questionnaire.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final Toolbar toolbar;

    protected ToolbarBinding(Object bindingComponent, View view, int localFieldCount, TextView titleText, TextView subtitleText, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }
}
