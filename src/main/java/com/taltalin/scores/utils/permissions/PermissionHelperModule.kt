/*
 * Dagger module binding PermissionHelperImpl as the injected PermissionHelper implementation.
 */
package com.taltalin.scores.utils.permissions

import dagger.Binds
import dagger.Module

@Module
abstract class PermissionHelperModule {

    @Binds
    internal abstract fun providePermissionHelper(permissionHelper: PermissionHelperImpl): PermissionHelper

}
