package com.lanbelor.enterprise.guestmobileapp.utils

import android.net.Uri
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import kotlinx.coroutines.flow.Flow

/**
 * Interface to download pdf and store it in local storage
 */
interface IPdfDownloader {
    /**
     * Downloads the pdf and saves it in local storage
     *
     * @param pdfName Name of the pdf to be downloaded
     * @param data    source of the pdf to be downloaded
     */
    suspend fun downloadPdf(pdfName: String, data: String): Flow<ObjResult<Uri>>

    /**
     * Checks if the pdf is valid
     * @param pdfName Name of the pdf to be checked
     *
     * @return True if the pdf is valid, false otherwise
     */
    suspend fun isPdfValid(pdfName: String): Boolean
}
