/*
 * Binds a size, a placeholder and a URL to a remote image view and a second icon view. Each setter
 * stores its value and sets its own dirty bit (placeholder 0x1, URL 0x2, size 0x4), and
 * construction or invalidateAll sets 0x8. executeBindings unboxes the values that are needed and
 * then updates only the views whose inputs changed, loading the URL through the component's
 * RemoteImageLoader.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids6.BindingIds;
import app.view.extensions.ImageViewExtensionsKt;
import de.bravivan.imageloading.view.RemoteImageView;
import imageloading.display.RemoteImageLoader;

public class RemoteImageBindingImpl2 extends RemoteImageBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    // views
    private final RelativeLayout mRootLayout;
    private final AppCompatImageView mIconView;
    
    // Dirty Flag
    private long mDirtyFlags = -1;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public RemoteImageBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // use mapBindings API to get include views
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private RemoteImageBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RemoteImageView) bindings[2]
            );
        // The component must be present because executeBindings calls getRemoteImageLoader on it.
        this.ensureBindingComponentIsNotNull(RemoteImageLoader.class);
        this.imageView.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconView = (AppCompatImageView) bindings[1];
        this.mIconView.setTag(null);
        setRootTag(root);
        // invalidate flag with a marker instance
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 sets up every view on the first pass or after invalidateAll.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.imageSize == variableId) {
            setImageSize((Integer) variable);
        }
        else if (BindingIds.imagePlaceholder == variableId) {
            setImagePlaceholder((Integer) variable);
        }
        else if (BindingIds.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        
        default: return false;
        }}

        @Override
        public void setImageSize(Integer ImageSize) {
            this.imageSize = ImageSize;
            synchronized(this) {
                // The size has bit 0x4, which is used only for the icon view.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BindingIds.imageSize);
            super.requestRebind();
        }
        @Override
        public void setImagePlaceholder(Integer ImagePlaceholder) {
            this.imagePlaceholder = ImagePlaceholder;
            synchronized(this) {
                // A placeholder change affects both the direct image and the remote load, through
                // masks 0x9 and 0xb.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BindingIds.imagePlaceholder);
            super.requestRebind();
        }
        @Override
        public void setImageUrl(String ImageUrl) {
            this.imageUrl = ImageUrl;
            synchronized(this) {
                // A URL change restarts only the remote load, through mask 0xb.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BindingIds.imageUrl);
            super.requestRebind();
        }

        
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // The flags are taken and cleared under the lock, so setters that run during the
                // pass leave their bits for the next one.
                mDirtyFlags = 0;
            }
            // localize variables for thread safety
            // imagePlaceholder
            Integer ImagePlaceholder = imagePlaceholder;
            // imageUrl
            String ImageUrl = imageUrl;
            // imageSize
            Integer ImageSize = imageSize;
        
            // safeUnbox(imagePlaceholder)
            int ImagePlaceholderSafeUnbox = 0;
            // safeUnbox(imageSize)
            int ImageSizeSafeUnbox = 0;
        
            // 0xb is 0x8 | 0x2 | 0x1; the placeholder is also unboxed when only the URL changed,
            // because the loader call needs it, and a null placeholder becomes 0.
            if ((dirtyFlags & 0xbL) != 0) {
        
                        // read safeUnbox(imagePlaceholder)
                        ImagePlaceholderSafeUnbox = ViewDataBinding.safeUnbox(ImagePlaceholder);
            }
            // 0xc is 0x8 | 0x4; a null size becomes 0.
            if ((dirtyFlags & 0xcL) != 0) {
        
                        // read safeUnbox(imageSize)
                        ImageSizeSafeUnbox = ViewDataBinding.safeUnbox(ImageSize);
            }
            // batch finished
            if ((dirtyFlags & 0x9L) != 0) {
                ImageViewExtensionsKt.setImage(this.imageView, ImagePlaceholderSafeUnbox);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // The placeholder is passed with the URL to the component's loader, which keeps
                // the two in step on every load.
                this.mBindingComponent.getRemoteImageLoader().loadImageWithPlaceholder(this.imageView , ImageUrl , ImagePlaceholderSafeUnbox);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // The icon view receives the unboxed size value through setImage.
                ImageViewExtensionsKt.setImage(this.mIconView, ImageSizeSafeUnbox);
            }
        }
        /* flag mapping
            flag 0 (0x1L): imagePlaceholder
            flag 1 (0x2L): imageUrl
            flag 2 (0x4L): imageSize
            flag 3 (0x8L): null
        flag mapping end*/
    }
