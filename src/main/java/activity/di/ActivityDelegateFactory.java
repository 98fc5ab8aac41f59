/*
 * Adapts ActivityComponentFactory to the IceBreakerResultCoordinatorFactory interface, so callers
 * ask for a coordinator by passing only the four call-site values.
 */
package activity.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.navigation.NavController;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

public final class ActivityDelegateFactory implements IceBreakerResultCoordinatorFactory {
    private final ActivityComponentFactory delegate;

    /**
     * Package-private; outside code obtains it through create.
     */
    ActivityDelegateFactory(ActivityComponentFactory activityComponentFactory) {
        this.delegate = activityComponentFactory;
    }

    /**
     * Every get on the returned Provider yields this same adapter, so all callers share one
     * ActivityComponentFactory.
     */
    public static Provider<IceBreakerResultCoordinatorFactory> create(ActivityComponentFactory activityComponentFactory) {
        // The factory is wrapped by InstanceFactory.create and returned as a Provider.
        return InstanceFactory.create(new ActivityDelegateFactory(activityComponentFactory));
    }

    /**
     * Forwards unchanged; the five injected dependencies are filled in by createDelegate.
     */
    @Override // activity.di.IceBreakerResultCoordinatorFactory
    public IceBreakerResultCoordinator create(Context context, FragmentManager fragmentManager, NavController navController, Activity activity) {
        return this.delegate.createDelegate(context, fragmentManager, navController, activity);
    }
}
