package com.eldefen.poker.model

/** HTML body of a page such as the terms and conditions. */
class PageDescriptionDataModel(var text: String? = null)
