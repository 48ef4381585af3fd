// Stand-in for the PayU card scanner's model (not served): the number tracker.
package com.payu.cardscanner.model

/**
 * Counts how often each card number is read across frames. The number read most is the current
 * candidate, trusted more with each reading: LOW once, MEDIUM twice, HIGH from the third time.
 * The expiry is the MM/YY the scanner settles on.
 */
class CardTracker {
    private val candidates = LinkedHashMap<String, NumberCandidate>()

    var expiry: String? = null
        private set

    fun addNumber(number: String) {
        candidates.getOrPut(number) { NumberCandidate(number) }.readings++
    }

    fun currentCandidate(): NumberCandidate? = candidates.values.maxByOrNull { it.readings }

    fun setExpiryCandidate(expiry: String) {
        this.expiry = expiry
    }

    class NumberCandidate(val number: String) {
        internal var readings = 0

        fun confidence() = when {
            readings >= 3 -> Confidence.HIGH
            readings == 2 -> Confidence.MEDIUM
            else -> Confidence.LOW
        }
    }
}
