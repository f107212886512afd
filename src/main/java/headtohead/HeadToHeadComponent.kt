/*
 * Dagger injector that fills the injected fields of HeadToHeadFragment.
 */
package headtohead

import dagger.android.AndroidInjector

interface HeadToHeadComponent: AndroidInjector<HeadToHeadFragment> {
    abstract class HeadToHeadComponentBuilder : AndroidInjector.Builder<HeadToHeadFragment>()
}
