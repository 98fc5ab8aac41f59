package de.bravivan.ixdelin.solrilor.model

@Suppress("PublicApiImplicitType")
sealed interface LifestyleLoadingConfig {
    /**
     * Loading state applies here; `isLoading` false shows no indicator.
     */
    data class WithLoadingState(val isLoading: Boolean) : LifestyleLoadingConfig

    /**
     * A lifestyle chip without loading indicator.
     */
    object WithoutLoadingState : LifestyleLoadingConfig
}
