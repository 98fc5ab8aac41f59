package distance;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locationformat.DistanceFormatter;

import de.bravivan.location.domain.model.DistanceUnit;

/**
 * Dagger factory that builds a DistanceDisplayHelper from a distance unit and a distance
 * formatter. get pulls one value from each provider and passes both to the static provide method,
 * so each call yields a new helper.
 */
public final class DistanceUnitFactory implements Factory<DistanceDisplayHelper> {
    private final Provider<DistanceUnit> distanceUnitProvider;
    /**
     * Despite its name, this provider supplies the DistanceFormatter, not a settings object.
     */
    private final Provider<DistanceFormatter> settingsProvider;

    public DistanceUnitFactory(Provider<DistanceUnit> distanceUnitProvider, Provider<DistanceFormatter> settingsProvider) {
        this.distanceUnitProvider = distanceUnitProvider;
        this.settingsProvider = settingsProvider;
    }

    public static DistanceUnitFactory create(Provider<DistanceUnit> distanceUnitProvider, Provider<DistanceFormatter> settingsProvider) {
        return new DistanceUnitFactory(distanceUnitProvider, settingsProvider);
    }

    public static DistanceDisplayHelper provide(DistanceUnit distanceUnit, DistanceFormatter distanceFormatter) {
        return new DistanceDisplayHelper(distanceUnit, distanceFormatter);
    }

    @Override
    public DistanceDisplayHelper get() {
        // The unit provider is asked first, then the formatter provider, matching the
        // constructor's argument order.
        return provide(this.distanceUnitProvider.get(), this.settingsProvider.get());
    }
}
