/*
 * Runs a full-screen camera session that scans a passport and returns its MRZ to the calling
 * screen. On creation it checks the camera permission and asks for it if needed. It then gets the
 * CameraX provider and binds a back-camera preview plus an analyzer that passes frames to
 * PassportAnalyzer with the shared view model. The view model's scan status drives the screen:
 * Searching shows a hint, while Found or ScanError unbinds the camera and finishes with RESULT_OK,
 * carrying the MRZ only when one was found. The close button and onDestroy both shut the analysis
 * executor and unbind the camera.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.scanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.databinding.PassportScannerBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.passportscan.ValidateDocumentViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.showPermissionDeniedDialog
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PassportScannerActivity: BaseRestoreActivity() {

    companion object {
        private const val TAG = "PassportScanner"
    }

    private lateinit var binding: PassportScannerBinding

    /**
     * A single background thread runs the analyzer, so frames are analysed one at a time off the
     * main thread; once shut down it accepts no new work.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Stays null until the provider future completes in startCamera, and every use is null-safe,
     * so closing or destroying before then skips the unbind.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * The factory builds the view model from the application singleton and its logger; the same
     * instance is given to PassportAnalyzer and observed for scan status.
     */
    private val viewModel: ValidateDocumentViewModel by viewModels {
        ValidateDocumentViewModel.Factory(SpiritMobileApplication.getInstance(), SpiritMobileApplication.getInstance().logger)
    }
    override fun getToolbarAndContainerViewsForInsets(): InsetViews {
        return InsetViews(null, null)
    }

    override fun onAppActivityCreate() {
        binding = PassportScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starting the camera may be deferred to the permission callback, but the observer and
        // close button are set up straight away either way.
        checkPermissionOrStartCamera()
        observeScanStatus()
        closeScanning()
    }

    private fun checkPermissionOrStartCamera() {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                logger.d(TAG, "Permission already granted. Starting camera.")
                startCamera()
            }
            else -> {
                logger.d(TAG, "Requesting camera permission.")
                // The answer arrives in requestPermissionLauncher, which starts the camera only
                // when permission is granted.
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Cleanly exits the scanning session when the close button is pressed
     */
    private fun closeScanning() {
        binding.closeBtn.setOnClickListener {
            // Stop the analyzer and clean up all resources
            cameraExecutor.shutdown()
            cameraProvider?.unbindAll()
            finish()
        }
    }

    /**
     * Listens to ScanStatus changes from the ViewModel
     */
    private fun observeScanStatus() {
        viewModel.scanStatus.observe(this) { status ->
            updateUi(status)
        }
    }

    /**
     * Initializes the CameraX ProcessCameraProvider
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor, so the provider is stored and the use cases are
        // bound on the UI thread once the future completes.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Sets up the Preview and ImageAnalysis use cases
     */
    private fun bindCameraUseCases() {
        val preview = Preview.Builder().build().apply {
            setSurfaceProvider(binding.previewView.surfaceProvider)
        }

        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so analysis works
        // on the newest frame instead of a growing queue.
        val imageAnalyzer = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .apply {
                setAnalyzer(cameraExecutor, PassportAnalyzer(viewModel))
            }

        // Default to back camera for scanning documents
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        // Binding to this activity ties the camera to its lifecycle; if binding throws, the error
        // is only logged and startScan is never called, leaving no preview and no scan.
        try {
            // Unbind use cases before rebinding
            cameraProvider?.unbindAll()

            // Rebind use cases
            cameraProvider?.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageAnalyzer
            )
            viewModel.startScan()

        } catch (exc: Exception) {
            logger.e("PassportScanner", exc, "Camera binding failed")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeats the close-button cleanup for every other way the activity ends, so the executor
        // thread and camera are released even without pressing close.
        cameraExecutor.shutdown()
        cameraProvider?.unbindAll()
    }

    private fun updateUi(status: ScanStatus) {
        when (status) {
            is ScanStatus.Searching -> {
                logger.d("PassportScanner", "Searching for MRZ...")
                // The caller can supply its own hint under bottomInformationMessage; when that
                // extra is absent, the default string resource is shown.
                binding.resultText.text = intent.getStringExtra("bottomInformationMessage")?:
                getString(R.string.hold_your_passport_inside_the_brackets_it_will_scan_automatically)
            }
            is ScanStatus.Found -> {
                lifecycleScope.launch {
                    logger.d("PassportScanner", "MRZ Found.")
                    // Unbinding first stops further frames before the result is set and the
                    // activity finishes.
                    cameraProvider?.unbindAll()
                    setResultAndExitScanner(status.mrz)
                }
            }

            is ScanStatus.ScanError -> {
                logger.d("PassportScanner", "Scan Error occurred.")
                cameraProvider?.unbindAll()
                // Errors also finish with RESULT_OK but without an MRZ, so callers tell failure
                // apart by a null scanned_passport_mrz extra.
                setResultAndExitScanner()
            }
        }
    }

    private fun setResultAndExitScanner(mrz: String ? = null) {
        val resultIntent = Intent()
        resultIntent.putExtra("scanned_passport_mrz", mrz)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onChange(connected: Boolean) {
    }

    /**
     * Registered as a property initialiser so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                logger.d(TAG, "Camera permission is granted.")
                startCamera()
            } else if(!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )) {
                // A denial with no rationale to show is handled with a dialog instead of finishing
                // the screen.
                showPermissionDeniedDialog(
                    "Need Camera Permission",
                    "Allows you to use the camera for photos, travel documents and payment options"
                )
            }else {
                // The user denied the permission.
                logger.d(TAG, "Camera permission was denied.")
                // A denial for which a rationale could still be shown simply closes the scanner.
                finish()
            }
        }
}
