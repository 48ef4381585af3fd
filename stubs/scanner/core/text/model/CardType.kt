// Stand-in for the card scanner's text core (not served): the card brands printed on cards, as
// CardScannerActivity compares them with a lower-cased line.
package scanner.core.text.model

@Suppress("EnumEntryName")
enum class CardType { visa, mastercard, maestro, rupay, amex, discover, diners, jcb }
