/*
 * Declares a readable and writable credentials property for repository implementations.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.credentials

import com.lanbelor.enterprise.guestmobileapp.domain.Credentials

interface ICredentialsRepository {
    var credentials: Credentials
}
