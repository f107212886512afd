/*
 * A Dagger scope kept at runtime; each scoped binding gets one instance per component.
 */
package com.taltalin.scores.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
