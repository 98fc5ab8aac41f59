package dorsano.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import de.bravivan.dorsano.core.view.model.DorsaNoMenuItem

@Module
abstract class DorsaNoMenuModule {

    companion object {

        /**
         * Contributes Settings to the Set<DorsaNoMenuItem> multibinding; other modules may
         * add further items.
         */
        @IntoSet
        @Provides
        fun provideDorsaNoMenuItem(): DorsaNoMenuItem {
            return DorsaNoMenuItem.Settings
        }
    }
}
