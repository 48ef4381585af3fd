// Stand-in for the PayU card scanner's model (not served): how far a card number read is trusted.
package com.payu.cardscanner.model

enum class Confidence { LOW, MEDIUM, HIGH }
