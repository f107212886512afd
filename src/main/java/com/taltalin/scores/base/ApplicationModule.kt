/*
 * Exposes the Application given to the constructor as the graph's unscoped Context binding.
 */
package com.taltalin.scores.base

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

@Module
class ApplicationModule(private val application: Application)
{

    @Provides
    internal fun provideApplicationContext(): Context
    {
        return application
    }

}
