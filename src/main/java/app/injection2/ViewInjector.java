/*
 * Writes a NewsPresenter or NewsViewModel straight into a NewsFragment field; a repeat call
 * overwrites the earlier value.
 */
package app.injection2;

public final class ViewInjector {

    public static void injectModel(NewsFragment fragment, NewsPresenter Model) {
        fragment.presenter23 = Model;
    }

    public static void injectPresenter(NewsFragment fragment, NewsViewModel newsViewModel) {
        fragment.viewModel = newsViewModel;
    }

}
