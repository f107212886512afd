/*
 * Registers MainActivityComponent as a subcomponent and binds its Builder into Dagger's activity
 * injector map under MainActivity, so dagger-android can build MainActivity's injector from it.
 */
package com.taltalin.scores.base

import android.app.Activity

import com.taltalin.scores.activity.main.MainActivity
import com.taltalin.scores.activity.main.MainActivityComponent

import dagger.Binds
import dagger.Module
import dagger.android.ActivityKey
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

@Module(subcomponents = [MainActivityComponent::class])
abstract class ActivityBindingModule {

    @Binds
    @IntoMap
    @ActivityKey(MainActivity::class)
    internal abstract fun providesMainActivityInjector(builder : MainActivityComponent.Builder): AndroidInjector.Factory<out Activity>

}
