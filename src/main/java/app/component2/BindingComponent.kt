/*
 * Data binding component whose nested Factory builds it from an AppModule.
 */
package app.component2

import androidx.databinding.DataBindingComponent

interface BindingComponent : DataBindingComponent {
    interface Factory {
        fun provideButtonFactory(appModule: AppModule): BindingComponent
    }
}
