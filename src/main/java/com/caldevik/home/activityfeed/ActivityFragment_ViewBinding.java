/*
 * Looks up the activity feed screen's views by id in an inflated layout, checks each against its
 * expected class and stores it in the matching ActivityFragment field. unbind nulls those same
 * fields. One instance serves one bind and unbind cycle: the target reference is dropped on
 * unbind, so a second call throws.
 */
package com.caldevik.home.activityfeed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.core.widget.HeartLoader;
import com.caldevik.core.widget.NoDataScreen;
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView;
import com.caldevik.module.widgets.emptyscreen.upsell.UpsellDataScreenView;

public class ActivityFragment_ViewBinding implements Unbinder{
    private ActivityFragment target;

    @UiThread
    public ActivityFragment_ViewBinding(final ActivityFragment target, final View source){
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another class, so
        // layout ids and field types must stay in step with these calls.
        target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tabs_container, "field 'tabContainer'", AppBarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.activityFeedList = Utils.findRequiredViewAsType(source, R.id.activity_feed_list, "field 'activityFeedList'", RecyclerView.class);
        target.noDataScreen = Utils.findRequiredViewAsType(source, R.id.no_data_screen, "field 'noDataScreen'", NoDataScreen.class);
        target.upsellDataScreenView = Utils.findRequiredViewAsType(source, R.id.upsell_data_screen_view, "field 'upsellDataScreenView'", UpsellDataScreenView.class);
        target.heartLoader = Utils.findRequiredViewAsType(source, R.id.heart_loader, "field 'heartLoader'", HeartLoader.class);
        target.errorDataScreenView = Utils.findRequiredViewAsType(source, R.id.error_data_screen_view, "field 'errorDataScreenView'", ErrorDataScreenView.class);
    }

    @CallSuper
    @Override
    public void unbind(){
        final ActivityFragment target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before nulling the fields makes any later unbind hit the check above.
        this.target = null;

        // After this, the fragment holds no reference to the old view hierarchy, and its view
        // fields are null until the next bind.
        target.tabContainer = null;
        target.tabLayout = null;
        target.swipeRefresh = null;
        target.activityFeedList = null;
        target.noDataScreen = null;
        target.upsellDataScreenView = null;
        target.heartLoader = null;
        target.errorDataScreenView = null;
    }
}
