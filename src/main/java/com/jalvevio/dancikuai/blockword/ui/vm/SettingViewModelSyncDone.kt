/*
 * Reports a finished sync by posting true to mSyncData from a main-thread coroutine.
 * syncDataOnMain lets a plain function trigger that report.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun SettingViewModel.reportSyncDone() = viewModelScope.launch(Dispatchers.Main) {
    mSyncData.postValue(true)
}

/**
 * The last step of SettingViewModelSyncData.run().
 */
fun syncDataOnMain(model: SettingViewModel) {
    model.reportSyncDone()
}
