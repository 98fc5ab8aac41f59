/*
 * Builds IceBreakerResultCoordinator objects by pairing four values known only at the call site
 * (Context, FragmentManager, NavController, Activity) with five dependencies held as Dagger
 * Providers. ActivityDelegateFactory holds one instance and forwards its create calls to
 * createDelegate, which reads every provider and hands all nine values to newInstance.
 */
package activity.di;

import dagger.internal.Provider;

import app.editprofile.di.CloseableDialogFactory;
import app.editprofile.di.ConfirmDialogFactory;
import app.editprofile.di.ErrorDialogFactory;

import androidx.navigation.NavController;

import app.injection.factories2.DlsDialogFactory;

import messaging.quality.BelteRiaErrorHandler;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

public final class ActivityComponentFactory {
    /**
     * The field names do not follow the types: delegateProvider supplies the ErrorDialogFactory,
     * loaderProvider the CloseableDialogFactory, navigatorProvider the ConfirmDialogFactory,
     * sessionProvider the DlsDialogFactory and settingsProvider the BelteRiaErrorHandler.
     */
    private final Provider<ErrorDialogFactory> delegateProvider;
    private final Provider<CloseableDialogFactory> loaderProvider;
    private final Provider<ConfirmDialogFactory> navigatorProvider;
    private final Provider<DlsDialogFactory> sessionProvider;
    private final Provider<BelteRiaErrorHandler> settingsProvider;

    public ActivityComponentFactory(Provider<ErrorDialogFactory> provider, Provider<CloseableDialogFactory> provider2, Provider<ConfirmDialogFactory> provider3, Provider<DlsDialogFactory> provider4, Provider<BelteRiaErrorHandler> provider5) {
        this.delegateProvider = provider;
        this.loaderProvider = provider2;
        this.navigatorProvider = provider3;
        this.sessionProvider = provider4;
        this.settingsProvider = provider5;
    }

    public static ActivityComponentFactory create(Provider<ErrorDialogFactory> provider, Provider<CloseableDialogFactory> provider2, Provider<ConfirmDialogFactory> provider3, Provider<DlsDialogFactory> provider4, Provider<BelteRiaErrorHandler> provider5) {
        return new ActivityComponentFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Argument order matches the IceBreakerResultCoordinator constructor one to one.
     */
    public static IceBreakerResultCoordinator newInstance(Context context, FragmentManager fragmentManager, NavController navController, Activity activity, ErrorDialogFactory errorDialogFactory, CloseableDialogFactory closeableDialogFactory, ConfirmDialogFactory confirmDialogFactory, DlsDialogFactory dlsDialogFactory, BelteRiaErrorHandler belteRiaErrorHandler) {
        return new IceBreakerResultCoordinator(context, fragmentManager, navController, activity, errorDialogFactory, closeableDialogFactory, confirmDialogFactory, dlsDialogFactory, belteRiaErrorHandler);
    }

    /**
     * Calls get on each provider anew for every coordinator built, so whether coordinators share a
     * dialog factory or error handler depends on how those providers are scoped; the four
     * call-site values are passed through as given.
     */
    public IceBreakerResultCoordinator createDelegate(Context context, FragmentManager fragmentManager, NavController navController, Activity activity) {
        return newInstance(context, fragmentManager, navController, activity, this.delegateProvider.get(), this.loaderProvider.get(), this.navigatorProvider.get(), this.sessionProvider.get(), this.settingsProvider.get());
    }
}
