/*
 * Presenter base that owns a holder emptied by clearDisposables, which BaseController.a0 calls
 * before clearing its own.
 */
package app.base

abstract class BasePresenter {

    val disposables: cf.a_2 =
        cf.a_2()

    fun clearDisposables() {
        disposables.e()
    }
}
