/*
 * Dagger injector that fills ArticleFragment's injected fields and is created through its Builder.
 */
package app.inject.news

import dagger.android.AndroidInjector

interface ArticleFragmentSubcomponent :
    AndroidInjector<ArticleFragment> {

    abstract class Builder : AndroidInjector.Builder<ArticleFragment>()
}
