/*
 * Turns the help payload from an IHelpDataSource into the UI's HelpDataInfo model and delivers it
 * as a cold Flow of ObjResult states. fetchHelpInfo emits Loading, calls the source, then emits
 * ConnectionError, Error carrying the exception, or Success holding the mapped data, depending on
 * the ApiResult. The private mappers follow the DTO nesting: help items hold regions, regions hold
 * sections, sections hold phone details, each level copied field by field with map. Nothing is
 * cached, so every collection of the flow makes a fresh source call.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.help

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IHelpDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.HelpResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PhoneDetailDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.RegionDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SectionDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.CustomerSupportContactDetails
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.CustomerSupportHelpItemInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.CustomerSupportItemInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.CustomerSupportRegionItemInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.HelpDataInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.HelpListInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HelpRepository(
    private val logger: ILogger,
    private val source: IHelpDataSource
) : IHelpRepository {

    companion object {
        private const val TAG = "HelpRepository"
    }

    override suspend fun fetchHelpInfo(): Flow<ObjResult<HelpDataInfo>> = flow {
        logger.d(TAG, "Fetching Help Info")
        // Loading goes out before the suspending source call, so a collector gets a state while
        // the fetch is still running.
        emit(ObjResult.Loading)

        val apiResult = source.fetchHelpInfo()
        // Connection failures are checked first and get their own ObjResult, distinct from Error;
        // each failing branch returns early so no further value follows it.
        if (apiResult == ApiResult.ConnectionError) {
            logger.e(TAG, null, "Connection Error")
            emit(ObjResult.ConnectionError)
            return@flow
        } else if (apiResult is ApiResult.Error) {
            logger.e(TAG, apiResult.exception, "Error Getting Help Info: $apiResult")
            emit(ObjResult.Error(apiResult.exception))
            return@flow
        } else if (apiResult is ApiResult.Success) {
            logger.d(TAG, "Get Help result $apiResult")
            val helpResponseDto: HelpResponseDto = apiResult.data!!
            // Mapping runs inside the flow builder, so an exception thrown while mapping reaches
            // the collector instead of being emitted as ObjResult.Error.
            val helpData = fromHelpResponseDto(helpResponseDto)
            emit(ObjResult.Success(helpData))
        }
    }

    /**
     * Keeps the order of data.helpList and copies each item's index as given, without sorting.
     */
    private fun fromHelpResponseDto(helpResponseDto: HelpResponseDto): HelpDataInfo =
        HelpDataInfo(
            helpListInfo = HelpListInfo(helpResponseDto.data.helpList.map {
                CustomerSupportHelpItemInfo(
                    title = it.title,
                    link = it.link ?: "",
                    index = it.index,
                    customerSupportRegionItemInfo = fromRegionsDto(it.regions) ?: listOf(),
                    icon = it.icon
                )
            })
        )

    private fun fromRegionsDto(regionsDto: List<RegionDto>?): List<CustomerSupportRegionItemInfo>? {
        // A null regions list yields null, which the caller replaces with an empty list; a
        // non-null empty list maps to an empty list.
        regionsDto ?: return null

        return regionsDto.map {
            CustomerSupportRegionItemInfo(
                region = it.region,
                countryName = it.countryName,
                index = it.index,
                customerSupportItemInfo = fromSectionDto(it.section)
            )
        }
    }

    /**
     * Sections and phone details are non-nullable lists, so these two levels do no null handling
     * of their own.
     */
    private fun fromSectionDto(sectionsDto: List<SectionDto>): List<CustomerSupportItemInfo> =
        sectionsDto.map {
            CustomerSupportItemInfo(
                title = it.title,
                description = it.description,
                customerSupportContactDetails = fromPhoneDetailsDto(it.phoneDetails)
            )
        }

    private fun fromPhoneDetailsDto(phoneDetailsDto: List<PhoneDetailDto>): List<CustomerSupportContactDetails> =
        phoneDetailsDto.map {
            CustomerSupportContactDetails(
                country = it.country,
                phoneNumber = it.phoneNumber,
                callModalDetails = it.callModalDetails
            )
        }
}
