/*
 * Reads a passport's machine-readable zone from CameraX frames using ML Kit text recognition, and
 * reports each result to the view model. analyze drops frames it will not read, then runs the
 * recognizer. On success, getScanStatus turns the raw text into a ScanStatus through a fixed
 * chain: clean every line, repair and filter the candidates, pair a first line with a second line
 * by position, then correct and validate the second line through MrzTd3. The volatile flags
 * isProcessing and done gate analyze across frames, so that at most one recognition runs at a time
 * and no more run after a Found result.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.scanner

import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.fullstory.FS
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.passportscan.ValidateDocumentViewModel

class PassportAnalyzer(
    private val viewModel: ValidateDocumentViewModel
) : ImageAnalysis.Analyzer {

    companion object {
        /**
         * Cleaned lines shorter than this are dropped early, before any MRZ check; the later steps
         * still require 44 characters.
         */
        private const val MIN_LINE_LENGTH = 30
    }

    private val recognizer: TextRecognizer = TextRecognition.getClient(
        TextRecognizerOptions.DEFAULT_OPTIONS
    )
    /**
     * Counts every frame that arrives while not done, and is used only for the parity check.
     */
    private var frameCount = 0

    /**
     * Set before recognition starts and cleared in the completion listener, so a second frame
     * arriving mid-recognition is closed unread.
     */
    @Volatile private var isProcessing = false

    /**
     * Latches to true on the first Found status and is never reset here, so every later frame is
     * closed at once.
     */
    @Volatile private var done = false

    override fun analyze(imageProxy: ImageProxy) {
        if (done) {
            imageProxy.close()
            return
        }

        // Only even-numbered frames proceed: frames 1 and 3 are skipped, frames 2 and 4 are read.
        frameCount++
        if (frameCount % 2 != 0) {
            imageProxy.close()
            return
        }
        if (isProcessing) {
            imageProxy.close()
            return
        }
        // Because the flag is raised before the null-image check, every early return after this
        // point must lower it again.
        isProcessing = true

        val mediaImage = imageProxy.image
        if (mediaImage == null) {
            isProcessing = false
            imageProxy.close()
            return
        }

        val inputImage = InputImage.fromMediaImage(
            mediaImage,
            imageProxy.imageInfo.rotationDegrees
        )

        // The proxy is closed only in the listeners, so the camera buffer stays held until
        // recognition finishes.
        recognizer.process(inputImage)
            .addOnSuccessListener { visionText ->
                val status = getScanStatus(visionText)
                // A status is reported for every frame that is read, including Searching.
                viewModel.onScanStatusChanged(status)

                if (status is ScanStatus.Found) {
                    done = true
                }
            }
            .addOnFailureListener { e ->
                FS.log_e("PassportAnalyzer", "Text recognition failed", e)
                viewModel.onScanStatusChanged(ScanStatus.ScanError)
            }
            .addOnCanceledListener {
                FS.log_e("PassportAnalyzer", "Text recognition was canceled")
                imageProxy.close()
            }
            .addOnCompleteListener {
                isProcessing = false
                imageProxy.close()
            }
    }

    private fun getScanStatus(visionText: Text): ScanStatus {
        val candidates = findCandidateLines(visionText)

        val repairedCandidates = repairAndFilterLines(candidates)
        if (repairedCandidates.isEmpty()) return ScanStatus.Searching

        // Only the lowest lines on the page can belong to the MRZ
        val (line1, line2Clean) = findMrzLines(repairedCandidates.sortedBy { it.second.bottom }.takeLast(6))
        if (line1 == null || line2Clean == null) return ScanStatus.Searching

        // Only the second line gets position-based correction; the first line is used as
        // normalized.
        val lines = MrzTd3.correctNumericPositions(line2Clean)
        return if (MrzTd3.validateLine2(lines)) {
            ScanStatus.Found("$line1\n$lines")
        } else {
            ScanStatus.Searching
        }
    }

    private fun findCandidateLines(visionText: Text): List<Pair<String, Rect>> {
        val candidates = mutableListOf<Pair<String, Rect>>()

        for (block in visionText.textBlocks) {
            for (line in block.lines) {
                val box = line.boundingBox ?: continue

                FS.log_d("MRZ_RAW", "RAW length=${line.text.length}  box=$box")

                val clean = toMrzAlphabet(line.text)
                if (clean.length < MIN_LINE_LENGTH) continue

                candidates += clean to box
            }
        }

        return candidates
    }

    private fun repairAndFilterLines(
        candidates: List<Pair<String, Rect>>
    ): List<Pair<String, Rect>> {
        // A line starting with P counts as a first line unless its first 44 characters already
        // pass the second-line test. Second-line candidates are cut to 44 characters, and shorter
        // ones are dropped.
        return candidates.mapNotNull { (s, box) ->
            val line1 = s.startsWith("P") && !(s.length >= 44 && looksLikeTd3Line2(s.take(44)))
            val candidate = if (line1) {
                normalizeTd3Line1(s)
            } else {
                val trimmed = if (s.length > 44) s.take(44) else s
                if (trimmed.length != 44) null else trimmed
            }

            if (candidate == null) return@mapNotNull null

            val ok = if (line1) looksLikeRealLine1(candidate) else looksLikeTd3Line2(candidate)
            if (!ok) return@mapNotNull null

            candidate to box
        }
    }

    private fun looksLikeRealLine1(s: String): Boolean {
        if (!s.startsWith("P<")) return false
        if (s.length != 44) return false

        // Check that positions 2..4 are letters or filler (issuing state code)
        for (c in s.substring(2, 5)) {
            if (c !in 'A'..'Z' && c != '<') return false
        }

        // Require at least one split marker in the remainder
        val rest = s.substring(5)
        if (!rest.contains("<<")) return false

        // Require enough A–Z letters
        var alpha = 0
        // Counts letters only after position 5, so the prefix and state code do not help reach
        // six.
        for (c in rest) if (c in 'A'..'Z') alpha++
        return alpha >= 6
    }

    private fun looksLikeTd3Line2(s: String): Boolean {
        if (s.length != 44) return false

        // birth date digits (YYMMDD)
        for (c in s.substring(13, 19)) if (!c.isDigit()) return false

        // sex marker
        val sex = s[20]
        if (sex != 'M' && sex != 'F' && sex != '<') return false

        // expiry digits (YYMMDD)
        for (c in s.substring(21, 27)) if (!c.isDigit()) return false

        // loose signal: many digits
        var digits = 0
        for (c in s) if (c.isDigit()) digits++
        return digits >= 15
    }

    private fun findMrzLines(candidates: List<Pair<String, Rect>>): Pair<String?, String?> {
        val sorted = candidates.sortedBy { it.second.top }

        // Takes the topmost line starting with P<, then checks at most the next four lines below
        // it for a valid second line. If none is found, the second line is null and the status
        // stays Searching.
        val pIndex = sorted.indexOfFirst { it.first.startsWith("P<") }
        if (pIndex == -1) return null to null

        val line1 = sorted[pIndex].first

        val windowPairs = (1..4).mapNotNull { offset -> sorted.getOrNull(pIndex + offset) }
        val line2 = windowPairs.map { it.first }.firstOrNull { it.length == 44 && looksLikeTd3Line2(it) }

        return line1 to line2
    }

    /**
     * After cleanup the result is forced to exactly 44 characters; a 40-character result gets four
     * '<' added.
     */
    private fun normalizeTd3Line1(raw: String): String {
        // Normalize common OCR bullet/quote glyphs before stripping unknown symbols.
        val s = raw.uppercase()
            .replace('«', '<')
            .replace('‹', '<')
            .replace('›', '<')
            .replace(',', '<')
            .replace('.', '<')
            .replace(':', '<')
            .replace(';', '<')

        // Fix the document type prefix
        val fixedPrefix = s
            .replace(Regex("^P[CK]"), "P<")   // PC -> P<, PK -> P<
            .replace(Regex("^P<+"), "P<")     // P< repeated

        // Digit->letter confusions (common OCR)
        val cleaned = fixedPrefix
            .replace('0', 'O')
            .replace('1', 'I')
            .replace(Regex("[^A-Z<]"), "")

        // Selectively convert K/C -> < only after the first 5 chars and only when surrounded by <
        val fixedBody = if (cleaned.length >= 6) {
            // The first five characters, the type and state code, are never altered by the K/C
            // rule.
            val head = cleaned.substring(0, 5)
            val tail = cleaned.substring(5)
            head + fixKCOnlyWhenBetweenAngles(tail)
        } else cleaned

        return when {
            fixedBody.length > 44 -> fixedBody.take(44)
            fixedBody.length < 44 -> fixedBody + "<".repeat(44 - fixedBody.length)
            else -> fixedBody
        }
    }

    private fun fixKCOnlyWhenBetweenAngles(tail: String): String {
        val chars = tail.toCharArray()
        // Skips the ends, which lack two neighbours. Because changes apply left to right, an
        // earlier fix counts as '<' for later ones: "<K<C<" becomes "<<<<<".
        for (i in 1 until chars.lastIndex) {
            val c = chars[i]
            if ((c == 'K' || c == 'C') && chars[i - 1] == '<' && chars[i + 1] == '<') {
                chars[i] = '<'
            }
        }
        return String(chars)
    }

    private fun toMrzAlphabet(raw: String): String {
        val sanitized = raw.replace('«', '<')
            .replace('‹', '<')
            .replace('›', '<')
            .replace(',', '<')
            .replace('.', '<')
            .replace(':', '<')
            .replace(';', '<')

        val upper = sanitized.uppercase()
        // Spaces are removed and anything outside A–Z, 0–9 and '<' is stripped, so "ab.12 x"
        // becomes "AB<12X".
        val noSpaces = upper.replace(" ", "")
        return noSpaces.replace(Regex("[^A-Z0-9<]"), "")
    }
}
