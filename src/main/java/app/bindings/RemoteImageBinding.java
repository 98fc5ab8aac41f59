/*
 * Abstract base for a layout that shows a RemoteImageView, together with the image size,
 * placeholder and URL that subclasses bind to it.
 */
package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.bravivan.imageloading.view.RemoteImageView;

public abstract class RemoteImageBinding extends ViewDataBinding {
    
    // views
    public final RemoteImageView imageView;
    
    
    // variables
    protected Integer imageSize;
    protected Integer imagePlaceholder;
    protected String imageUrl;
    
    protected RemoteImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RemoteImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    /**
     * Implementations store the value, set its dirty bit and request a rebind.
     */
    public abstract void setImageSize(Integer ImageSize);
    public abstract void setImagePlaceholder(Integer ImagePlaceholder);
    public abstract void setImageUrl(String ImageUrl);
}
