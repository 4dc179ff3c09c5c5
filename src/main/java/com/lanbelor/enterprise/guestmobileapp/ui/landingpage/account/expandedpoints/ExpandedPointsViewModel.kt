/*
 * Turns a UserAccount into LiveData values for an expanded points screen. These cover the point
 * strings, the tier tint, a three-segment progress bar, and the benefit, information and header
 * lists. setInitialValues should run first, because it stores the colour and drawable resource ids
 * that setSeekBarValues later publishes; it then sets defaults and passes the profile on.
 * onUserProfileReady publishes the point strings and calls setSeekBarValues, which picks its
 * values by the first program's tier type. showAllBenefits later republishes the full benefit list
 * kept from the last update.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.expandedpoints

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.BreakDownMenuItem
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserAccount
import com.lanbelor.enterprise.guestmobileapp.utils.isLessThan
import com.lanbelor.enterprise.guestmobileapp.utils.isLessThanOrEqual
import java.util.Locale

class ExpandedPointsViewModel: ViewModel(){

    val errors = MutableLiveData<String>()
    val userProfile = MutableLiveData<UserAccount>()


    val loyaltyTier = MutableLiveData<String?>()
    val loyaltyTierTint = MutableLiveData<Int?>()

    var myPoints : MutableLiveData<String> = MutableLiveData()
    val myPool = MutableLiveData<String?>()
    val mySqp = MutableLiveData<String?>()

    /**
     * First is the benefits to display; second is whether more benefits exist than are displayed,
     * so a see-more control can appear.
     */
    val benefitsList = MutableLiveData<Pair<List<String>, Boolean>>()
    val informationList = MutableLiveData<List<BreakDownMenuItem>?>()

    val progressStatusMessage = MutableLiveData<String?>()
    val progressLeftResource = MutableLiveData<Int?>()
    val progressCenterColour = MutableLiveData<Int?>()
    val progressLeftPercentage = MutableLiveData<Int?>()
    val progressCenterPercentage = MutableLiveData<Int?>()
    val progressGoldFilledBarIsVisible = MutableLiveData<Boolean>()
    val progressSeekBarPercentage = MutableLiveData<Int?>()
    val progressCenterTitle = MutableLiveData<String?>()
    val progressCenterSubtitle = MutableLiveData<String?>()
    val progressRightTitle = MutableLiveData<String?>()
    val progressRightSubtitle = MutableLiveData<String?>()

    val benefitsLabel = MutableLiveData<String?>()

    val headerMenuItems = MutableLiveData<List<BreakDownMenuItem>?>()



    /**
     * These ids stay -1 until setInitialValues stores real ones, so a profile handled before that
     * call publishes -1 as a tint or drawable.
     */
    @ColorRes private var colorResBlack = -1
    @ColorRes private var colorResSilver = -1
    @ColorRes private var colorResGold = -1
    @ColorRes private var colorResYellow = -1

    @DrawableRes private var progressLeftResBaseMember = -1
    @DrawableRes private var progressLeftResSilver = -1
    @DrawableRes private var progressLeftResGold = -1

    /**
     * Cleared and refilled on every profile update.
     */
    private val benefitListInternal = mutableListOf<String>()
    /**
     * The same list instances are published on every update, so clear and addAll change the
     * contents of a list already handed to observers before it is set again.
     */
    private val informationListInternal = mutableListOf<BreakDownMenuItem>()
    private val headerMenuListInternal = mutableListOf<BreakDownMenuItem>()

    /**
     * Order matters here: resource ids are stored and defaults published before
     * onUserProfileReady, so tier branches can reference them; a null profile leaves only the
     * defaults in place.
     */
    fun setInitialValues(@ColorRes colorBlack : Int, @ColorRes colorSilver : Int,
        @ColorRes colorGold : Int, @ColorRes colorYellow : Int,
        @DrawableRes progressLeftBgResIdMember : Int,
        @DrawableRes progressLeftBgResIdSilver : Int,
        @DrawableRes progressResGold : Int, token : String, userProfile : UserAccount?){

        this.colorResBlack = colorBlack
        this.colorResSilver = colorSilver
        this.colorResGold = colorGold
        this.colorResYellow = colorYellow


        this.progressLeftResGold = progressResGold
        this.progressLeftResBaseMember = progressLeftBgResIdMember
        this.progressLeftResSilver = progressLeftBgResIdSilver

        loyaltyTierTint.value = colorBlack
        progressSeekBarPercentage.value = MIN_PROGRESS
        progressGoldFilledBarIsVisible.value = false
        benefitsList.value = Pair(listOf(), false)

        onUserProfileReady(userProfile)
    }

    /**
     * A null user changes nothing; nullable parts of the account are published as null values.
     */
    fun onUserProfileReady(user : UserAccount?){
        if(user != null){
            userProfile.value = user
            mySqp.value = user.pointStatus?.qualifyingPointStatus
            myPool.value = user.memberViewBreakDown?.myPoolPoints
            progressStatusMessage.value = user.pointStatus?.statusMessage
            myPoints.value = user.memberViewBreakDown?.myPoints

            setSeekBarValues(user)
        }
    }

    /**
     * Each tier branch sets a position on a 0–100 seek bar split into thirds: member progress is
     * divided by 3, and silver or gold past the first third starts at 33. For example, silver at
     * 45 percent gives 33 + 45 / 3 = 48.
     */
    private fun setSeekBarValues(user: UserAccount) {
        var progressBarNewPosition = MIN_PROGRESS //default

        // Only the first program's tier is read, lowercased with the default locale. A missing or
        // unknown tier takes the empty branch, leaving earlier tier values as they were, while the
        // lists and the seek bar still update.
        when(user.userPrograms.firstOrNull()?.loyalty?.tierType?.lowercase(Locale.getDefault())){
            "member", "base" -> {
                loyaltyTierTint.value = colorResBlack
                progressLeftResource.value = progressLeftResBaseMember
                progressGoldFilledBarIsVisible.value = false
                progressLeftPercentage.value = user.pointStatus?.progressPercent
                progressCenterPercentage.value = 0
                // Integer division, then a shift of 2 back; null progress gives 0. For example, 60
                // gives 60 / 3 − 2 = 18.
                progressBarNewPosition = (user.pointStatus?.progressPercent?.div((3)))?.minus(2) ?: 0
                progressCenterTitle.value = "2K"
                progressCenterSubtitle.value = "Silver"
                progressRightTitle.value = "5K"
                progressRightSubtitle.value = "Gold"
                benefitsLabel.value = "MY BENEFITS"
            }

            "silver" -> {
                // Expired silver under 33 fills the left segment only partly and keeps the Silver
                // target labels. For example, 20 gives left 20 and position 18; 50 gives left 100,
                // center 50 and position 33 + 16 = 49.
                if(user.pointStatus?.expired == true){
                    val progressCopy = user.pointStatus?.progressPercent ?: 0
                    if(progressCopy.isLessThan(33)){
                        progressLeftPercentage.value = progressCopy
                        progressCenterPercentage.value = 0
                        progressBarNewPosition = progressCopy - 2
                        progressCenterTitle.value = "2K"
                        progressCenterSubtitle.value = "Silver"
                    } else {
                        progressLeftPercentage.value = 100
                        progressCenterPercentage.value = user.pointStatus?.progressPercent
                        progressBarNewPosition = 33 + (user.pointStatus?.progressPercent?.div(3) ?: 0)
                        progressCenterTitle.value = ""
                        progressCenterSubtitle.value = ""
                    }
                } else {
                    progressLeftPercentage.value = 100
                    progressCenterPercentage.value = user.pointStatus?.progressPercent
                    progressBarNewPosition =  33 + (user.pointStatus?.progressPercent?.div(3) ?: 0)

                    progressCenterTitle.value = ""
                    progressCenterSubtitle.value = ""
                }

                loyaltyTierTint.value = colorResSilver
                progressLeftResource.value = progressLeftResSilver
                progressGoldFilledBarIsVisible.value = false
                progressCenterColour.value = colorResSilver
                progressRightTitle.value = "5K"
                progressRightSubtitle.value = "Gold"
                benefitsLabel.value = "MY SILVER BENEFITS"
            }

            "gold" -> {
                // Expired gold is laid out like expired silver, but with gold drawables and
                // colour. The right labels are not set here, so they keep their previous values.
                if(user.pointStatus?.expired == true){
                    progressGoldFilledBarIsVisible.value = false
                    val progressCopy = user.pointStatus?.progressPercent ?: 0
                    if(progressCopy.isLessThan(33)){
                        progressLeftPercentage.value = progressCopy
                        progressCenterPercentage.value = 0
                        progressBarNewPosition = progressCopy - 2
                        progressCenterTitle.value = "2K"
                        progressCenterSubtitle.value = "Silver"
                        progressLeftResource.value = progressLeftResGold
                    } else {
                        progressLeftPercentage.value = 100
                        progressCenterPercentage.value = user.pointStatus?.progressPercent ?: 0
                        progressBarNewPosition = 33 + (user.pointStatus?.progressPercent?.div(3) ?: 0)
                        progressCenterTitle.value = ""
                        progressCenterSubtitle.value = ""
                        progressLeftResource.value = progressLeftResGold
                        progressCenterColour.value = colorResGold
                    }
                } else {
                    // Active gold shows the filled gold bar and clears every segment and label;
                    // progressBarNewPosition stays at MIN_PROGRESS. progressLeftResource and
                    // progressCenterColour are not set, so they keep their previous values.
                    progressGoldFilledBarIsVisible.value = true
                    progressLeftPercentage.value = 0
                    progressCenterPercentage.value = 0
                    progressCenterTitle.value = ""
                    progressCenterSubtitle.value = ""
                    progressRightTitle.value = ""
                    progressRightSubtitle.value = ""
                }

                loyaltyTierTint.value = colorResGold
                benefitsLabel.value = "MY GOLD BENEFITS"
            }

            else -> {

            }

        }

        // Benefits are refreshed for every tier, including unknown ones.
        benefitListInternal.clear()
        benefitListInternal.addAll(user.memberViewBreakDown?.benefitsCopy ?: emptyList())
        // Exactly 0 uses the computed position (member 0 gives 0 / 3 − 2 = −2). Non-zero progress
        // of 5 or less pins the thumb at 1; anything above uses the computed position.
        progressSeekBarPercentage.value = if(user.pointStatus?.progressPercent == 0){
            progressBarNewPosition
        } else {
            if(user.pointStatus?.progressPercent.isLessThanOrEqual(5)){
                1
            } else {
                progressBarNewPosition
            }
        }

        // With 6 benefits, the first 4 are shown and the flag is true; with 4 or fewer, all are
        // shown and the flag is false.
        val showSeeMore = benefitListInternal.size > BENEFIT_LIST_COLLAPSED_SHOW_COUNT
        benefitsList.value = Pair(benefitListInternal.take(BENEFIT_LIST_COLLAPSED_SHOW_COUNT), showSeeMore)

        informationListInternal.clear()
        informationListInternal.addAll(user.memberViewBreakDown?.bottomMenuItems ?: emptyList())
        informationList.value = informationListInternal

        headerMenuListInternal.clear()
        headerMenuListInternal.addAll(user.memberViewBreakDown?.headerMenuItems ?: emptyList())
        headerMenuItems.value = headerMenuListInternal
    }

    /**
     * Publishes the whole internal list with the flag false, so see-more hides; that list is the
     * same instance the next profile update clears and refills.
     */
    fun showAllBenefits(){
        benefitsList.value = Pair(benefitListInternal, false)
    }


    companion object {
        private const val TAG = "ExpandedPointsViewModel"
        /**
         * Default seek bar position, used both at initialisation and when a tier branch sets no
         * position.
         */
        private const val MIN_PROGRESS = 5
        private const val BENEFIT_LIST_COLLAPSED_SHOW_COUNT = 4
    }
}
