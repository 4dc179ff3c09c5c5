/*
 * Loads the user's account once and exposes it as a flow of domain results. getUserAccount calls
 * the data source inside a cold flow and maps each of its three outcomes to a matching ObjResult.
 * The data source call and all mapping run on the injected dispatcher. On success, the private
 * converters build a tree of conversions rooted at fromAccountResponseDto. Most missing strings
 * become "" and most missing numbers become 0. Null lists become empty lists, and null nested
 * objects stay null. No state is kept between calls.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.account

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IAccountDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AccountResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddressDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DetailsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.EmailAddressDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.LoyaltyTypeDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MasterCardBreakdownDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MemberViewBreakDownDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MenuItemsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.NameDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PhoneNumberDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PointStatusDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ProgramDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TravelDocumentDto
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.BreakDownMenuItem
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.MasterCardBreakDown
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.MemberViewBreakDown
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserAccount
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserAddress
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserDetails
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserEmailInfo
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserLoyaltyType
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserNameInfo
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserPhoneNumberInfo
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserPointStatus
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserProgram
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserTravelDocument
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * logger and dispatcher are used only by getUserAccount. The dispatcher defaults to
 * Dispatchers.IO, so the fetch and the mapping stay off the collector's thread unless another
 * dispatcher is passed.
 */
class AccountRepository(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val accountDataSource: IAccountDataSource
) : IAccountRepository {

    /**
     * The log line runs when this is called, but the fetch runs only when the returned flow is
     * collected. It runs again on every collection, and each collection emits exactly one value.
     */
    override suspend fun getUserAccount(): Flow<ObjResult<UserAccount>> {
        logger.d(TAG, "getUserProfileInformation() called")
        return flow {
            when (val response = accountDataSource.fetchAccountInformation()) {
                is ApiResult.Error -> {
                    // The data source's exception is passed through unchanged, so callers see the
                    // original cause.
                    emit(value = ObjResult.Error(response.exception))
                }

                is ApiResult.Success -> {
                    // Success is expected to carry non-null data. If it does not, the !! throws
                    // inside the flow and the exception reaches the collector instead of an
                    // ObjResult.
                    emit(
                        value = ObjResult.Success(
                            data = response.data!!.fromAccountResponseDto()
                        )
                    )
                }

                is ApiResult.ConnectionError -> {
                    // ConnectionError has no payload, so callers can only tell that the connection
                    // failed, not why.
                    emit(
                        ObjResult.ConnectionError
                    )
                }
            }
        }.flowOn(dispatcher)
    }

    /**
     * Root of the mapping. Scalar strings default to "" and the int fields type and status default
     * to 0. Each list goes through a helper that turns null into an empty list. pointStatus,
     * nameInfo, details and the two breakdowns stay null when absent, and analytics is copied as
     * is.
     */
    private fun AccountResponseDto.fromAccountResponseDto(): UserAccount {
        return UserAccount(
            saversClubMembershipBalance = this.saversClubBalance ?: "",
            pointStatus = this.pointStatus?.toUserPointStatus(),
            personKey = this.personKey ?: "",
            nameInfo = this.nameInfo?.toUserNameInfo(),
            customerPhoneNumber = this.customerNumber ?: "",
            type = this.type ?: 0,
            emails = toUserEmailInfoList(emailAddressListDto = this.emailAddresses),
            status = this.status ?: 0,
            userPhoneNumberList = toUserPhoneInfoList(phoneNumberListDto = this.phoneNumbers),
            userDetails = this.details?.toUserDetails(),
            userAddresses = toUserAddressInfoList(addressesDto = this.addresses),
            userTravelDocuments = toUserTravelerDocumentList(userTravelDocumentsDto = this.travelDocuments),
            userPrograms = toUserProgramsList(programListDto = this.programs),
            memberViewBreakDown = this.memberViewBreakdown?.toMembershipViewBreakDown(),
            masterCardBreakDown = this.mastercardBreakdownModel?.toMasterCardBreakDown(),
            analytics = this.analytics
        )
    }

    /**
     * gender defaults to 0 and every other missing field defaults to "", so UserDetails never
     * holds a null from these fields.
     */
    private fun DetailsDto.toUserDetails(): UserDetails {
        return UserDetails(
            gender = this.gender ?: 0,
            userDateOfBirth = this.dateOfBirth ?: "",
            nationality = this.nationality ?: "",
            residentCountry = this.residentCountry ?: "",
            passengerType = this.passengerType ?: ""
        )
    }

    /**
     * All six name parts default to "". For example, a DTO with only first = "Ana" yields lastName
     * "" and personTitle "".
     */
    private fun NameDto.toUserNameInfo(): UserNameInfo {
        return UserNameInfo(
            personNameKey = this.personNameKey ?: "",
            firstName = this.first ?: "",
            middleName = this.middle ?: "",
            lastName = this.last ?: "",
            personTitle = this.title ?: "",
            suffix = this.suffix ?: ""
        )
    }

    /**
     * Returns a new list in the DTOs' order, one entry per DTO. Two emails in give two
     * UserEmailInfo out, and null gives an empty list rather than null.
     */
    private fun toUserEmailInfoList(
        emailAddressListDto: List<EmailAddressDto>?
    ): List<UserEmailInfo> {
        val userEmails = mutableListOf<UserEmailInfo>()
        emailAddressListDto?.let {
            it.forEach { dto -> userEmails.add(dto.toUserEmailInfo()) }
        }

        return userEmails
    }

    /**
     * default is copied without a fallback, unlike the three string fields.
     */
    private fun EmailAddressDto.toUserEmailInfo(): UserEmailInfo {
        return UserEmailInfo(
            personEmailKey = this.personEmailKey ?: "",
            type = this.type ?: "",
            email = this.email ?: "",
            default = this.default
        )
    }

    /**
     * Same pattern as the email helper: order is kept, and null input gives an empty list.
     */
    private fun toUserTravelerDocumentList(
        userTravelDocumentsDto: List<TravelDocumentDto>?
    ): List<UserTravelDocument> {
        val userTravelDocuments = mutableListOf<UserTravelDocument>()

        userTravelDocumentsDto?.let { travelDto ->
            travelDto.forEach { dto ->
                userTravelDocuments.add(dto.toTravelDocument())
            }
        }

        return userTravelDocuments
    }


    /**
     * Missing type code or number becomes "", so callers cannot tell an absent value from an empty
     * one.
     */
    private fun TravelDocumentDto.toTravelDocument(): UserTravelDocument {
        return UserTravelDocument(
            typeCode = this.documentTypeCode ?: "",
            number = this.number ?: ""
        )
    }

    /**
     * Unlike the other converters, myPoints, myPoolPoints, productTitle, benefitsCopy and barColor
     * are copied with no defaults, so nulls pass through. Only the two menu lists are normalized.
     */
    private fun MemberViewBreakDownDto.toMembershipViewBreakDown(): MemberViewBreakDown {
        return MemberViewBreakDown(
            myPoints = this.myPoints,
            myPoolPoints = this.myPoolPoints,
            productTitle = this.productTitle,
            benefitsCopy = this.benefitsCopy,
            headerMenuItems = this.headerMenuItems.toBreakDownMenuItems(),
            bottomMenuItems = this.bottomMenuItems.toBreakDownMenuItems(),
            barColor = this.barColor
        )
    }

    /**
     * The nullable receiver lets callers pass a possibly absent list without ?. and still get a
     * list back. For example, null gives [] and [a, b] gives two items in that order.
     */
    private fun List<MenuItemsDto>?.toBreakDownMenuItems(): List<BreakDownMenuItem> {
        val breakDownMenuItem = mutableListOf<BreakDownMenuItem>()

        this?.let {
            breakDownMenuItem.addAll(
                this.map { it.toBreakDownMenuItem() }
            )
        }

        return breakDownMenuItem
    }

    /**
     * Missing title or url becomes "", so an item with no link still appears with an empty url.
     */
    private fun MenuItemsDto.toBreakDownMenuItem(): BreakDownMenuItem {
        return BreakDownMenuItem(
            title = this.title ?: "",
            url = this.url ?: ""
        )
    }

    /**
     * One UserProgram per DTO in the same order. Null input gives an empty list.
     */
    private fun toUserProgramsList(
        programListDto: List<ProgramDto>?
    ): List<UserProgram> {
        val programs = mutableListOf<UserProgram>()

        programListDto?.let {
            it.forEach { dto ->
                programs.add(dto.toUserProgram())
            }
        }

        return programs
    }

    /**
     * pointBalance defaults to 0 and the string fields default to "". loyalty stays null when the
     * DTO has no loyalty type.
     */
    private fun ProgramDto.toUserProgram(): UserProgram {
        return UserProgram(
            pointBalance = this.pointBalance ?: 0,
            code = this.programCode ?: "",
            number = this.programNumber ?: "",
            levelCode = this.programLevelCode ?: "",
            effectiveDate = this.effectiveDate ?: "",
            expirationDate = this.expirationDate ?: "",
            loyalty = this.loyaltyType?.toUserLoyaltyType(),
            createdDate = this.createdDate ?: ""
        )
    }

    /**
     * Keeps phone numbers in the DTO order. Null input gives an empty list.
     */
    private fun toUserPhoneInfoList(
        phoneNumberListDto: List<PhoneNumberDto>?
    ): List<UserPhoneNumberInfo> {
        val userPhoneInfoList = mutableListOf<UserPhoneNumberInfo>()

        phoneNumberListDto?.let {
            it.forEach { dto ->
                userPhoneInfoList.add(dto.toUserPhoneNumberInfo())
            }

        }

        return userPhoneInfoList
    }

    /**
     * A missing type becomes 0 and a missing number becomes "".
     */
    private fun PhoneNumberDto.toUserPhoneNumberInfo(): UserPhoneNumberInfo {
        return UserPhoneNumberInfo(
            type = this.type ?: 0,
            number = this.number ?: ""
        )
    }

    /**
     * Each AddressDto maps to one UserAddress in the same order. Null input gives an empty list.
     */
    private fun toUserAddressInfoList(
        addressesDto: List<AddressDto>?
    ): List<UserAddress> {
        val userAddresses = mutableListOf<UserAddress>()

        addressesDto?.let {
            it.forEach { userAddress ->
                userAddresses.add(userAddress.toUserAddress())
            }
        }

        return userAddresses
    }

    /**
     * lineOne to lineThree map to firstAddress to thirdAddress in order, and every field defaults
     * to "".
     */
    private fun AddressDto.toUserAddress(): UserAddress {
        return UserAddress(
            firstAddress = this.lineOne ?: "",
            secondAddress = this.lineTwo ?: "",
            thirdAddress = this.lineThree ?: "",
            countryCode = this.countryCode ?: "",
            provinceState = this.provinceState ?: "",
            city = this.city ?: "",
            postalCode = this.postalCode ?: ""
        )
    }

    /**
     * The qualifying points and next-tier points stay strings defaulting to "". progressPercent
     * defaults to 0 and expired is copied unchanged. The next tier's loyalty type stays null when
     * absent.
     */
    private fun PointStatusDto.toUserPointStatus(): UserPointStatus {
        return UserPointStatus(
            qualifyingPointStatus = this.statusQualifyingPoints ?: "",
            statusMessage = this.statusMessage ?: "",
            nextUserTierLoyaltyType = this.nextTierLoyalty?.toUserLoyaltyType(),
            nextUserTierLoyaltyPoints = this.nextTierLoyaltyPoints ?: "",
            progressPercent = this.progressPercent ?: 0,
            expired = this.expired
        )
    }

    /**
     * Shared by the program and point-status converters. Only tierType gets a default, and the two
     * flags are copied as they are.
     */
    private fun LoyaltyTypeDto.toUserLoyaltyType(): UserLoyaltyType {
        return UserLoyaltyType(
            tierType = this.tierType ?: "",
            isSaversClub = this.isSaversClub,
            isMasterCard = this.isMasterCard
        )
    }

    /**
     * Every string defaults to "". benefitsCopy and analytics fall back to emptyList(), and
     * menuItems uses the shared null-to-empty helper.
     */
    private fun MasterCardBreakdownDto.toMasterCardBreakDown(): MasterCardBreakDown {
        return MasterCardBreakDown(
            memberShipDate = this.membershipDate ?: "",
            yearToDatePoints = this.yearToDatePoints ?: "",
            earnedSqp = this.earnedSQP ?: "",
            subProgram = this.subProgram ?: "",
            productTitle = this.productTitle ?: "",
            disclosure = this.disclosure ?: "",
            benefitsCopy = this.benefitsCopy ?: emptyList(),
            menuItems = this.menuItems.toBreakDownMenuItems(),
            analytics = this.analytics ?: emptyList()
        )
    }

    companion object {
        /**
         * Tag passed to logger.d in getUserAccount.
         */
        private const val TAG = "AccountRepository"
    }
}
