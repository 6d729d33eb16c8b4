package com.jalvevio.dancikuai.blockword

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The texts of a view and the views inside it, in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of a view and the views inside it that a user sees. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of the toasts shown so far; the app's toasts carry their text in a custom view. */
fun toasts(): List<String> =
    shadowOf(RuntimeEnvironment.getApplication()).shownToasts.flatMap { t -> t.view?.let { texts(it) } ?: emptyList() }
