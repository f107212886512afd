/*
 * Dagger module that injects ImageHelperImpl wherever ImageHelper is requested.
 */
package com.taltalin.scores.utils.image

import dagger.Binds
import dagger.Module

@Module
abstract class ImageHelperModule {

    @Binds
    internal abstract fun provideImageHelper(imageHelper: ImageHelperImpl): ImageHelper
}
