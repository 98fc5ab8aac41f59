/*
 * Gives every comm repository subclass a CommRestService obtained from CommDagger.
 */
package com.caldevik.module.comm.service.repositories

import com.caldevik.module.comm.dagger.CommDagger
import com.caldevik.module.comm.service.repository.CommRestService

/**
 * Base repository class which provides a [commRestService].
 */
abstract class BaseCommRepository {

  @JvmField
  protected val commRestService: CommRestService = CommDagger.get().commRestService()

  protected fun getCommRestService(): CommRestService = commRestService
}
