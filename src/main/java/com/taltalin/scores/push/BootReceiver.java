/*
 * Passes the action of each received broadcast, or null when the intent is null, as a one-element
 * array to the shared dispatcher in DispatcherHolder.
 */
package com.taltalin.scores.push;

import dispatcher.Dispatcher;

import dispatcherholder.DispatcherHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Dispatcher dispatcher = DispatcherHolder.INSTANCE;
        Object[] args = new Object[]{ intent != null ? intent.getAction() : null };
        dispatcher.dispatch(args);
    }
}
