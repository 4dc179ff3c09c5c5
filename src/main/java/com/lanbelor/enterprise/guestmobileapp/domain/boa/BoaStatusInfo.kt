/*
 * Parcelable wrapper around an optional BoaStatus network DTO, which defaults to null when
 * omitted.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.boa

import android.os.Parcelable
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoaStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoaStatusInfo(
    val boaStatus: BoaStatus? = null,
) : Parcelable
