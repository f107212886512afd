/*
 * A Dagger map key placed on provider functions; each multibound entry is keyed by the Conductor
 * Controller subclass given as value.
 */
package com.taltalin.scores.di

import com.bluelinelabs.conductor.Controller
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@MapKey
@Target(AnnotationTarget.FUNCTION)
annotation class ControllerKey(val value: KClass<out Controller>)
