/*
 * Gives callers access to an ImageRequestCreatorFactory instance.
 */
package de.bravivan.imageloading.domain

interface ImageRequestCreatorFactoryProvider {
    fun provideImageRequestCreatorFactory(): ImageRequestCreatorFactory
}
