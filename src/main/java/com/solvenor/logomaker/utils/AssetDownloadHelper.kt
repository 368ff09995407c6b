package com.solvenor.logomaker.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.solvenor.logomaker.helper.DownloadAssetsWorker

/**
 * Runs the asset download in the background with WorkManager and reports its WorkInfo (progress,
 * then the end state) to the owner while it is alive.
 */
object AssetDownloadHelper {
    fun startDownload(context: Context, owner: LifecycleOwner, onWorkInfo: (WorkInfo?) -> Unit) {
        val request = OneTimeWorkRequest.Builder(DownloadAssetsWorker::class.java).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)
        workManager.getWorkInfoByIdLiveData(request.id).observe(owner) { onWorkInfo(it) }
    }
}
