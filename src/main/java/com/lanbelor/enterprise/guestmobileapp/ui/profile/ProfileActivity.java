/*
 * Shows the signed-in guest's profile screen. It fetches the profile over Retrofit with the
 * session token, saves the first program, first address, contact details and travel documents into
 * SessionManagement, and then fills the name, tier, points and membership views from that session.
 * Tapping the photo starts a camera and storage permission flow that ends in an image picker. The
 * chosen image is scaled, rotated, shown, saved under the 'User Profile' directory and reported to
 * Analytics. Sign-out goes through ProfileViewModel, and the activity finishes when the logout
 * LiveData reports true. Each lifecycle override notifies the Callback hook before calling super.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile.TravelDocument;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile.UserProfile;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting.LogoutTask;
import com.lanbelor.enterprise.guestmobileapp.ui.main.InAppBrowserActivity;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomToast;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileActivity extends BaseActivity {

    private static final String TAG = "ProfileActivity";
    /**
     * Bound to the toolbar's tv_done view. onCreate relabels and recolors it as the sign-out
     * action, and a tap on it runs onSignOutClick.
     */
    @BindView(R.id.tv_done)
    TextView tvSignOut;
    @BindView(R.id.tv_userName)
    TextView userName;
    @BindView(R.id.tv_miles)
    TextView miles;
    @BindView(R.id.membershipType)
    TextView memberType;
    @BindView(R.id.tv_programTier)
    TextView programTier;
    @BindView(R.id.tv_memberSince)
    TextView memberSince;
    @BindView(R.id.tv_membershipNumber)
    TextView memberNumber;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView toolbarTitle;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    /**
     * populateUserData sets this to GONE in every branch.
     */
    @BindView(R.id.ll_enroll_card)
    LinearLayout llEnrollCare;
    /**
     * populateUserData only ever makes this visible and never hides it, so for the other program
     * codes its state comes from the layout.
     */
    @BindView(R.id.tv_member9)
    TextView tvMember9;
    @BindView(R.id.tv_memberMC)
    TextView tvMemberMC;
    @BindView(R.id.img_bookmark)
    ImageView imgBookmark;
    @BindView(R.id.btn_mc_apply_now)
    TextView btnMcApplyNow;
    @BindString(R.string.msg_incorrect_user)
    String msg_incorrect_user;
    /**
     * Shown without a cancel option while the profile request runs. It is dismissed on response,
     * on failure and in onPause.
     */
    private ProgressDialog progressDialog;
    private DataManager mDataManager;
    private SessionManagement mSession;
    private CircleImageView profile_image;
    /**
     * Builds the picker intent and turns the picked URI into a scaled bitmap with its rotation
     * corrected.
     */
    private PhotoChooser chooser;
    /**
     * Request code for the app-settings screen. onActivityResult acts only on code 200, so the
     * return from settings is handled in onPostResume through sentToSettings.
     */
    private static final int REQUEST_PERMISSION_SETTING = 101;
    private boolean sentToSettings = false;
    /**
     * Must match the code checked in onRequestPermissionsResult. Every requestPermissions call in
     * this class passes it.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    /**
     * Preferences named after the app name. The key permissionsRequired[0] records that a plain
     * permission request has already been made once.
     */
    private SharedPreferences permissionStatus;
    /**
     * Order matters: index 0 (CAMERA) is both the preference key and the only permission that
     * onPostResume checks.
     */
    private final String[] permissionsRequired = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    AppDatabase appDatabase;
    ProfileViewModel viewModel;

    /**
     * Supplies the layout resource for this screen to BaseActivity.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_profile;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    /**
     * Opens the in-app browser, with the callFrom extra telling it which page to load.
     */
    @OnClick(R.id.btn_mc_apply_now)
    void onApplyNowClick() {
        startActivity(new Intent(this, InAppBrowserActivity.class).putExtra("callFrom", "apply_now_master_card"));
    }

    /**
     * Asks for confirmation before signing out. Only the confirm button starts the sign-out; the
     * cancel button just dismisses the dialog.
     */
    @OnClick(R.id.tv_done)
    void onSignOutClick() {
        int styleId = 1;
        CustomAlertDialog alertDialog = new CustomAlertDialog(this, styleId);
        alertDialog.setTitleText(getString(R.string.sign_out_exclamation))
                .setContentText(getString(R.string.logout_display_text))
                .setConfirmText(getString(R.string.yes)).setConfirmClickListener(alertDialog1 -> {
            // Keeps a reference to the confirmation dialog in mAlertDialog.
            mAlertDialog = alertDialog1;
            mDataManager.setIsCalledFromLogin(false);
            // The credit card list is cleared only when it has entries.
            if (mDataManager.getListCreditCard().size() > 0) {
                mDataManager.clearCreditList();
            }
            // The sign-out result arrives later through viewModel.logoutTask.broadcast, which
            // onCreate observes; the screen does not close here.
            viewModel.signOut();

            mSession.clearCachedProfileData();
        }).setCancelText(getString(R.string.no)).setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss()).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The hook is notified before super.onCreate, which matches every other lifecycle override
        // here.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // These views are available only after super.onCreate has run, so toolbar setup must stay
        // below it.
        toolbarTitle.setText(getString(R.string.my_profile));
        toolbarTitle.setVisibility(View.VISIBLE);
        tvSignOut.setVisibility(View.VISIBLE);
        tvSignOut.setText(getString(R.string.sign_out));
        tvSignOut.setTextColor(ContextCompat.getColor(this, R.color.colorBlueDark));
        progressDialog = new ProgressDialog(this);
        mDataManager = DataManager.getInstance(this);
        // Private preferences that hold the permission-request flag used by editImage.
        permissionStatus = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        mSession = new SessionManagement(this);
        chooser = new PhotoChooser(this);
        profile_image = (CircleImageView) findViewById(R.id.profile_image);
        appDatabase = AppDatabase.getInstance(getApplicationContext());

        // isLoggedIn returns a String; only "1" counts as logged in, and every other value shows
        // the default avatar.
        if (mSession.isLoggedIn().equals("1")) {
            // The first stored credential names the image file. For example, userID "abc" gives
            // "User Profile/abc.png", which is the same name onActivityResult records after a new
            // picture is chosen.
            String userID = mSession.getUsernamePass().get(0);

            String fileName = userID + ".png";
            File directory = AppConstants.createChildDirectory("User Profile");
            File imageFile = new File(directory.getAbsolutePath() + "/" + fileName);

            if (imageFile.exists()) {
                // decodeFile returns null for a file it cannot decode, so an unreadable image also
                // falls back to the avatar.
                Bitmap userImage = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                if (userImage != null) {
                    profile_image.setImageBitmap(userImage);
                } else {
                    profile_image.setImageResource(R.drawable.avatar);
                }
            } else {
                profile_image.setImageResource(R.drawable.avatar);
            }
        } else {
            profile_image.setImageResource(R.drawable.avatar);
        }

        // Scoped to this activity, so the same ProfileViewModel instance owns the logout task that
        // onSignOutClick triggers.
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

        // A false emission is ignored. Only true closes the screen.
        viewModel.logoutTask.broadcast.observe(this, loggedOut -> {
            if (loggedOut){
                // Observers are removed first so that a later emission cannot run the close path a
                // second time.
                viewModel.logoutTask.broadcast.removeObservers(this);
                destroyProfileScreen();
                finish();
            }
       });

        // Starts the network fetch. The text views are filled only when its response arrives.
        requestUserDetails();
    }


    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
        // Closes the wait dialog when the screen leaves the foreground. A response that arrives
        // later calls dismissProgressDialog again.
        dismissProgressDialog();
        // Cancels any LogoutTask held in mTask, passing true.
        if (mTask != null) {
            mTask.cancel(true);
        }
    }

    /**
     * Picks one of four paths. If all three permissions are granted, the picker opens. If the
     * system wants a rationale, a dialog re-requests. If an earlier request was recorded, the user
     * is sent to app settings. Otherwise a first request is made and recorded.
     */
    public void editImage(View view) {
        if (ActivityCompat.checkSelfPermission(this, permissionsRequired[0]) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, permissionsRequired[1]) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, permissionsRequired[2]) == PackageManager.PERMISSION_GRANTED) {
            //proceed further
            proceedAfterPermission();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(ProfileActivity.this, permissionsRequired[0]) ||
                ActivityCompat.shouldShowRequestPermissionRationale(ProfileActivity.this, permissionsRequired[1]) ||
                ActivityCompat.shouldShowRequestPermissionRationale(ProfileActivity.this, permissionsRequired[2])) {
            //Show Information about why you need the permission
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Need Multiple Permissions");
            builder.setMessage("This app needs Camera and Read/Write permissions.");
            // The Grant button reissues the same three-permission request, whose result returns to
            // onRequestPermissionsResult.
            builder.setPositiveButton("Grant", (dialog, which) -> {
                dialog.cancel();
                ActivityCompat.requestPermissions(ProfileActivity.this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
            });
            builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
            builder.show();
        } else if (permissionStatus.getBoolean(permissionsRequired[0], false)) {
            //Previously Permission Request was cancelled with 'Dont Ask Again',
            // Redirect to Settings after showing Information about why you need the permission
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Need Multiple Permissions");
            builder.setMessage("This app needs Camera and Read/Write permissions.");
            builder.setPositiveButton("Grant", (dialog, which) -> {
                dialog.cancel();
                // Setting this flag makes onPostResume recheck the permission when the user
                // returns from the settings screen.
                sentToSettings = true;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                // Nothing in onActivityResult handles this request code; the return from settings
                // is caught in onPostResume.
                startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                Toast.makeText(getBaseContext(), "Go to Permissions to Grant  All Permission", Toast.LENGTH_LONG).show();
            });
            builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
            builder.show();
        } else {
            //just request the permission
            ActivityCompat.requestPermissions(ProfileActivity.this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
            Toast.makeText(this, "All Permissions Required", Toast.LENGTH_SHORT).show();
            // Recording the first request means that a later denial without a rationale lands in
            // the settings branch instead of requesting again.
            SharedPreferences.Editor editor = permissionStatus.edit();
            editor.putBoolean(permissionsRequired[0], true);
            editor.apply();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 200 is the picker request started by proceedAfterPermission. Other codes, and
        // cancelled picks, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            Bitmap rotatedBitmap = null;
            Uri imageUri = null;
            Bitmap bitmap = null;
            // With no URI there is nothing to decode, so the method returns before any view, file
            // or analytics update.
            if (chooser.getPickImageResultUri(data) == null) {
                return;
            }
            imageUri = chooser.getPickImageResultUri(data);
            try {
                bitmap = chooser.getBitmapFromUri(this, imageUri);
                // Scales first and rotates the scaled copy. If rotation returns null, the
                // unrotated scaled bitmap is kept.
                Bitmap scaledBitmap = chooser.getScaledBitmap(bitmap);
                if (scaledBitmap != null) {
                    rotatedBitmap = chooser.rotateImageIfRequired(scaledBitmap, imageUri);
                }

                if (rotatedBitmap != null) {
                    scaledBitmap = rotatedBitmap;
                }

                if (scaledBitmap != null) {
                    // The bitmap is compressed to JPEG at quality 100, Base64-encoded and decoded
                    // again, so the displayed and saved image is that decoded JPEG copy.
                    String base64Data = this.encodeToBase64(scaledBitmap, Bitmap.CompressFormat.JPEG, 100);
                    Bitmap userImage = this.decodeBase64(base64Data);
                    profile_image.setImageBitmap(userImage);
                    // Saved under the first session credential. The session then records
                    // "<userID>.png", the same name onCreate looks for.
                    AppConstants.saveBitmapImage("User Profile", userImage, mSession.getUsernamePass().get(0));
                    String userImageName = mSession.getUsernamePass().get(0) + ".png";
                    mSession.userProfileImage(userImageName);
                }

                // Analytics runs only after a profile has been stored in DataManager by
                // requestUserDetails. Without one, the image is still updated but nothing is
                // reported.
                if (mDataManager != null && mDataManager.getUserData() != null
                        && mDataManager.getUserData().getUserProfile() != null) {
                    // The traits read the first program and the first email address, and use ""
                    // when a list has no entry.
                    UserProfile userProfile = mDataManager.getUserData().getUserProfile();
                    String email = userProfile.getEmailAddresses() != null && !userProfile.getEmailAddresses().isEmpty()
                            ? userProfile.getEmailAddresses().get(0).getEmail() : "";
                    Traits traits = new Traits();
                    traits.put("name", userProfile.getName());
                    traits.put("program", userProfile.getPrograms().isEmpty() ? "" : userProfile.getPrograms().get(0).getProgramNumber());
                    traits.put("email", email);
                    // Stamps the trait with the current time in the given pattern, for example
                    // "2000-01-31 13:05:09".
                    traits.put("profile_image_date_time", AppConstants.getDateInConvertedFormat("yyyy-MM-dd HH:mm:ss"));
                    String segmentUserIdentity = AppConstants.getIdentity(userProfile);
                    // identify attaches the traits to the profile's identity, and the track call
                    // after it records the image change with the email as its only property.
                    Analytics.with(getApplicationContext()).identify(segmentUserIdentity, traits, null);
                    Properties profileImageProperties = new Properties();
                    profileImageProperties.put("email", email);
                    Analytics.with(getApplicationContext())
                            .track("Update Profile Image", profileImageProperties);
                }
            } catch (IOException e) {
                // An IOException from decoding or scaling is logged. Every step after the failing
                // one, including the analytics calls, is skipped.
                Logger.e(TAG, "ExceptionOnCatch", e);
            }
        }
    }

    /**
     * Request code 200 ties the picker result to onActivityResult.
     */
    private void proceedAfterPermission() {
        startActivityForResult(chooser.getPickImageChooserIntent(), 200);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();

        // Only CAMERA (index 0) is checked before the picker opens. The flag stays set until that
        // permission is granted, so each later resume checks again.
        if (sentToSettings) {
            if (ActivityCompat.checkSelfPermission(this, permissionsRequired[0]) == PackageManager.PERMISSION_GRANTED) {
                sentToSettings = false;
                //Got Permission
                proceedAfterPermission();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for this activity's own request code are handled.
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            boolean allgranted = false;
            // allgranted becomes true after each granted entry and false with a break at the first
            // denial. For example, [GRANTED, DENIED, GRANTED] stops at index 1 with false. An
            // empty array leaves it false.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allgranted = false;
                    break;
                }
                allgranted = true;
            }

            if (allgranted) {
                proceedAfterPermission();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[0])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[1])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[2])) {
                // At least one permission can still be explained, so the user is offered another
                // request.
                Toast.makeText(this, "Permissions Required", Toast.LENGTH_SHORT).show();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Need Multiple Permissions");
                builder.setMessage("This app needs Permissions.");
                builder.setPositiveButton("Grant", (dialog, which) -> {
                    dialog.cancel();
                    ActivityCompat.requestPermissions(ProfileActivity.this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
                });
                builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
                builder.show();
            } else {
                // No rationale is available for any of the three permissions, so the user is only
                // told; the next editImage call takes the settings path.
                Toast.makeText(getBaseContext(), "Unable to get Permission", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Compresses into memory and encodes with Base64.DEFAULT, which inserts line breaks.
     * decodeBase64 accepts them.
     */
    private String encodeToBase64(Bitmap image, Bitmap.CompressFormat compressFormat, int quality) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        image.compress(compressFormat, quality, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }

    private Bitmap decodeBase64(String input) {
        // Flag 0 is Base64.DEFAULT, matching the encoder. decodeByteArray returns null for bytes
        // that do not form an image.
        byte[] decodedBytes = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    /**
     * Clears the stored email and finishes. The logout observer calls finish again right after
     * this method.
     */
    private void destroyProfileScreen() {
        mDataManager.setUserEmailAddress("");
        finish();
    }

    private LogoutTask mTask = null;
    private CustomAlertDialog mAlertDialog;

    /**
     * Fills the greeting, tier, bookmark, membership rows, points, member number and start date,
     * all from values requestUserDetails has just saved into the session.
     */
    private void populateUserData() {
        String usernameText;
        if (!TextUtils.isEmpty(mSession.getFirstName())) {
            // Uppercases the first letter and lowercases the rest, so "jOHN" becomes "John" and a
            // one-letter "j" becomes "J".
            String firstLetter = mSession.getFirstName().substring(0, 1).toUpperCase();
            String remainingString = mSession.getFirstName().substring(1).toLowerCase(); //rest of the name in lower case
            usernameText = firstLetter + remainingString;//concatenating first letter and remaining string
        } else {
            usernameText = "";
        }
        // An empty first name still shows the greeting, as "Hi ".
        userName.setText(String.format("Hi %s", usernameText));
        String programCode = mSession.getKeyProgramLevelCode();
        // TE, ELT, E9M and E9F show "Elite" with the gray bookmark; VIP, VMC, V9M and V9F show
        // "VIP" with the blue one. The cases differ mainly in whether llMember and tvMember9 are
        // shown.
        switch (programCode) {
            case "TE":
                programTier.setVisibility(View.VISIBLE);
                programTier.setText("Elite");
                imgBookmark.setImageResource(R.drawable.ic_bookmark_gray_24dp);
                imgBookmark.setVisibility(View.VISIBLE);
                llMember.setVisibility(View.VISIBLE);
                llEnrollCare.setVisibility(View.GONE);
                break;
            case "ELT":
                programTier.setVisibility(View.VISIBLE);
                programTier.setText("Elite");
                imgBookmark.setImageResource(R.drawable.ic_bookmark_gray_24dp);
                imgBookmark.setVisibility(View.VISIBLE);
                llMember.setVisibility(View.GONE);
                llEnrollCare.setVisibility(View.GONE);
                break;
            // The only case that hides the tier and bookmark while showing the member row and
            // setting the membership type text.
            case "MC":
                programTier.setVisibility(View.GONE);
                imgBookmark.setVisibility(View.GONE);
                llMember.setVisibility(View.VISIBLE);
                tvMember9.setVisibility(View.VISIBLE);
                llEnrollCare.setVisibility(View.GONE);
                memberType.setText(R.string.savers_club_text);
                break;
            case "VIP":
                programTier.setVisibility(View.VISIBLE);
                programTier.setText("VIP");
                imgBookmark.setImageResource(R.drawable.ic_bookmark_blue_24dp);
                imgBookmark.setVisibility(View.VISIBLE);
                llMember.setVisibility(View.GONE);
                llEnrollCare.setVisibility(View.GONE);
                break;
            case "VMC":
                programTier.setVisibility(View.VISIBLE);
                programTier.setText("VIP");
                imgBookmark.setImageResource(R.drawable.ic_bookmark_blue_24dp);
                imgBookmark.setVisibility(View.VISIBLE);
                llMember.setVisibility(View.VISIBLE);
                llEnrollCare.setVisibility(View.GONE);
                break;
            case "E9M":
                programTier.setVisibility(View.VISIBLE);
                programTier.setText("Elite");
                imgBookmark.setImageResource(R.drawable.ic_bookmark_gray_24dp);
                imgBookmark.setVisibility(View.VISIBLE);
                llMember.setVisibility(View.VISIBLE);
                tvMember9.setVisibility(View.VISIBLE);
                llEnrollCare.setVisibility(View.GONE);
                break;
            case "V9M":
            case "V9F":
                programTier.setVisibility(View.VISIBLE);
                programTier.setText("VIP");
                imgBookmark.setImageResource(R.drawable.ic_bookmark_blue_24dp);
                imgBookmark.setVisibility(View.VISIBLE);
                llMember.setVisibility(View.VISIBLE);
                tvMember9.setVisibility(View.VISIBLE);
                llEnrollCare.setVisibility(View.GONE);
                break;
            case "E9F":
                programTier.setVisibility(View.VISIBLE);
                llMember.setVisibility(View.VISIBLE);
                tvMember9.setVisibility(View.VISIBLE);
                programTier.setText("Elite");
                imgBookmark.setImageResource(R.drawable.ic_bookmark_gray_24dp);
                imgBookmark.setVisibility(View.VISIBLE);
                llEnrollCare.setVisibility(View.GONE);
                break;
            // Any code not listed above hides the tier, bookmark and member row.
            default:
                programTier.setVisibility(View.GONE);
                imgBookmark.setVisibility(View.GONE);
                llMember.setVisibility(View.GONE);
                llEnrollCare.setVisibility(View.GONE);
                break;
        }

        // Groups digits in thousands, so 1234567 is shown as "1,234,567".
        DecimalFormat formatter = new DecimalFormat("#,###,###");
        miles.setText(String.format("%s", formatter.format(mSession.getKeyProgramPoint())));
        // An empty member number leaves the view's layout text unchanged. The same holds for the
        // start date below.
        if (!TextUtils.isEmpty(mSession.getKeyProgramNumber()))
            memberNumber.setText(mSession.getKeyProgramNumber());

        if (!TextUtils.isEmpty(mSession.getKeyEffectiveDate()))
            memberSince.setText(UtilityMethods.convertDateToMmDdYyyy(mSession.getKeyEffectiveDate()));
    }

    /**
     * Shows the wait dialog, then fetches the profile asynchronously. The callbacks run later,
     * after onCreate has returned.
     */
    private void requestUserDetails() {
        if (progressDialog != null) {
            progressDialog.setTitle("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        APIEndPoint apiService = RestClientHandler.getClient(this).create(APIEndPoint.class);
        // The session token is the only argument, so the profile returned belongs to the current
        // session.
        Call<UserProfile> call = apiService.getUserDetails(mSession.getToken());
        call.enqueue(new retrofit2.Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    UserProfile userProfile = response.body();
                    if (userProfile != null) {
                        // The profile is stored before the program check, so onActivityResult can
                        // read it even when it has no programs.
                        mDataManager.getUserData().setUserProfile(userProfile);
                        // The session is saved and the screen filled only when at least one
                        // program exists; the first program and, when present, the first address
                        // are used throughout.
                        if (userProfile.getPrograms().size() != 0) {
                            // The program code is passed as the last argument of saveUserData.
                            String programCode = userProfile.getPrograms().get(0).getProgramCode();
                            boolean noAddress = userProfile.getAddresses().isEmpty();
                            String lineOne = noAddress ? null : userProfile.getAddresses().get(0).getLineOne();
                            String lineTwo = noAddress ? null : userProfile.getAddresses().get(0).getLineTwo();
                            String lineThree = noAddress ? null : userProfile.getAddresses().get(0).getLineThree();
                            List<TravelDocument> travelDocuments = userProfile.getTravelDocuments();
                            String krc = "";
                            String tsa = "";
                            // Null entries are skipped. With several documents of the same type,
                            // the last one wins, and the codes "K" and "R" match in either case.
                            for (int i = 0; i < travelDocuments.size(); i++) {
                                if (travelDocuments.get(i) != null) {
                                    if (travelDocuments.get(i).getDocumentTypeCode().equalsIgnoreCase("K")) {
                                        krc = travelDocuments.get(i).getNumber();
                                    } else if (travelDocuments.get(i).getDocumentTypeCode().equalsIgnoreCase("R")) {
                                        tsa = travelDocuments.get(i).getNumber();
                                    }
                                }
                            }
                            // The address lines are joined with spaces and missing lines are
                            // skipped. For example, "1 Main", null and "Apt 2" give "1 Main Apt
                            // 2". A missing email, phone or address field is stored as "".
                            mSession.saveUserData(userProfile.getName().getFirst(), userProfile.getName().getMiddle(),
                                    userProfile.getName().getLast(), userProfile.getName().getTitle(), "",
                                    userProfile.getDetails().getDateOfBirth(), userProfile.getPrograms().get(0).getProgramLevelCode(),
                                    userProfile.getPrograms().get(0).getProgramNumber(), krc, tsa,
                                    userProfile.getPrograms().get(0).getPointBalance(), userProfile.getPrograms().get(0).getEffectiveDate(),
                                    userProfile.getEmailAddresses() != null && !userProfile.getEmailAddresses().isEmpty() && userProfile.getEmailAddresses().get(0) != null && userProfile.getEmailAddresses().get(0).getEmail() != null
                                            ? userProfile.getEmailAddresses().get(0).getEmail() : "",
                                    userProfile.getPhoneNumbers() != null && !userProfile.getPhoneNumbers().isEmpty() && userProfile.getPhoneNumbers().get(0) != null
                                            ? userProfile.getPhoneNumbers().get(0).getNumber() : "", (lineOne == null ? "" : lineOne) + (lineTwo != null ? " " + lineTwo : "") + (lineThree != null ? " " + lineThree : ""),
                                    noAddress ? "" : userProfile.getAddresses().get(0).getCity(), noAddress ? "" : userProfile.getAddresses().get(0).getProvinceState(),
                                    noAddress ? "" : userProfile.getAddresses().get(0).getCountryCode(), noAddress ? "" : userProfile.getAddresses().get(0).getPostalCode(), programCode);
                            // The views are filled only here, so a response with no programs
                            // leaves them as laid out.
                            populateUserData();
                        }
                    }
                } else {
                    // Any non-success HTTP status is reported with the timeout message.
                    CustomToast.showError(ProfileActivity.this, getString(R.string.timeout));
                }
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                // A network failure only closes the dialog. No message is shown and the views keep
                // their layout values.
                dismissProgressDialog();
            }
        });
    }

    /**
     * Like every lifecycle override below, this notifies the Callback hook before the superclass.
     */
    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
