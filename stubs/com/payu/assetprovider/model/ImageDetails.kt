// Stand-in for the PayU asset provider's loaded image (the served provider lacks it).
package com.payu.assetprovider.model

import com.payu.assetprovider.enums.DrawableType

/** A loaded image: a Bitmap or a PictureDrawable, as drawableType says; both null when loading failed. */
data class ImageDetails(val drawableType: DrawableType?, val drawable: Any?)
