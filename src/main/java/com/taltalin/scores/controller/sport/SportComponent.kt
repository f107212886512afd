/*
 * Dagger subcomponent, scoped to one screen, that injects SportController through its
 * AndroidInjector builder.
 */
package com.taltalin.scores.controller.sport

import com.taltalin.scores.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface SportComponent: AndroidInjector<SportController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SportController>()
}
