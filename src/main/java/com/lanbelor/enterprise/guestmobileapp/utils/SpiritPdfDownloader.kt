/*
 * Saves a base64-encoded PDF into the shared Downloads folder and reports the outcome as a flow of
 * ObjResult values. downloadPdf first checks the name. A bad name yields a flow with a single
 * Error and touches no storage. Otherwise the flow emits Loading, then writes through MediaStore
 * on API 29 and above or straight to a file on older versions, and runs on the injected
 * dispatcher. Each write path turns any exception into Error. On success, getFinalUrl returns a
 * FileProvider URI for the legacy file and passes the MediaStore URI through unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.FileProvider
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern

class SpiritPdfDownloader(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val applicationContext: Context,
) : IPdfDownloader {
    /**
     * Used for a name that fails isPdfValid, and for a legacy path that would land outside
     * Downloads.
     */
    class PdfNameNotValidException : Exception()

    /**
     * matches() needs the whole name to fit, so "report.PDF" passes and "report.pdf.txt" fails.
     */
    override suspend fun isPdfValid(pdfName: String) =
        Pattern.compile(
            "^.*\\.pdf$", Pattern.CASE_INSENSITIVE
        ).matcher(pdfName).matches().also {
            logger.d(TAG, "isPdfValid() called with result: $it")
        }

    override suspend fun downloadPdf(pdfName: String, data: String): Flow<ObjResult<Uri>> {
        logger.d(TAG, "downloadPdf() called with pdfName: $pdfName and data: $data")
        when {
            // This flow is cold and emits only the Error, with no Loading first.
            !isPdfValid(pdfName) -> return flow {
                emit(ObjResult.Error(PdfNameNotValidException()))
            }

            else -> return flow {
                emit(ObjResult.Loading)
                // The check runs when the flow is collected, not when downloadPdf is called.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    logger.d("BoaWebViewViewModel", "downloadPDFNewApi called.")
                    emit(downloadPDFNewApi(pdfName, data))
                } else {
                    logger.d("BoaWebViewViewModel", "downloadPDFLegacy called.")
                    emit(downloadPdfLegacy(pdfName, data))
                }
            }.flowOn(dispatcher)
        }
    }

    private fun downloadPdfLegacy(
        pdfName: String,
        data: String
    ): ObjResult<Uri> {
        logger.d(TAG, "downloadPdfLegacy() called with pdfName: $pdfName and data: $data")
        try {
            val downloadsDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(
                downloadsDir,
                pdfName
            )
            // A name like "../x.pdf" resolves outside Downloads and is rejected here. The
            // separator is appended so that a sibling folder whose name starts with "Download"
            // does not pass the prefix test.
            if (!file.canonicalPath.startsWith(downloadsDir.canonicalPath + File.separator)) {
                throw PdfNameNotValidException()
            }
            // If the file already exists this returns false, and FileOutputStream then truncates
            // it.
            file.createNewFile()
            FileOutputStream(file).use {
                // Malformed base64 throws IllegalArgumentException, which the catch below returns
                // as Error.
                it.write(Base64.decode(data, Base64.NO_WRAP))
                it.flush()
                it.close()
            }
            // Below API 29, getFinalUrl ignores this file URI and rebuilds the file from the
            // Downloads folder and pdfName.
            return ObjResult.Success(getFinalUrl(pdfName = pdfName, uri = Uri.fromFile(file)))
        } catch (exception: Exception) {
            logger.d("BoaWebViewViewModel", "Exception while downloadPDFLegacy - Failed to download PDF.")
            exception.printStackTrace()
            return ObjResult.Error(exception)
        }
    }

    private fun downloadPDFNewApi(
        pdfName: String,
        data: String
    ): ObjResult<Uri> {
        logger.d(TAG, "downloadPDFNewApi() called with pdfName: $pdfName and data: $data")
        try {
            val resolver = applicationContext.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, pdfName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            // RELATIVE_PATH places the new row under Downloads.
            val uri: Uri? = resolver?.insert(MediaStore.Files.getContentUri("external"), contentValues)
            // If insert returns null, nothing is written and the uri!! below throws. The catch
            // then returns that exception as Error.
            if (uri != null) {
                resolver.openOutputStream(uri).use {
                    (it as FileOutputStream).write(Base64.decode(data, Base64.NO_WRAP))
                    it.flush()
                    it.close()
                }
            }
            logger.d(TAG, "Uri: $uri")
            val resultUri: Uri = getFinalUrl(uri = uri!!, pdfName = pdfName)
            return ObjResult.Success(resultUri)
        } catch (exception: Exception) {
            logger.d(TAG, "Exception while downloadPDFNewApi - Failed to download PDF.")
            return ObjResult.Error(exception)
        }
    }

    /**
     * Branches on the same API level as downloadPdf, so each write path gets its matching URI
     * form.
     */
    private fun getFinalUrl(uri: Uri, pdfName: String): Uri {
        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    pdfName
                )
                // Gives a content URI for the file in place of a file URI. Any exception thrown
                // here reaches the caller's catch and becomes Error.
                FileProvider.getUriForFile(
                    applicationContext,
                    "com.lanbelor.customerapp.provider",
                    file,
                ).also {
                    logger.d(TAG, "getLegacyFileUri fileUri: $it")
                }
            }

            else -> {
                uri
            }
        }
    }

    companion object {
        private const val TAG = "SpiritPdfDownloader"
    }
}
