/*
 * Keeps an error relay and a loading relay, each exposed as an l_2 through its observe method.
 * createLoadingConsumer returns that same loadingRelay object. The consumer from
 * createErrorConsumer passes each Throwable and its message to rg.a_2.c.
 */
package app.base

import androidx.annotation.IntegerRes

import ef.f_2
import ze.l_2

abstract class BaseViewModel {

    val errorRelay : la.b_2<Int> = la.b_2.e()
    private val loadingRelay : la.b_2<Boolean> = la.b_2.e()

    fun observeErrors() : l_2<Int> {
        return errorRelay;
    }

    fun observeLoading() : l_2<Boolean> {
        return loadingRelay;
    }

    fun createErrorConsumer(@IntegerRes errorRes : Int) : f_2<Throwable> {
        errorRelay.c(errorRes)

        return f_2 {
            rg.a_2.c(it, "error: " + it.message)

        };
    }

    fun createLoadingConsumer() : f_2<Boolean> {
        return loadingRelay
    }

}
