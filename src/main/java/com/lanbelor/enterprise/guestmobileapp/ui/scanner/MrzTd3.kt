/*
 * Repairs and checks the second line of a 44-character TD3 passport MRZ. correctNumericPositions
 * swaps look-alike letters for digits only where digits are required and forces the sex field to
 * M, F or <. Calling it before validateLine2 lets that check pass some OCR-damaged lines.
 * validateLine2 rejects malformed fields, then recomputes each check digit with checksum and
 * requires all of them to match.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.scanner

/**
 * TD3 (passport) MRZ correction + validation.
 * Line 2 format (raw):
 *  PNO (9) err(1) CHE(3) DOB(6) err(1) SEX(1) EXP(6) err(1) NId(14) err(1) NC(1)
 * Indices:
 *  PNO: 0..8
 *  err: 9
 *  CHE: 10..12
 *  DOB: 13..18
 *  err: 19
 *  SEX: 20
 *  EXP: 21..26
 *  err: 27
 *  NId: 28..41
 *  err: 42
 *  NC : 43
 */
object MrzTd3 {

    // Mod 10, weights 7-3-1
    private val weights = intArrayOf(7, 3, 1)

    /**
     * Common OCR letter/digit confusions + fixes only in NUMERIC fields.
     */
    fun correctNumericPositions(line2: String): String {
        // Any other length is returned unchanged, and validateLine2 then rejects it.
        if (line2.length != 44) return line2
        val map = mapOf(
            'O' to '0', 'Q' to '0', 'D' to '0',
            'I' to '1', 'L' to '1', 'Z' to '2',
            'S' to '5', 'G' to '6', 'B' to '8'
        )
        // Only check digits and the two date fields are listed, so the document number and
        // optional data keep any letters as read.
        val digitIdx = buildList {
            add(9); add(19); add(27); add(42); add(43)
            addAll(13..18); addAll(21..26)
        }
        val arr = line2.toCharArray()
        for (i in digitIdx) {
            val c = arr[i]
            // Characters outside the map pass through unchanged, so a remaining letter still fails
            // validation later.
            map[c]?.let { arr[i] = it }
        }
        // Normalize SEX to M/F/<
        when (arr[20]) {
            'M', 'F', '<' -> {}
            'H' -> arr[20] = 'M' // common OCR for M
            else -> arr[20] = '<'
        }
        return String(arr)
    }

    fun validateLine2(line2: String): Boolean {
        if (line2.length != 44) return false

        val pno = line2.substring(0, 9)
        val pnoChk = line2[9]

        val nat = line2.substring(10, 13)

        val dob = line2.substring(13, 19)
        val dobChk = line2[19]

        val sex = line2[20]

        val exp = line2.substring(21, 27)
        val expChk = line2[27]

        val nid = line2.substring(28, 42)
        val nidChk = line2[42]

        val comboChk = line2[43]

        // Structural sanity
        if (nat.any { it !in 'A'..'Z' && it != '<' }) return false
        if (sex != 'M' && sex != 'F' && sex != '<') return false
        if (dob.any { !it.isDigit() }) return false
        if (exp.any { !it.isDigit() }) return false
        val chkChars = listOf(pnoChk, dobChk, expChk, comboChk)
        if (chkChars.any { !it.isDigit() }) return false
        // The optional-data check digit may be '<', which the comparison below treats as 0.
        if (!nidChk.isDigit() && nidChk != '<') return false

        val pnoMatch = checksum(pno) == (pnoChk - '0')
        val dobMatch = checksum(dob) == (dobChk - '0')
        val expMatch = checksum(exp) == (expChk - '0')
        val nidMatch = checksum(nid) == (if (nidChk == '<') 0 else (nidChk - '0'))

        // The composite check covers the document number, birth date, expiry date and optional
        // data together with their check digits, and skips nationality and sex.
        val combo = pno + pnoChk + dob + dobChk + exp + expChk + nid + nidChk
        val comboMatch = checksum(combo) == (comboChk - '0')

        return pnoMatch && dobMatch && expMatch && nidMatch && comboMatch
    }

    // Checksum recompute (weights 7-3-1, Mod 10)
    private fun checksum(input: String): Int {
        // For example, "520727" gives 5·7+2·3+0·1+7·7+2·3+7·1 = 103, so the check digit is 3.
        var sum = 0
        var i = 0
        for (c in input) {
            val v = charValue(c)
            val w = weights[i % 3]
            sum += v * w
            i++
        }
        return sum % 10
    }

    /**
     * Letters map from A=10 through Z=35, and filler or any other character counts as 0.
     */
    private fun charValue(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'A'..'Z' -> (c - 'A' + 10)
        '<' -> 0
        else -> 0
    }
}
