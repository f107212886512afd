package com.taltalin.scores.activity.main

import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseActivity
import com.taltalin.scores.controller.sports.SportsController
import push.LocationContextHolder

/**
 * The single Activity that will contain all app content. Each screen in
 * the app flow will be attached to the view with [R.id.screen_container].
 */
class MainActivity : com.taltalin.scores.base.BaseActivity() {

    override fun getLayoutId() = R.layout.activity_main

    override fun createRootScreen(): Controller {
        // getStringExtra returns null when the launch intent has no "matchId" extra; the factory
        // gets an empty id then, which opens no match.
        val matchId = intent.getStringExtra("matchId")
        // BaseActivity.onCreate calls this on every creation, including recreation after a
        // configuration change, so "first_open" is logged more than once.
        LocationContextHolder.instance.logEvent("first_open")
        return SportsController.newInstance(matchId ?: "")
    }
}
