/*
 * Shows the signed-in account dashboard: a header with name, tier, member number and join year, a
 * loyalty progress seek bar, points and savers-club cards, a card-offer banner, and a profile
 * photo the user can set or remove. The UI is first filled from the cached user account in
 * onCreateView. It is filled again when the activity-scoped AccountViewModel reports a successful
 * fetch, and each fill also runs any pending deep-link and argument actions. The photo is kept in
 * one JPEG file in the app's external pictures folder, named after FSN. Camera capture and gallery
 * pick both write that file after a permission check that continues in onRequestPermissionsResult
 * and then onActivityResult. A fragment-scoped view model feeds the banner, and connectivity
 * callbacks switch the offline view.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Matrix
import android.animation.ValueAnimator
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentAccountSignedBinding
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaBanner
import com.lanbelor.enterprise.guestmobileapp.support.HighCardholderStatus
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragmentViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.applyTopAndBottomInsets
import com.lanbelor.enterprise.guestmobileapp.ui.boa.BoaBannerViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.expandedpoints.ExpandedPointsBottomSheetFragment
import com.lanbelor.enterprise.guestmobileapp.utils.CheckConnectionListener
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarMessage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Receives connectivity callbacks through onChange and onCheckConnOfflineError as a
 * CheckConnectionListener.
 */
class AccountSignedFragment : BaseFragmentViewBindingNetworkCheck(), CheckConnectionListener {
    companion object {
        @Throws(IOException::class)
        private fun rotateImageIfRequired(img: Bitmap?, selectedImage: Uri): Bitmap? {
            val ei = selectedImage.path?.let { ExifInterface(it) }
            return when (ei?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(img, 90)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(img, 180)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(img, 270)
                else -> img
            }
        }

        /**
         * Builds a rotated copy through a Matrix with filtering enabled; for example, 90 degrees
         * turns a 400x300 bitmap into 300x400. The source bitmap is handed to FS.bitmap_recycle
         * once the copy exists, and a null input returns null.
         */
        private fun rotateImage(img: Bitmap?, degree: Int): Bitmap? {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            val rotatedImg = img?.let { Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true) }
            if (img != null) {
                FS.bitmap_recycle(img)
            }
            return rotatedImg
        }
    }

    /**
     * Set only when the host activity implements OnFragmentViewChange; otherwise it stays null.
     */
    private var onFragmentViewChange: OnFragmentViewChange? = null
    private var binding: FragmentAccountSignedBinding? = null
    /**
     * Holds the current photo-source sheet so that removal, activity results and the settings
     * dialog can dismiss it later.
     */
    private var profilePicturePicker: ProfilePicturePicker? = null
    /**
     * Program number of the first user program, set during UI setup; it is shown in the header and
     * names the photo file.
     */
    private var FSN: String? = null
    private var sessionManagement: SessionManagement? = null
    /**
     * Progress after clamping in setupUIWithUserProfileData: 0 stays 0, values up to 5 become 5,
     * and higher values pass through.
     */
    private var progressPercent: Int = 0
    /**
     * Becomes true when the first program reports isMasterCard; it decides which bottom sheet a
     * matching campaign deep link opens.
     */
    private var isMasterCardHolder: Boolean = false
    private val TAG = "AccountSignedFragment"
    /**
     * These codes pair each request with its branch in onRequestPermissionsResult or
     * onActivityResult.
     */
    private val CAMERA_PERMISSION_CODE = 1
    private val STORAGE_PERMISSION_CODE = 2
    private val REQUEST_CODE_IMAGE_CAPTURE = 20
    private val REQUEST_CODE_SELECT_PICTURE = 21
    /**
     * Starting point of the bar and of its animation; setMinMaxBoundsValuesOnlyProgressOnCard
     * lowers it to 4.
     */
    private var minProgressValue: Int = 5
    private var maxProgressValue: Int = 95
    /**
     * Thumb offset used while progress is nonzero; getCorrespondingProgressBarPercent sets the
     * offset to 0 when progress is 0 or above 95.
     */
    private var originalThumbOffset: Int = 15
    /**
     * The first denial never opens the settings dialog; each flag turns false after that denial,
     * so later denials can open it.
     */
    private var isFirstTimeCameraRequestPermission = true
    private var isFirstTimeGalleryRequestPermission = true
    private val logger: ILogger = SpiritMobileApplication.getInstance().logger
    private val featureFlags: IFeatureFlags by featureFlagsProvider()
    /**
     * Activity-scoped, so the cached progress value, the settings flag and the campaign deep link
     * outlive this fragment's view.
     */
    private val viewModel: AccountViewModel by activityViewModels(factoryProducer = AccountViewModelFactoryProvider())
    /**
     * Fragment-scoped view model; initObservers reads its banner data.
     */
    private val boaViewModel: BoaBannerViewModel by viewModels(factoryProducer = BoaViewModelFactoryProvider())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentViewChange) {
            onFragmentViewChange = context
        }
    }

    /**
     * Fills the UI from the cached account before any fetch, so the screen has data at once.
     * Observers are tied to viewLifecycleOwner and stop with the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_signed, container, false)
        sessionManagement = SessionManagement(activity)

        setupUIWithUserProfileData()
        handlingAccountUI()
        // Clears a settings-visit flag left true from an earlier trip to the app settings screen.
        if (viewModel.isUserRequestGoToSettingsPermissions()) {
            viewModel.userRequestGoToSettingsPermissions(false)
        }

        callScreenAnalytics()
        initObservers()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts a fresh fetch; its Success result reruns the same setup that onCreateView already
        // ran.
        performFetchUserData()
        setProfilePicClickListener()
        // Applies system-bar insets to the header card.
        binding?.header?.idHeaderCard?.let { requireActivity().applyTopAndBottomInsets(it, null, true) }
    }

    private fun setProfilePicClickListener() {
        binding?.header?.idLayoutProfileImage?.idProfileCard?.setOnClickListener { onProfilePicturePicker() }
    }

    private fun performFetchUserData() {
        viewModel.fetchUserData()
        // Errors are only logged, so the UI keeps what the cached account put on screen.
        viewModel.userAccount.observe(viewLifecycleOwner) { result ->
            logger().d(TAG, "fetchUserData() called with result: $result")
            when (result) {
                is ObjResult.Error, ObjResult.ConnectionError -> {
                    logger().w(TAG, "There was an error fetching User Account Details $result")
                }

                ObjResult.Loading -> {
                    //No implementation needed here
                }

                is ObjResult.Success -> {
                    setupUIWithUserProfileData()
                    handlingAccountUI()
                    dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Does nothing when there is no cached account. Otherwise it sets the card-holder flag and the
     * name, and draws tier, progress and cards from the first program. It then triggers the
     * progress animation or sets the bar directly, and finally runs the deep-link and argument
     * handlers.
     */
    private fun setupUIWithUserProfileData() {
        SpiritMobileApplication.getInstance().authenticationManager.cachedUserAccount?.let { userAccount ->
            logger().d(TAG, "Updating UI with User Profile data: $userAccount")
            // Holder only when the first program's loyalty has isMasterCard true; false, null or
            // no program at all gives NoCard.
            featureFlags.highCardHolderStatus = userAccount.userPrograms.firstOrNull()?.loyalty?.isMasterCard?.takeIf { it }?.let {
                isMasterCardHolder = true
                HighCardholderStatus.Holder
            } ?: HighCardholderStatus.NoCard

            //basic user data
            binding?.header?.idProfileName?.text = userAccount.nameInfo?.firstName

            // With no program, only the name and the container's visibility are updated.
            if (userAccount.userPrograms.size > 0) {
                val userProgram = userAccount.userPrograms[0]
                val tierType = userProgram.loyalty?.tierType
                val tierLabel: String
                when {
                    "gold".equals(tierType, true) -> {
                        //logo color
                        binding?.header?.idLogo?.setColorFilter(resources.getColor(R.color.pax_loyalty_gold, activity?.theme))
                        //card progress
                        binding?.idProgressBar?.progressTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.pax_loyalty_gold, activity?.theme))
                        //set progress text detail
                        val pointStatus = userAccount.pointStatus
                        // For gold, an expired status keeps the default detail text; otherwise the
                        // gold group replaces the default progress group.
                        if (pointStatus != null && pointStatus.expired) {
                            binding?.idProgressDetail?.text = pointStatus.statusMessage
                        } else {
                            binding?.idNonGoldenProgressGroup?.visibility = View.GONE
                            binding?.idGoldenProgressGroup?.visibility = View.VISIBLE
                            binding?.idGoldenProgressDetail?.text = userAccount.pointStatus?.statusMessage
                        }
                        // Lowers minProgressValue to 4 before the bar is reset further down.
                        setMinMaxBoundsValuesOnlyProgressOnCard()
                        setBlackStyle()
                        tierLabel = "FREE SPIRIT GOLD"
                    }

                    "silver".equals(tierType, true) -> {
                        //logo color
                        binding?.header?.idLogo?.setColorFilter(resources.getColor(R.color.pax_loyalty_silver, activity?.theme))
                        //card progress
                        binding?.idProgressBar?.progressTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.colorGrayProfileProgress, activity?.theme))
                        val pointStatus = userAccount.pointStatus
                        // For silver, the points for the next tier show only when a status exists
                        // and is not expired; otherwise only the bounds are lowered.
                        if (pointStatus != null && !pointStatus.expired) {
                            binding?.idTopValueProgressBar?.text = pointStatus.nextUserTierLoyaltyPoints
                        } else {
                            setMinMaxBoundsValuesOnlyProgressOnCard()
                        }
                        binding?.idProgressDetail?.text = userAccount.pointStatus?.statusMessage
                        setBlackStyle()
                        tierLabel = "FREE SPIRIT SILVER"
                    }
                    else -> {
                        //card progress
                        binding?.idProgressBar?.progressTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.colorPrimary, activity?.theme))
                        // Any other tier value, including null, falls into this branch, which
                        // keeps the default header colours.
                        binding?.idProgressDetail?.text = userAccount.pointStatus?.statusMessage
                        binding?.idTopValueProgressBar?.text = userAccount.pointStatus?.nextUserTierLoyaltyPoints
                        tierLabel = "FREE SPIRIT MEMBER"
                    }
                }

                val pointStatus = userAccount.pointStatus
                // The name of the next tier is shown only for a status that exists and has not
                // expired.
                if (pointStatus != null && !pointStatus.expired) {
                    binding?.idProgressBarNextCategory?.text = pointStatus.nextUserTierLoyaltyType?.tierType
                }
                // Resets the bar to its starting value so that an animation that follows begins
                // there.
                binding?.idProgressBar?.progress = minProgressValue
                binding?.header?.idLoyaltyTierTitle?.text = tierLabel

                // Examples of the clamp: 0 stays 0; null or 3 become 5; 40 stays 40. A raw value
                // of 0 is the only way to get 0.
                progressPercent =
                    if (userAccount.pointStatus?.progressPercent == 0) {
                        0
                    } else if ((userAccount.pointStatus?.progressPercent ?: 0) > 5) {
                        userAccount.pointStatus?.progressPercent ?: 5
                    } else {
                        5
                    }

                //basic user data
                binding?.idTotalPoints?.text = userAccount.pointStatus?.qualifyingPointStatus
                FSN = userProgram.number
                // A null or unparseable created date gives an empty year, so the text ends with
                // "SINCE ".
                val calendar = stringToDate(userProgram.createdDate)
                val years = calendar?.get(Calendar.YEAR)?.toString() ?: ""
                val spiritSince = "#%s » SINCE %s".format(FSN, years)
                binding?.header?.idSpiritYearNumber?.text = spiritSince

                // Must run after FSN is set, because the photo path is built from it.
                setProfileImage()

                //points card
                val points = "%,d".format(userProgram.pointBalance)
                setPointsCardData(points)

                //savers club card
                setSaversClubCardData(userAccount.saversClubMembershipBalance)

                //free spirit credit card
                binding?.idFreeSpiritCreditCard?.visibility =
                    if (userProgram.loyalty?.isMasterCard == true && userAccount.masterCardBreakDown != null) View.VISIBLE else View.GONE
            }
            // Shown even when the account has no program.
            binding?.idParentAccountSigned?.visibility = View.VISIBLE
            dismissProgressDialog()

            // Animates only when the value differs from the cached one and is above 5. The new
            // value is cached first, so a later setup with the same value (such as the Success
            // rerun) sets the bar directly. Example: cached 0 and new 40 animate from 5 (or 4) up
            // to 40; the next run with 40 cached takes the else branch and sets 40 with offset 15.
            if (viewModel.getCachedProgressValue() != progressPercent && progressPercent > 5) {
                viewModel.setProgressBarValue(progressPercent)
                onAnimateProgress()
            } else {
                // A progress of 0 puts both the thumb offset and the bar at 0.
                if (progressPercent == 0) {
                    binding?.idProgressBar?.thumbOffset = 0
                    binding?.idProgressBar?.progress = 0
                } else {
                    binding?.idProgressBar?.thumbOffset = originalThumbOffset
                    binding?.idProgressBar?.progress = getCorrespondingProgressBarPercent(progressPercent)
                }
            }

            // These run after the UI is filled; both consume their input, so their action happens
            // once even though setup runs twice.
            onHandleCampaignDeepLinking()
            onHandleArguments()
        }

    }

    /**
     * Sets fixed key strings as content descriptions on the header and card labels. It also
     * attaches a seek bar listener whose callbacks do nothing.
     */
    private fun handlingAccountUI() {

        binding?.header?.idLayoutProfileImage?.idProfileCard?.contentDescription = "my-account.dashboard.logged-in.header.profile-picture.icon"
        binding?.header?.idLayoutProfileAction?.idProfileCard?.contentDescription = "my-account.dashboard.logged-in.header.profile-picture.cta"

        binding?.idPointsCard?.idTitle?.contentDescription = "my-account.dashboard.logged-in.points.title.label"
        binding?.idPointsCard?.idPoints?.contentDescription = "my-account.dashboard.logged-in.points.points.label"

        binding?.idSaversClubCard?.idTitle?.contentDescription = "my-account.dashboard.logged-in.savers-club.title.label"
        binding?.idSaversClubCard?.idPoints?.contentDescription = "my-account.dashboard.logged-in.savers-club.money.label"

        binding?.idProgressBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // No implementation needed for onProgressChanged
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // No implementation needed for onStartTrackingTouch
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // No implementation needed for onStopTrackingTouch
            }
        })
    }

    /**
     * Used only for gold and silver: dark status bar, white header text and a black header
     * background.
     */
    private fun setBlackStyle() {
        UtilityMethods.setDarkStatusBarStyle(activity)
        binding?.header?.idProfileName?.setTextColor(resources.getColor(R.color.white, activity?.theme))
        binding?.header?.idLoyaltyTierTitle?.setTextColor(resources.getColor(R.color.white, activity?.theme))
        binding?.header?.idSpiritYearNumber?.setTextColor(resources.getColor(R.color.white, activity?.theme))
        binding?.header?.idHeaderCard?.background = activity?.let { ContextCompat.getDrawable(it, R.color.black) }
    }

    /**
     * Shows the stored photo with the edit badge when the file exists and decodes; a missing or
     * undecodable file gives the placeholder and the plus badge.
     */
    private fun setProfileImage() {
        val imgFile = File(getPhotoAbsolutePath())
        if (imgFile.exists()) {
            val myBitmap = getImageFromPath(imgFile)
            if (myBitmap != null) {
                binding?.header?.idLayoutProfileImage?.idImage?.setImageBitmap(myBitmap)
                setProfileImageAction(R.drawable.ic_edit_profile_dashboard)
            } else {
                setNoProfilePicture()
                setProfileImageAction(R.drawable.ic_icons_plus)
            }
        } else {
            setNoProfilePicture()
            setProfileImageAction(R.drawable.ic_icons_plus)
        }
    }

    /**
     * Placeholder look: a light grey tint with the generic user icon.
     */
    private fun setNoProfilePicture() {
        binding?.header?.idLayoutProfileImage?.idProfileCard?.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.veryLightGray, null))
        binding?.header?.idLayoutProfileImage?.idImage?.setBackgroundResource(R.drawable.ic_icons_user)
    }

    /**
     * Badge next to the photo: white tint with the given drawable, the edit icon when a photo
     * exists and the plus icon otherwise.
     */
    private fun setProfileImageAction(resourceToSet: Int) {
        binding?.header?.idLayoutProfileAction?.idProfileCard?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white, null))
        binding?.header?.idLayoutProfileAction?.idImage?.setBackgroundResource(resourceToSet)
    }

    /**
     * Animates from minProgressValue to the target over 3500 ms, after a 1000 ms delay. Each frame
     * reads binding again, so frames that arrive after the view is destroyed change nothing.
     */
    private fun onAnimateProgress() {
        binding?.idProgressBar?.progress = minProgressValue
        binding?.idProgressBar?.thumbOffset = originalThumbOffset
        val animator: ValueAnimator = ValueAnimator.ofInt(minProgressValue, getCorrespondingProgressBarPercent(progressPercent))
        animator.duration = 3500
        animator.startDelay = 1000
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            binding?.idProgressBar?.progress = value
        }
        animator.start()
    }

    /**
     * The literal 'Z' in the pattern is matched as text, not read as a zone, so the time is read
     * in the device's default zone. Null or a parse failure returns null.
     */
    private fun stringToDate(dateToConvert: String?): Calendar? {
        if (null == dateToConvert) return null

        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        val cal = Calendar.getInstance()

        return try {
            cal.time = sdf.parse(dateToConvert)
            cal
        } catch (e: ParseException) {
            null
        }
    }

    private fun setPointsCardData(pointsValue: String) {
        binding?.idPointsCard?.idTitle?.text = getString(R.string.profile_points)
        binding?.idPointsCard?.idPoints?.text = pointsValue
    }

    private fun setSaversClubCardData(yearToDateSavings: String?) {
        binding?.idSaversClubCard?.idTitle?.text = getString(R.string.profile_saver_club)
        binding?.idSaversClubCard?.idPoints?.text = yearToDateSavings
    }

    @Suppress("unused")
    fun onRemoveCurrentProfilePhoto() {
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.track("CTA Tapped", mapOf("cta" to "Remove Current Profile Photo"))

        binding?.header?.idLayoutProfileImage?.idImage?.setImageBitmap(null)
        val imgFile = File(getPhotoAbsolutePath())
        if (imgFile.exists()) {
            imgFile.delete()
        }
        setProfileImage()
        profilePicturePicker?.dismiss()
    }

    @Suppress("unused")
    fun onProfilePicturePicker() {
        profilePicturePicker = ProfilePicturePicker()
        if (File(getPhotoAbsolutePath()).exists()) {
            val bundle = Bundle()
            bundle.putBoolean("shouldShowRemoveElement", true)
            profilePicturePicker?.arguments = bundle
        }
        profilePicturePicker?.show(childFragmentManager, "ProfilePicturePicker")
    }

    @Suppress("unused")
    fun onSelectPicture() {
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.track("CTA Tapped", mapOf("cta" to "Select Photo from Camera Roll"))

        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun dispatchSelectPictureIntent() {
        // The result comes back to onActivityResult under REQUEST_CODE_SELECT_PICTURE.
        val selectPictureIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        selectPictureIntent.type = "image/*"
        startActivityForResult(selectPictureIntent, REQUEST_CODE_SELECT_PICTURE)
    }

    @Suppress("unused")
    fun onTakePhoto() {
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.track("CTA Tapped", mapOf("cta" to "Take New Photo"))

        checkPermission(Manifest.permission.CAMERA)
    }

    private fun dispatchTakePictureIntent() {
        // Launches only if some activity resolves the capture intent. The camera writes the full
        // image to the photo path through a content Uri, replacing any earlier photo.
        // getUriForFile throws IllegalArgumentException when the authority has no matching
        // FileProvider entry covering that folder.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        activity?.packageManager?.let { takePictureIntent.resolveActivity(it) }?.also {
            val photoFile = File(getPhotoAbsolutePath())
            val photoURI: Uri? = context?.let { FileProvider.getUriForFile(it, "com.lanbelor.customerapp.provider", photoFile) }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(takePictureIntent, REQUEST_CODE_IMAGE_CAPTURE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty result array, as when the request is cancelled, counts as a denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CAMERA_PERMISSION_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent()
                } else {
                    // The settings dialog opens only on a repeat denial where no rationale should
                    // be shown, which is the state after the user chose not to be asked again.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) && !isFirstTimeCameraRequestPermission) {
                        showUserCredentialDialogForSettings("Need Camera Permission",
                            "Allows you to use the camera for photos, travel documents and payment options")
                    }
                    isFirstTimeCameraRequestPermission = false
                }
            }

            STORAGE_PERMISSION_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchSelectPictureIntent()
                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !isFirstTimeGalleryRequestPermission) {
                        showUserCredentialDialogForSettings("Need Storage Permission",
                            "Allows you to access photos on your device")
                    }
                    isFirstTimeGalleryRequestPermission = false
                }
            }
        }
    }

    /**
     * A result other than OK skips all processing, but the picker sheet is still dismissed at the
     * end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The camera wrote straight into the photo path, so the image is decoded from
                // there; the edit badge is set even when decoding fails.
                REQUEST_CODE_IMAGE_CAPTURE -> {
                    val imgFile = File(getPhotoAbsolutePath())
                    val myBitmap = getImageFromPath(imgFile)
                    if (myBitmap != null) {
                        binding?.header?.idLayoutProfileImage?.idImage?.setImageBitmap(myBitmap)
                    }
                    setProfileImageAction(R.drawable.ic_edit_profile_dashboard)
                }

                REQUEST_CODE_SELECT_PICTURE -> {
                    // The chosen image is first copied over the photo file and then decoded with
                    // EXIF rotation. A failed copy shows the placeholder; a failed decode leaves
                    // the current image.
                    val file = getFileFromInputStreamUri(data?.data)
                    if (file != null) {
                        val myBitmap = getImageFromPath(file)
                        if (myBitmap != null) {
                            binding?.header?.idLayoutProfileImage?.idImage?.setImageBitmap(myBitmap)
                            setProfileImageAction(R.drawable.ic_edit_profile_dashboard)
                        }
                    } else {
                        setNoProfilePicture()
                        setProfileImageAction(R.drawable.ic_icons_plus)
                    }
                }
            }
        }
        profilePicturePicker?.dismiss()
    }

    /**
     * Copies the content at the Uri into the photo file. A null Uri or one without an authority
     * returns null, and any exception is logged and gives null. The input stream is closed in
     * every case.
     */
    fun getFileFromInputStreamUri(uri: Uri?): File? {
        var inputStream: InputStream? = null

        if (uri?.authority != null) {
            try {
                inputStream = activity?.contentResolver?.openInputStream(uri)
                return createPictureFile(inputStream)
            } catch (e: Exception) {
                logger.e(TAG, e, "Error reading from file: $uri")
            } finally {
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    logger.e(TAG, e, "error closing inputStream $inputStream")
                }
            }
        }
        return null
    }

    @Throws(IOException::class)
    private fun createPictureFile(inputStream: InputStream?): File? {
        if (inputStream != null) {
            val buffersize = 8192
            val buffers = ByteArray(buffersize)
            var byteCount: Int

            val imgFile = File(getPhotoAbsolutePath())
            val outputStream = FileOutputStream(imgFile)
            try {
                while (true) {
                    byteCount = inputStream.read(buffers)
                    if (byteCount == -1) break
                    outputStream.write(buffers, 0, byteCount)
                }
                outputStream.flush()
            } finally {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    logger.e(TAG, e, "error closing outputSteam $outputStream")
                }
            }
            return imgFile
        }
        return null
    }

    /**
     * When the permission is already granted, the matching intent is sent at once; when it is
     * denied, the permission is requested with its code. Storage on Android 10 and above skips the
     * request and opens the picker. Any other permission gets code 0, which
     * onRequestPermissionsResult does not handle.
     */
    private fun checkPermission(permission: String) {
        if (activity?.let { ContextCompat.checkSelfPermission(it, permission) } == PackageManager.PERMISSION_DENIED) {
            val requestCode = if (permission.equals(Manifest.permission.CAMERA, true)) {
                CAMERA_PERMISSION_CODE
            } else if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    dispatchSelectPictureIntent()
                    return
                }
                STORAGE_PERMISSION_CODE
            } else 0

            requestPermissions(arrayOf(permission), requestCode)
        } else {
            if (permission.equals(Manifest.permission.CAMERA, true)) {
                dispatchTakePictureIntent()
            } else if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)) {
                dispatchSelectPictureIntent()
            }
        }
    }

    /**
     * The same path serves capture, gallery copy, display, removal and the picker's remove option,
     * under the app-specific external pictures folder.
     */
    private fun getPhotoAbsolutePath(): String {
        val photoDirectory = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val storageDir = photoDirectory?.absoluteFile
        return "$storageDir/$FSN.jpg"
    }

    /**
     * Decodes the file and then applies EXIF rotation. A missing file returns null; a failed load
     * leaves the bitmap null, and rotating null keeps it null.
     */
    private fun getImageFromPath(file: File): Bitmap? {
        var bitmap: Bitmap? = null
        if (file.exists()) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(activity?.contentResolver, Uri.fromFile(file))
            } catch (e: IOException) {
                logger.e(TAG, e, "Error getting image $file")
            }

            try {
                val uri = Uri.fromFile(file)
                bitmap = rotateImageIfRequired(bitmap, uri)
            } catch (e: IOException) {
                logger.e(TAG, e, "Error rotating image $file")
            }
        }
        return bitmap
    }

    /**
     * The Settings button dismisses the picker, sets the view model flag and opens this app's
     * details screen; Cancel only closes the dialog. Without an activity the builder is null and
     * nothing is shown.
     */
    private fun showUserCredentialDialogForSettings(titleToDisplay: String, message: String) {
        val builder = activity?.let { AlertDialog.Builder(it) }
        builder?.setTitle(titleToDisplay)
        builder?.setMessage(message)
        builder?.setPositiveButton("Settings") { dialog, _ ->
            dialog.cancel()
            profilePicturePicker?.dismiss()
            viewModel.userRequestGoToSettingsPermissions(true)

            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", activity?.packageName, null)
            startActivity(intent)
        }
        builder?.setNegativeButton("Cancel") { dialog, _ ->
            dialog.cancel()
        }
        builder?.show()
    }

    /**
     * Returns its argument unchanged. Its side effect reads progressPercent: a value of 0 or above
     * 95 (for example 98) sets the thumb offset to 0.
     */
    private fun getCorrespondingProgressBarPercent(progressValue: Int): Int {
        if (progressPercent == 0 || progressPercent > 95) {
            binding?.idProgressBar?.thumbOffset = 0
        }
        return progressValue
    }

    /**
     * Called for gold and for silver with an expired or missing status; sets the starting progress
     * to 4 and the upper bound to 95.
     */
    private fun setMinMaxBoundsValuesOnlyProgressOnCard() {
        minProgressValue = 4
        maxProgressValue = 95
    }

    /**
     * An empty campaign does nothing. A campaign equal to the card campaign opens the card
     * benefits sheet only for a card holder, and any other campaign opens the expanded points
     * sheet. The campaign is then cleared so the sheet opens once.
     */
    private fun onHandleCampaignDeepLinking() {
        if (viewModel.getCampaignTypeDeepLink().isNotEmpty()) {
            dismissProgressDialog()
            if ("mastercard".equals(viewModel.getCampaignTypeDeepLink(), true) && isMasterCardHolder) {
                showMasterCardPointsBenefitsBottomSheet()
            } else {
                showExpandedPointsBottomSheet()
            }
            viewModel.cleanCampaignFromDeepLink()
        }
    }

    /**
     * An unknown (null) connection state is treated as online.
     */
    override fun onResume() {
        super.onResume()
        //check network connectivity
        when (sessionManagement?.connected) {
            false -> {
                setOfflineView(binding?.errorOffline, false)
            }

            else -> {
                setOnlineView(context?.let { binding?.errorOffline?.let { binding -> getOfflineText(it, binding) } },
                    binding?.errorOffline, true)
            }
        }

        // Returning from the settings screen clears the flag set by the settings dialog.
        viewModel.userRequestGoToSettingsPermissions(false)

        //dismiss login/sign-up sheets still showing
        if (isFragmentVisible("LoginBottomSheet")) {
            dismissDialogFragment("LoginBottomSheet")
        } else if (isFragmentVisible("NewSignUpBottomSheet")) {
            dismissDialogFragment("NewSignUpBottomSheet")
        }
    }

    /**
     * Binds the banner, wires its tap to open the card sheet and track the tap, shows it only when
     * isShow is true, and swaps in the alternate card art when isNcb is true.
     */
    private fun handleBannerData(boaBanner: BoaBanner) {
        binding?.accountProfileMastercard?.setBoaBanner(boaBanner)
        binding?.accountProfileMastercard?.mastercardCardParent?.setOnClickListener {
            ExpandedMasterCardBottomSheet.newInstance("My Account").show(requireActivity().supportFragmentManager, "ExpandedMasterCardBottomSheet")
            boaViewModel.boaAnalytics.trackCta("My Account")
        }

        binding?.accountProfileMastercard?.mastercardCardParent?.visibility = if (boaBanner.isShow) View.VISIBLE else View.GONE
        if (boaBanner.isNcb) {
            binding?.accountProfileMastercard?.idCardImageView?.setImageDrawable(
                ContextCompat.getDrawable(
                    binding?.accountProfileMastercard?.idCardImageView?.context!!,
                    R.drawable.boa_travel_more_world_elite_card_ncb_blue
                )
            )
        }
    }

    /**
     * Null banner values are ignored, so the previous banner stays as it was.
     */
    private fun initObservers() {
        boaViewModel.boaBannerLiveData.observe(viewLifecycleOwner) { boaBanner ->
            boaBanner?.let {
                handleBannerData(it)
            }
        }
    }

    /**
     * cleanData runs before the base teardown; binding is then nulled, so later animator frames or
     * callbacks skip view work through the null-safe calls.
     */
    override fun onDestroyView() {
        viewModel.cleanData()
        super.onDestroyView()
        binding = null
    }

    /**
     * is_offline is the inverse of connected, and null when the connection state is unknown.
     */
    private fun callScreenAnalytics() {
        val map = mapOf(
            "is_offline" to sessionManagement?.connected?.let { !it },
        )
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(getString(R.string.screen_event_my_account), map)
    }

    /**
     * Same switch as in onResume, but driven by the callback's non-null flag.
     */
    override fun onChange(connected: Boolean) {
        if (!connected) {
            setOfflineView(binding?.errorOffline, false)
        } else {
            setOnlineView(context?.let { binding?.errorOffline?.let { binding -> getOfflineText(it, binding) } },
                binding?.errorOffline, true)
        }
    }

    /**
     * Dismisses the progress dialog, so a spinner does not stay on screen after an offline error.
     */
    override fun onCheckConnOfflineError() {
        dismissProgressDialog()
    }


    /**
     * A "sent_to" of the card sheet simulates a tap on the banner, which opens the sheet only if
     * handleBannerData has already wired the click. "login" or "signIn" shows a success snackbar.
     * The arguments are cleared afterwards so a second setup pass does not repeat the action.
     */
    private fun onHandleArguments() {
        arguments?.let { bundle ->
            val sentTo: String? = bundle.getString("sent_to", "")
            if (sentTo?.isNotEmpty() == true) {
                if ("ExpandedMasterCardBottomSheet".equals(sentTo, true)) {
                    binding?.accountProfileMastercard?.mastercardCardParent?.performClick()
                } else if (sentTo.equals("login", true) || sentTo.equals("signIn", true)) {
                    val snackBarMessage = getString(R.string.account_create_success)
                    val fromScreen = getString(R.string.screen_event_my_account)
                    showSpiritSnackBarMessage(snackBarMessage, R.drawable.success, fromScreen)
                }
            }
        }
        arguments?.clear()
    }

    /**
     * Shown on the activity's fragment manager, so the sheet is not tied to this fragment's child
     * manager.
     */
    fun showExpandedPointsBottomSheet() {
        val expandedPointsBottomSheetFragment = ExpandedPointsBottomSheetFragment()
        activity?.supportFragmentManager?.let { expandedPointsBottomSheetFragment.show(it, "ExpandedPointsBottomSheetFragment") }
    }

    /**
     * Opened from the campaign deep link when the user is a card holder.
     */
    private fun showMasterCardPointsBenefitsBottomSheet() {
        val expandedMasterCardBottomSheetFragment = FreeSpiritCreditCardBottomSheet()
        activity?.supportFragmentManager?.let { expandedMasterCardBottomSheetFragment.show(it, "FreeSpiritCreditCardBottomSheet") }
    }
}
