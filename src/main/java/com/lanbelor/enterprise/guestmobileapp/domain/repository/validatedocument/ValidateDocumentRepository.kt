/*
 * Declares one call that takes document-validation request info and reports the response through a
 * flow of ObjResult.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.repository.validatedocument

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.ValidateDocumentRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.ValidateDocumentResponseInfo
import kotlinx.coroutines.flow.Flow

interface ValidateDocumentRepository {
    /**
     * Not suspending, so callers get results only by collecting the returned flow.
     */
    fun validateAndSaveDocument(
        validateDocumentRequestInfo: ValidateDocumentRequestInfo
    ): Flow<ObjResult<ValidateDocumentResponseInfo>>
}
