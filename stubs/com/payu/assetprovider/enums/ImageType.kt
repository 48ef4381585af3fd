// Stand-in for the PayU asset provider's image formats (the served provider lacks them).
package com.payu.assetprovider.enums

enum class ImageType { SVG }
