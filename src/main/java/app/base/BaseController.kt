/*
 * Base for screens built on the b_2 superclass. V runs injection once before delegating. Y
 * inflates getLayoutId, builds the presenter, calls onViewBound, registers extra disposables and
 * reports the screen to Firebase Analytics. a0 clears the presenter's and the controller's
 * disposables before calling super. Subclasses supply the layout, the screen name and the
 * presenter, and can call the protected helpers from onViewBound to show toolbar buttons, a title
 * or a banner ad.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView

import app.actions.ActivityAction
import app.ids.ViewIds
import app.injection.ConductorInjection
import app.navigation.ScreenNavigator

import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

open abstract class BaseController : com.bluelinelabs.conductor.b_2 {


    /**
     * Declared lateinit, so reading it before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var screenNavigator : ScreenNavigator

    constructor() : super()
    constructor(bundle : Bundle?) : super(bundle)

    /**
     * Stays null until Y calls createPresenter, and can remain null because createPresenter may
     * return null; a0 therefore uses a safe call.
     */
    protected var presenter : BasePresenter? = null


    abstract fun getScreenName() : String

    val disposables = cf.a_2()


    /**
     * Makes the injection in V run at most once per controller instance, even when V is invoked
     * again.
     */
    private var injected = false

    override fun V(context: Context) {
        if (!injected) {
            ConductorInjection.inject(this)

            injected = true
        }
        super.V(context)
    }

    override fun Y(inflater: LayoutInflater, container: ViewGroup): View {

        val rootView = inflater.inflate(getLayoutId(), container, false)

        // Runs on every Y, so each new view gets a fresh presenter that replaces the previous one.
        presenter = createPresenter()


        // Called after presenter is assigned, so subclass overrides can already use it.
        onViewBound(rootView);


        // The spread operator passes the array as varargs; with the default empty array nothing is
        // added.
        disposables.d(*getAdditionalDisposables())

        val analytics = FirebaseAnalytics.getInstance(container.context)
        // The screen is reported only when t() is non-null, and getScreenName supplies both the
        // screen name and the class override.
        if (this.t() != null) {
            analytics.setCurrentScreen(this.t()!!, getScreenName(), getScreenName())
        }

        return rootView
    }

    open fun onViewBound(view: View) {

    }

    // free up resources
    override fun a0(view: View) {

        // clear disposables from the presenter
        presenter?.clearDisposables()

        // clear controller specific disposables
        disposables.e()

        super.a0(view)
    }

    @LayoutRes
    protected abstract fun getLayoutId() : Int

    /**
     * Called once per Y; subclasses return extra items that get cleared with the rest in a0.
     */
    open fun getAdditionalDisposables() : Array<cf.b_2> {
        return emptyArray<cf.b_2>();
    }

    @Nullable
    protected abstract fun createPresenter() : BasePresenter?


    protected fun bindEndButton(view : View, @Nullable imageId : Drawable?, activity : Activity, @Nullable color : Int?, listener : ActivityAction) {

        // The button becomes visible even when imageId and color are null; those nulls leave the
        // layout's drawable and tint as they are. Each click passes the activity captured here to
        // listener.perform.
        view.findViewById<AppCompatImageButton>(ViewIds.btnEnd).visibility = View.VISIBLE

        if (imageId != null)
            view.findViewById<AppCompatImageButton>(ViewIds.btnEnd).setImageDrawable(imageId)

        if (color != null)
            view.findViewById<AppCompatImageButton>(ViewIds.btnEnd).setColorFilter(color)


        view.findViewById<AppCompatImageButton>(ViewIds.btnEnd).setOnClickListener {
            onEndButtonClick(listener, activity, it)
        }
    }

    protected fun bindEndButton2(view : View, @Nullable imageId : Drawable?, activity : Activity, @Nullable color : Int?, listener : ActivityAction) {

        // Same steps as bindEndButton, applied to btnEnd2.
        view.findViewById<AppCompatImageButton>(ViewIds.btnEnd2).visibility = View.VISIBLE

        if (imageId != null)
            view.findViewById<AppCompatImageButton>(ViewIds.btnEnd2).setImageDrawable(imageId)

        if (color != null)
            view.findViewById<AppCompatImageButton>(ViewIds.btnEnd2).setColorFilter(color)


        view.findViewById<AppCompatImageButton>(ViewIds.btnEnd2).setOnClickListener {
            onEndButton2Click(listener, activity, it)
        }
    }


    private fun onEndButtonClick(listener : ActivityAction, activity: Activity, view: View) {

            listener.perform(activity)

    }

    private fun onEndButton2Click(listener : ActivityAction, activity: Activity, view: View) {

        listener.perform(activity)

    }

    protected fun bindStartButton(view : View, @Nullable imageId : Drawable?, activity: Activity, @Nullable listener : ActivityAction?) {

        // With a null listener the image is shown, but no click handler is attached.
        view.findViewById<AppCompatImageView>(ViewIds.btnStart).visibility = View.VISIBLE

        if (imageId != null)
            view.findViewById<AppCompatImageView>(ViewIds.btnStart).setImageDrawable(imageId)


        if (listener != null)
            view.findViewById<AppCompatImageView>(ViewIds.btnStart).setOnClickListener {
                onStartButtonClick(listener, activity, it)
            }

    }

    private fun onStartButtonClick(listener : ActivityAction, activity: Activity, it: View?) {

        listener.perform(activity)
    }



    protected fun bindTitle(view : View, @Nullable title : String?) {

        title?.let {
            // A null or empty title leaves txtTitle's visibility and text as the layout set them.
            if (!TextUtils.isEmpty(it)) {
                view.findViewById<TextView>(ViewIds.txtTitle).visibility = View.VISIBLE
                view.findViewById<TextView>(ViewIds.txtTitle).text = title
            }
        }

    }

    /**
     * Does nothing when context is null or yields no InputMethodManager; flag 0 asks for no
     * special hide behaviour.
     */
    fun hideKeyboard(view: View, context: Context?) {

        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Banner Ad
     */

    protected fun bindBannerAd(itemView: View) {

        val adRequest = e5.f_2.a_2().c()


        itemView.findViewById<AdView>(ViewIds.bannerAd).visibility = View.VISIBLE
        // The view is visible but fully transparent, so it keeps its place until the listener's l
        // override fades it to full opacity over 200 ms; the g override removes it with GONE
        // instead.
        itemView.findViewById<AdView>(ViewIds.bannerAd).alpha = 0.0f
        itemView.findViewById<AdView>(ViewIds.bannerAd).b(adRequest)
        itemView.findViewById<AdView>(ViewIds.bannerAd).adListener = BannerAdListener(itemView)


    }

    /**
     * Looks up bannerAd from itemView on every callback rather than holding the AdView.
     */
    internal class BannerAdListener(private val itemView: View) : e5.c_2() {
        override fun g(errorCode: e5.k_2) {
            super.g(errorCode)

            itemView.findViewById<AdView>(ViewIds.bannerAd).visibility = View.GONE

        }

        override fun l() {
            super.l()
            itemView.findViewById<AdView>(ViewIds.bannerAd).animate().alpha(1.0f).setDuration(200)
        }
    }


}
