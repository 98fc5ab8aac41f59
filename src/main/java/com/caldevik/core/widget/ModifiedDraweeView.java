/*
 * A SimpleDraweeView whose setImageURI first rewrites the URI with WebUtils.getModifiedPhotoUri
 * against the CDN photo base URL from Settings, then builds a Fresco controller for the result.
 */
package com.caldevik.core.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.caldevik.core.Settings;
import com.caldevik.core.util.WebUtils;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.interfaces.SimpleDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

public class ModifiedDraweeView extends SimpleDraweeView {

    /**
     * Fetched once for each view and shared by all calls. Each setImageURI overwrites its caller
     * context and URI before build().
     */
    private SimpleDraweeControllerBuilder mSimpleDraweeControllerBuilder =
            getControllerBuilder();

    public ModifiedDraweeView(Context context) {
        this(context, null);
    }

    public ModifiedDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModifiedDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        DraweeController controller = mSimpleDraweeControllerBuilder
                .setCallerContext(callerContext)
                .setUri(WebUtils.getModifiedPhotoUri(uri, Settings.BASE_CDN_PHOTO_URL()))
                .setOldController(getController())
                .build();
        setController(controller);
    }
}
