/*
 * Looks up FeedbackFragment's three report views in the inflated layout and stores them in its
 * fields; unbind nulls them again and serves as the Unbinder the fragment keeps.
 */
package com.caldevik.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class FeedbackFragment_ViewBinding implements Unbinder{
    private FeedbackFragment target;

    @UiThread
    public FeedbackFragment_ViewBinding(final FeedbackFragment target, final View source){
        this.target = target;

        // findRequiredView throws if the id is absent from the layout, naming the field in its
        // message.
        target.reportAUserFraudulent = Utils.findRequiredView(source, R.id.report_a_user_fraudulent, "field 'reportAUserFraudulent'");
        target.reportAUserOffensive = Utils.findRequiredView(source, R.id.report_a_user_offensive, "field 'reportAUserOffensive'");
        target.reportAUserOther = Utils.findRequiredView(source, R.id.report_a_user_other, "field 'reportAUserOther'");
    }

    @CallSuper
    @Override
    public void unbind(){
        final FeedbackFragment target = this.target;
        // A second unbind throws instead of passing silently; target is cleared just below, so
        // each instance unbinds once.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.reportAUserFraudulent = null;
        target.reportAUserOffensive = null;
        target.reportAUserOther = null;
    }
}
