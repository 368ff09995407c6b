/*
 * Downloads an asset zip from Firebase Storage into the app's files directory and unpacks it
 * there, as a WorkManager job. doWork first asks AssetDownloadUtils whether a download is needed,
 * then starts the download and blocks on it for up to four minutes. Each progress snapshot passes
 * through invokeListener to the inner ProgressListener, which publishes a PROGRESS value. Only a
 * completed, successful download is extracted and reported as success; every other path returns
 * failure.
 */
package com.solvenor.logomaker.helper

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.solvenor.logomaker.utils.ZipExtractor
import com.solvenor.logomaker.utils.AssetDownloadUtils
import java.io.File
import java.util.concurrent.TimeUnit

class DownloadAssetsWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    private fun invokeListener(listener: (Any?) -> Unit, parameter: Any?) {
        listener(parameter)
    }

    /**
     * Implementing the function type lets this class be passed to invokeListener; invoke casts its
     * argument to a TaskSnapshot, so only snapshots may be passed in.
     */
    private inner class ProgressListener : (Any?) -> Unit {
        fun onProgress(snapshot: FileDownloadTask.TaskSnapshot) {
            val totalBytes = snapshot.totalByteCount
            val transferredBytes = snapshot.bytesTransferred
            // For example, 30 of 60 bytes gives 50.0, which is published as 50 + 50 / 2 = 75.
            val progress = transferredBytes * 100.0 / totalBytes
            // The download fills the upper half (50..100) of the reported progress
            setProgressAsync(Data.Builder().putInt("PROGRESS", 50 + progress.toInt() / 2).build())
        }

        override fun invoke(parameter: Any?) {
            onProgress(parameter as FileDownloadTask.TaskSnapshot)
        }
    }

    override fun doWork(): Result {
        // When no download is needed, the worker ends at once with failure and touches no files.
        if (!AssetDownloadUtils.isDownloadNeeded(context)) {
            return Result.failure()
        }
        val zipFile = File(context.filesDir, "assets_v4.zip")
        // The trailing separator makes this a directory prefix for the extractor.
        val destinationDir = context.filesDir.toString() + File.separator

        val storageReference =  FirebaseStorage.getInstance().reference.child("logo_maker").child("assets_v4.zip")

        val downloadFile = storageReference.getFile(zipFile)
        val progressListener = ProgressListener()

        val downloadTask = downloadFile.addOnProgressListener { snapshot -> invokeListener(progressListener, snapshot) }
        try {
            // This blocks the worker thread; a timeout or a failed task throws and lands in the
            // catch below, which returns the exception message under data_fail.
            val taskSnapshot = Tasks.await(downloadTask, 4L, TimeUnit.MINUTES)
            if (!taskSnapshot.task.isComplete){
                return Result.failure()
            }
            if (taskSnapshot.task.isSuccessful) {
                setProgressAsync(Data.Builder().putInt("PROGRESS", 101).build())
                // Extraction runs synchronously after the final progress value is posted.
                ZipExtractor(zipFile.path, destinationDir).unzip()
                return Result.success()
            }
        }catch (e: Exception){
            return Result.failure(Data.Builder().putString("data_fail", e.message).build())
        }
        return Result.failure()
    }
}
