package com.eldefen.poker.model

/** A KYC document type offered in the document spinner. */
class DocumentModel {
    var documentId: String? = null
    var documentName: String? = null

    override fun toString() = documentName.toString()
}
