/*
 * Re-registers a ProgressButton as a lifecycle observer, first removing it from the lifecycle
 * reachable through its own context.
 */
package com.prilefen.order.util

import android.content.Context
import android.view.ContextThemeWrapper

import androidx.appcompat.view.ContextThemeWrapper as AppCompatContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import br.com.simplepass.loadingbutton.customViews.ProgressButton

/**
 * Removal runs first, so a null lifecycle only detaches the button.
 */
fun ProgressButton.updateLifecycleObserver(
    lifecycle: Lifecycle?
) = removeLifecycleObserver(context, this).also { lifecycle?.addObserver(this) }

// Unwraps themed contexts until the owning LifecycleOwner is found.
private fun removeLifecycleObserver(
    context: Context,
    observer: LifecycleObserver
) {
    // Any other context, including a plain ContextWrapper, ends the search without removing
    // anything; the two theme wrapper classes are checked separately because neither branch
    // matches the other's type.
    when (context) {
        is LifecycleOwner -> context.lifecycle.removeObserver(observer)
        is ContextThemeWrapper -> removeLifecycleObserver(context.baseContext, observer)
        is AppCompatContextThemeWrapper -> removeLifecycleObserver(context.baseContext, observer)
    }
}
