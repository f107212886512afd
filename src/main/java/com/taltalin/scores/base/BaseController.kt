/*
 * Base for Conductor screens. It injects dependencies once, when a context first arrives, then on
 * each view creation inflates the subclass layout, fetches the presenter, lets the subclass bind
 * views and collects its Rx subscriptions. Destroying the view clears both the presenter's and the
 * controller's subscriptions, so the controller can outlive several views. Helpers show toolbar
 * buttons and title in layouts that contain the expected ids, and hide the keyboard.
 */
package com.taltalin.scores.base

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

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView

import com.bluelinelabs.conductor.Controller
import com.google.firebase.analytics.FirebaseAnalytics
import com.taltalin.scores.R
import com.taltalin.scores.di.Injector
import com.taltalin.scores.listener.ToolbarClickListener
import com.taltalin.scores.ui.navigation.ScreenNavigator

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

abstract class BaseController : Controller
{

    @Inject
    lateinit var screenNavigator: ScreenNavigator
    // Holds only the results of subscriptions(). It is cleared, not disposed, in onDestroyView, so
    // the same container serves the next view.
    private val disposables = CompositeDisposable()
    var basePresenter: BasePresenter? = null
    // Prevents repeat injection, because onContextAvailable runs again when the controller is
    // attached to a new context.
    private var injected = false

    constructor() : super()
    constructor(args: Bundle) : super(args)

    abstract fun getPresenter(): BasePresenter
    abstract fun layoutRes(): Int
    abstract fun viewName(): String

    override fun onContextAvailable(context: Context)
    {
        if (!injected)
        {
            Injector.inject(this)
            injected = true
        }
        super.onContextAvailable(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View
    {
        val view = inflater.inflate(layoutRes(), container, false)

        // Assigned before onViewBound and subscriptions(), so subclasses can use basePresenter in
        // both.
        basePresenter = getPresenter()
        onViewBound(view)

        disposables.addAll(*subscriptions())

        //set analytics
        val firebaseAnalytics = FirebaseAnalytics.getInstance(container.context)
        // Screen tracking is skipped when there is no activity, and viewName() serves as both the
        // screen name and the class override.
        activity?.let {
            firebaseAnalytics.setCurrentScreen(it, viewName(), viewName())
        }

        return view
    }

    open fun onViewBound(view: View)
    {
    }

    open fun subscriptions(): Array<Disposable>
    {
        return arrayOf()
    }

    override fun onDestroyView(view: View)
    {
        // Both containers stay usable after clear(), ready for the next created view.
        basePresenter?.onDestroyView()
        disposables.clear()
        super.onDestroyView(view)
    }

    protected fun enableToolbarTitle(view: View, title: String?)
    {
        // A null or empty title leaves the title view as the layout defines it.
        if (!TextUtils.isEmpty(title))
        {
            view.findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.txtTitle).text = title
        }
    }

    fun hideKeyboard(
            view: View,
            context: Context?
    )
    {
        if (context != null)
        {
            // The cast gives null instead of throwing, and the run block is then skipped.
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.run {
                this.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    protected fun enableStartButton(
        view: View,
        icon: Drawable?,
        activity: Activity,
        listener: ToolbarClickListener?
    )
    {
        view.findViewById<AppCompatImageView>(R.id.btnStart).visibility = View.VISIBLE

        // With no icon the button keeps its layout drawable, and with no listener it is shown but
        // does nothing on click.
        if (icon != null) view.findViewById<AppCompatImageView>(R.id.btnStart).setImageDrawable(icon)

        listener?.let {
            view.findViewById<AppCompatImageView>(R.id.btnStart).setOnClickListener(object : View.OnClickListener
                                             {
                                                 override fun onClick(p0: View?)
                                                 {
                                                     it.toolbarClicked(activity)
                                                 }
                                             })
        }
    }

    fun enableEndButton(
        view: View,
        icon: Drawable?,
        activity: Activity,
        color: Int?,
        listener: ToolbarClickListener
    )
    {
        view.findViewById<AppCompatImageButton>(R.id.btnEnd).visibility = View.VISIBLE
        icon?.let {
            view.findViewById<AppCompatImageButton>(R.id.btnEnd).setImageDrawable(icon)
        }
        color?.let {
            view.findViewById<AppCompatImageButton>(R.id.btnEnd).setColorFilter(it)
        }
        view.findViewById<AppCompatImageButton>(R.id.btnEnd).setOnClickListener(object : View.OnClickListener
                                       {
                                           override fun onClick(p0: View?)
                                           {
                                               listener.toolbarClicked(activity)
                                           }
                                       })
    }

    fun animateOut(view: View)
    {
        // Pairs with animateIn: this hides the view instantly, and animateIn fades it back to
        // opaque over 250 ms.
        view.alpha = 0f
    }

    fun animateIn(view: View)
    {
        view.animate()
            .alpha(1f)
            .setDuration(250)

    }
}
