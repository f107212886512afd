/*
 * Dagger module that injects FirebaseHelperImpl wherever FirebaseHelper is requested.
 */
package com.taltalin.scores.utils.firebase

import dagger.Binds
import dagger.Module

@Module
abstract class FirebaseHelperModule {

    @Binds
    internal abstract fun provideFirebaseHelper(firebaseHelper: FirebaseHelperImpl): FirebaseHelper
}
