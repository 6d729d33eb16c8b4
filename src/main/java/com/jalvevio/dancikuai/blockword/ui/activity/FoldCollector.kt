/*
 * Collects window layout updates from a foldable device and only logs the posture they describe,
 * changing no activity state. Each update takes the first FoldingFeature, if any, and runs the
 * activity's posture checks in order: table-top, then book, then separating, with anything else
 * logged as the main screen.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo

import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * 可折叠设备回调方法
 */
class FoldCollector(private val activity: StudyActivity) : FlowCollector<WindowLayoutInfo> {

    override suspend fun emit(info: WindowLayoutInfo) {
        LogUtils.e(activity.TAG, "size:${info.displayFeatures.size}")
        val featureList = info.displayFeatures

        // Only the first folding feature counts; when there is none, null is passed to every
        // posture check.
        val foldingFeature = featureList.filterIsInstance(FoldingFeature::class.java).firstOrNull()
        foldingFeature?.let {
            LogUtils.e(activity.TAG, "state:${it.state}")
        }

        when {
            // Because the checks run in this order, an update that matches several of them is
            // logged only under the first match.
            activity.isTableTopPosture(foldingFeature) -> {
                LogUtils.e(activity.TAG, "横向半开")
            }
            activity.isBookPosture(foldingFeature) -> {
                LogUtils.e(activity.TAG, "竖向半开")
            }
            activity.isSeparating(foldingFeature) -> {
                // A separating result with a null feature logs nothing; otherwise the feature's
                // orientation picks between the horizontal and vertical messages.
                if (foldingFeature != null) {
                    when {
                        foldingFeature.orientation == FoldingFeature.Orientation.HORIZONTAL -> {
                            LogUtils.e(activity.TAG, "横向全展开")
                        }
                        else -> {
                            LogUtils.e(activity.TAG, "竖向全展开")
                        }
                    }
                }
            }
            else -> {
                LogUtils.e(activity.TAG, "主屏")
            }
        }
    }
}
