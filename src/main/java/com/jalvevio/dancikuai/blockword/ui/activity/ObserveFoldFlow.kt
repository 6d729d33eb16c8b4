/*
 * Suspends while feeding the activity's window layout flow into a FoldCollector.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

/**
 * 观察者FoldFlow
 *
 */
class ObserveFoldFlow(private val activity: StudyActivity) {
    suspend fun observe() {
        activity.windowLayoutInfoFlow.collect(FoldCollector(activity))
    }
}
