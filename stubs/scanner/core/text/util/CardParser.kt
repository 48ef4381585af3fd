// Stand-in for the card scanner's text core (not served): reads card numbers and expiry dates
// from recognised lines.
package scanner.core.text.util

import com.payu.cardscanner.model.CardTracker

object CardParser {
    private val separators = Regex("[ -]")
    private val numberPair = Regex("""(?<!\d)(\d{1,2})\s*/\s*(\d{4}|\d{2})(?!\d)""")

    /**
     * A line whose digits, spaces and dashes aside, make 13 to 19 digits passing the Luhn check is
     * a card number: it goes to the tracker and the answer is true.
     */
    fun handleCardNumber(line: String, tracker: CardTracker): Boolean {
        val digits = line.replace(separators, "")
        if (digits.length !in 13..19 || !digits.all(Char::isDigit) || !passesLuhn(digits)) return false
        tracker.addNumber(digits)
        return true
    }

    /** The first month/year on the line (12/25, 3 / 2027) as (month, two-digit year), or null. */
    fun parseNumberPair(line: String): Pair<Int, Int>? =
        numberPair.findAll(line).map { it.groupValues[1].toInt() to it.groupValues[2].toInt() % 100 }
            .firstOrNull { it.first in 1..12 }

    /** The month/year key counted most often, as MM/YY; null while the tally is empty. */
    fun resolveCandidates(tally: Map<String, Int>): String? =
        tally.maxByOrNull { it.value }?.key?.split("/")?.let { (month, year) ->
            "%02d/%02d".format(month.toInt(), year.toInt())
        }

    private fun passesLuhn(digits: String): Boolean =
        digits.reversed().mapIndexed { i, c ->
            val d = (c - '0') * (if (i % 2 == 1) 2 else 1)
            if (d > 9) d - 9 else d
        }.sum() % 10 == 0
}
