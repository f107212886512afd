/*
 * Keeps relays that replay the latest loading flag and error resource. errorUpdated pushes its
 * resource as soon as it is called, before any error arrives, and returns a consumer that only
 * logs.
 */
package com.taltalin.scores.base

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import timber.log.Timber

abstract class BaseViewModel
{
    val errorRelay = BehaviorRelay.create<Int>()
    val loadingRelay = BehaviorRelay.create<Boolean>()

    fun loadingUpdated(): Consumer<Boolean>
    {
        return loadingRelay
    }

    fun loading(): Observable<Boolean>
    {
        return loadingRelay
    }

    fun errorUpdated(errorRes: Int): Consumer<Throwable>
    {
        errorRelay.accept(errorRes)
        return Consumer { error -> Timber.e(error, "error: ${error.message}") }
    }

    fun error(): Observable<Int>
    {
        return errorRelay
    }
}
