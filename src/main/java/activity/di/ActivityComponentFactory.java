package activity.di;

import Ya.j_2;

import app.editprofile.di.CloseableDialogFactory;
import app.editprofile.di.ConfirmDialogFactory;
import app.editprofile.di.ErrorDialogFactory;

import androidx.navigation.NavController;

import app.injection.factories2.DlsDialogFactory;

import messaging.quality.BelteRiaErrorHandler;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * Combines four arguments known only at runtime with five injected dialog and error helpers. Field
 * names do not match the types they hold.
 */
public final class ActivityComponentFactory {
    private final j_2<ErrorDialogFactory> delegateProvider;
    private final j_2<CloseableDialogFactory> loaderProvider;
    private final j_2<ConfirmDialogFactory> navigatorProvider;
    private final j_2<DlsDialogFactory> sessionProvider;
    private final j_2<BelteRiaErrorHandler> settingsProvider;

    public ActivityComponentFactory(j_2<ErrorDialogFactory> provider, j_2<CloseableDialogFactory> provider2, j_2<ConfirmDialogFactory> provider3, j_2<DlsDialogFactory> provider4, j_2<BelteRiaErrorHandler> provider5) {
        this.delegateProvider = provider;
        this.loaderProvider = provider2;
        this.navigatorProvider = provider3;
        this.sessionProvider = provider4;
        this.settingsProvider = provider5;
    }

    public static ActivityComponentFactory create(j_2<ErrorDialogFactory> provider, j_2<CloseableDialogFactory> provider2, j_2<ConfirmDialogFactory> provider3, j_2<DlsDialogFactory> provider4, j_2<BelteRiaErrorHandler> provider5) {
        return new ActivityComponentFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Argument order must match the IceBreakerResultCoordinator constructor; the four runtime
     * values come first and the injected helpers follow.
     */
    public static IceBreakerResultCoordinator newInstance(Context context, FragmentManager fragmentManager, NavController navController, Activity activity, ErrorDialogFactory errorDialogFactory, CloseableDialogFactory closeableDialogFactory, ConfirmDialogFactory confirmDialogFactory, DlsDialogFactory dlsDialogFactory, BelteRiaErrorHandler belteRiaErrorHandler) {
        return new IceBreakerResultCoordinator(context, fragmentManager, navController, activity, errorDialogFactory, closeableDialogFactory, confirmDialogFactory, dlsDialogFactory, belteRiaErrorHandler);
    }

    public IceBreakerResultCoordinator createDelegate(Context context, FragmentManager fragmentManager, NavController navController, Activity activity) {
        // The helper providers are read on every call, so each coordinator gets the instances they
        // return at that time.
        return newInstance(context, fragmentManager, navController, activity, this.delegateProvider.get(), this.loaderProvider.get(), this.navigatorProvider.get(), this.sessionProvider.get(), this.settingsProvider.get());
    }
}
