/*
 * Downloads a file through DownloadRequester and streams the body to a local path, emitting
 * progress percentages on the network scheduler. The Single response is flattened into the
 * Observable from saveFileToDisc, which does the blocking copy when it is subscribed. Errors are
 * logged before they reach the subscriber.
 */
package com.taltalin.scores.data.download

import com.taltalin.scores.data.download.api.DownloadRequester
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.Scheduler

@Singleton
class DownloadRepository @Inject constructor(@Named("network_scheduler") private val scheduler: Scheduler,
                                             private val downloadRequester: Provider<DownloadRequester>) {

    fun downloadFile(downloadFileUrl: String, pathToFileOnDisc: String): Observable<Int> {
        return downloadRequester.get().downloadFileFromUrl(downloadFileUrl)
                .flatMapObservable { saveFileToDisc(it, pathToFileOnDisc) }
                .doOnError { error -> Timber.e(error, error.message) }
                .observeOn(scheduler)
                .subscribeOn(scheduler)
    }

    // Writes the response body to disc and emits the download progress in percent
    private fun saveFileToDisc(response: Response<ResponseBody>, pathToFileOnDisc: String): Observable<Int> {
        return Observable.create { emitter ->

            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                // Only a 200 response is written to disc; any other status emits nothing and the
                // stream just completes.
                if (response.code() == 200) {

                    inputStream = response.body()?.byteStream()
                    outputStream = FileOutputStream(pathToFileOnDisc)

                    val fileSize = response.body()?.contentLength()
                    // Copies in 1024-byte chunks with one progress value per chunk when the length
                    // is known, so the same percentage can repeat.
                    val fileData = ByteArray(1024)
                    var downloadedFileSize: Long = 0
                    var read: Int

                    // Emitting 0 first gives subscribers a starting value, even when the content
                    // length is unknown and no later percentages follow.
                    emitter.onNext(0)
                    do {
                        read = inputStream!!.read(fileData)
                        if (read != -1) {
                            downloadedFileSize += read.toLong()
                            // An unknown length of -1 skips the progress values, but the bytes are
                            // still copied.
                            if (fileSize != null && fileSize > 0) {
                                // Multiplying before dividing keeps integer precision: for a
                                // 2500-byte body, chunks of 1024, 1024 and 452 bytes give 40, 81
                                // and 100.
                                val percentage = ((downloadedFileSize * 100) / fileSize).toInt()
                                emitter.onNext(percentage)
                            }
                            outputStream!!.write(fileData, 0, read)
                        }
                    } while (read != -1)

                    outputStream!!.flush()
                    outputStream.close()
                    inputStream?.close()
                }
            } catch (error: IOException) {
                emitter.onError(error)
            } finally {
                // Closing here as well covers the IOException path, where the streams may be open
                // but the normal close above was skipped.
                inputStream?.close()
                outputStream?.close()
            }
            emitter.onComplete()
        }
    }
}
