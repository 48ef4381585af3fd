// Stand-in for the PayU asset provider's drawable kinds (the served provider lacks them).
package com.payu.assetprovider.enums

enum class DrawableType { PictureDrawable, Bitmap }
