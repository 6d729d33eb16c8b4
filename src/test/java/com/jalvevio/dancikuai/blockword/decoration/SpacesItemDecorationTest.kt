package com.jalvevio.dancikuai.blockword.decoration

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SpacesItemDecorationTest {

    private fun offsets(layoutManager: (Context) -> RecyclerView.LayoutManager): List<Rect> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recyclerView = RecyclerView(activity)
        val manager = layoutManager(activity)
        recyclerView.layoutManager = manager
        recyclerView.addItemDecoration(SpacesItemDecoration(10, 20))
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(100, 100)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        activity.setContentView(recyclerView)
        ShadowLooper.idleMainLooper()
        return (0 until recyclerView.childCount).map { i ->
            val child = recyclerView.getChildAt(i)
            Rect(manager.getLeftDecorationWidth(child), manager.getTopDecorationHeight(child),
                manager.getRightDecorationWidth(child), manager.getBottomDecorationHeight(child))
        }
    }

    /** A list spaces every item and closes the last one; a grid splits the side gap so cells stay equal. */
    @Test
    fun offsetsFollowTheLayoutManager() {
        val linear = offsets { LinearLayoutManager(it) }
        assertEquals(listOf(Rect(10, 20, 10, 0), Rect(10, 20, 10, 0), Rect(10, 20, 10, 20)), linear)

        val grid = offsets { GridLayoutManager(it, 3) }
        assertEquals(listOf(Rect(10, 20, 3, 20), Rect(6, 20, 7, 20), Rect(3, 20, 10, 20)), grid)
    }
}
