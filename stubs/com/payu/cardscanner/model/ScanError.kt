// Stand-in for the PayU card scanner's model (not served): the error a failed scan reports.
package com.payu.cardscanner.model

class ScanError(val type: ScanErrorType, val message: String)
