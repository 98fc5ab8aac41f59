/*
 * Exposes the application-scoped WhatIfRepository, with its dependency chain built from
 * WhatIfModule.
 */
package com.caldevik.home.whatif.data.source;

import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.home.whatif.WhatIfModule;

import dagger.Component;

/**
 * Dagger component providing the {@link WhatIfRepository}.
 */
@ApplicationScope
@Component(modules = WhatIfModule.class)
public interface WhatIfRepositoryComponent {

    WhatIfRepository whatIfRepo();
}
