package com.taltalin.scores.base

import io.reactivex.disposables.CompositeDisposable

/**
 * Subclasses add subscriptions to disposables, and onDestroyView clears them while leaving the
 * container reusable.
 */
abstract class BasePresenter
{

    val disposables = CompositeDisposable()

    fun onDestroyView()
    {
        disposables.clear()
    }

}
