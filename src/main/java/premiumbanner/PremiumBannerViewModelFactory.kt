package premiumbanner

import app.resources16.GalviLioViewModelFactory

/**
 * The banner's view-model factory; it creates the banner view model for [PremiumBannerViewModel].
 */
typealias PremiumBannerViewModelFactory = GalviLioViewModelFactory
