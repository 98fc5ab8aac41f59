/*
 * Fills AlbumHolder's title from the source view when it is created and clears it on unbind.
 */
package com.caldevik.photoupload.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlbumHolder_ViewBinding implements Unbinder {
    private AlbumHolder target;

    @UiThread
    public AlbumHolder_ViewBinding(AlbumHolder target, View source) {
        this.target = target;

        // Looks up text1 as a TextView; findRequiredViewAsType fails when the view is absent or of
        // another type.
        target.albumTitle = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'albumTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlbumHolder target = this.target;
        // Clearing target on the first call makes a second unbind throw; nulling the field drops
        // the holder's view reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.albumTitle = null;
    }
}
