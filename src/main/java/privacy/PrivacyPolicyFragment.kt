/*
 * Shows the privacy policy web page inside a Conductor controller that has a toolbar. onViewBound
 * first stores the root view in itemView, then sets up the toolbar and the WebView; every later
 * view lookup goes through that stored view. The injected presenter must be set before the view is
 * bound, because setupToolbar reads it. subscriptions turns the view model's error and loading
 * streams into a Snackbar and a progress bar's visibility, both handled on the main thread.
 */
package privacy

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PrivacyPolicyFragment : BaseController() {

    @Inject
    lateinit var presenter :PrivacyPolicyPresenter

    @Inject
    lateinit var viewModel : PrivacyPolicyViewModel

    /**
     * lateinit, so reading it before onViewBound throws UninitializedPropertyAccessException.
     */
    lateinit var itemView : View

    companion object {
        /**
         * Each call returns a new controller instance.
         */
        fun newInstance(): Controller {
             return PrivacyPolicyFragment()
        }
    }

    override fun onViewBound(view: View) {
        // Must come first, because both setup methods read itemView.
        itemView = view
        setupToolbar()
        setupWebView()
    }

    /**
     * Enables JavaScript, routes link handling to PrivacyPolicyWebViewClient, and only then loads
     * the page, so links followed from the first page also go through that client.
     */
    fun setupWebView() {
        itemView.findViewById<WebView>(R.id.wv_privacy_policy).settings.javaScriptEnabled = true
        itemView.findViewById<WebView>(R.id.wv_privacy_policy).requestFocus(View.FOCUS_DOWN)
        itemView.findViewById<WebView>(R.id.wv_privacy_policy).webViewClient = PrivacyPolicyWebViewClient()
        itemView.findViewById<WebView>(R.id.wv_privacy_policy).loadUrl("https://www.vendor.example/privacy")
    }

    /**
     * Each Disposable returned here is one subscription; both observe on the main thread because
     * they change views.
     */
    override fun subscriptions(): Array<Disposable> {

        return arrayOf(

            viewModel.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{integer ->
                    // -1 means there is no error message to show
                    if (integer != -1){
                        // The emitted integer is used as a string resource id for the Snackbar
                        // text.
                        Snackbar.make(itemView.findViewById<CoordinatorLayout>(R.id.coordinator), integer, Snackbar.LENGTH_LONG).show()
                    }
                },

            viewModel.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{bool ->
                    if (bool){
                        itemView.findViewById<ProgressBar>(R.id.progressSettings).visibility = View.VISIBLE
                    }else{
                        // GONE rather than INVISIBLE, so the hidden bar takes up no layout space.
                        itemView.findViewById<ProgressBar>(R.id.progressSettings).visibility = View.GONE
                    }
                }
        )
    }

    override fun getPresenter(): BasePresenter {
        return presenter
    }

    override fun layoutRes(): Int {
        return R.layout.layout_privacy_policy

    }

    override fun viewName(): String {
        return PrivacyPolicyFragment::class.java.simpleName
    }

    fun setupToolbar(){

        // The !! calls throw NullPointerException if the controller has no activity at this point.
        enableStartButton(
            itemView,
            ContextCompat
                .getDrawable(activity!!, R.drawable.ic_arrow_back),
            activity!!,
            presenter)

        // activity?. gives a null title when there is no activity, unlike the !! calls above,
        // which throw instead.
        enableToolbarTitle(itemView, activity?.getString(R.string.settings))
    }


    // Keeps every link opened inside the WebView
    class PrivacyPolicyWebViewClient : WebViewClient() {

        /**
         * Returning true tells the WebView the host has handled the URL, so navigation happens
         * only through the loadUrl call on the same view.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.loadUrl(url.toString())
            return true
        }
    }
}
