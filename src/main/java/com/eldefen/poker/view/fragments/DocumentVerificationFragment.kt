/*
 * Every request goes out through the view model, and each of its LiveData streams is observed with
 * its own handler built on this fragment. The public handle methods take those results and pass
 * them through finished(), which drives the shared progress bar. Picked and captured images wait
 * in byte-array fields until their submit button builds a multipart form from them. onViewCreated
 * reads the token and loads the document types and the KYC status. The status reply then loads the
 * PAN, KYC and selfie details, so any step that reloads the status also refreshes all three.
 */
package com.eldefen.poker.view.fragments

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import com.eldefen.poker.StringResources
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.databinding.FragmentDocumentVerificationBinding
import com.eldefen.poker.model.AadharKycRequest
import com.eldefen.poker.model.AadharKycResponse
import com.eldefen.poker.model.DocumentModel
import com.eldefen.poker.model.KycDetailsResponse
import com.eldefen.poker.model.KycStatusResponse
import com.eldefen.poker.model.PanDetailsResponse
import com.eldefen.poker.model.SelfieDetailsResponse
import com.eldefen.poker.myprofile.AadharUploadActivity
import com.eldefen.poker.network.Resource
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.utils.LiveDataObserver
import com.eldefen.poker.utils.ViewUtils
import com.eldefen.poker.view.adapter.DocumentTypeAdapter
import com.eldefen.poker.view.adapter.SelfieInsAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Document verification tab of the profile: PAN (number, name, birth date and card image), a KYC
 * document (Aadhaar through the e-KYC page of AadharUploadActivity, any other type by its images)
 * and a selfie. Each part shows its form until the KYC status reports it verified, then its
 * details; every accepted upload reloads the status.
 */
@AndroidEntryPoint
class DocumentVerificationFragment : BaseDocumentVerificationFragment() {

    /**
     * Built on first access; LazyThreadSafetyMode.NONE drops locking, so it is only to be read
     * from the main thread.
     */
    private val viewModel: DocumentVerificationViewModel by lazy(
        LazyThreadSafetyMode.NONE, StoreOwnerProvider(FragmentProvider(this))
    ).let { owner ->
        createViewModelLazy(
            DocumentVerificationViewModel::class,
            ViewModelStoreProvider(owner),
            CreationExtrasProvider(null, owner),
            ViewModelFactoryProvider(this, owner)
        )
    }
    private lateinit var binding: FragmentDocumentVerificationBinding
    /**
     * Set in onViewCreated before the first load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var token: String
    private val selfieInsAdapter = SelfieInsAdapter()
    /**
     * Indexed by spinner position, so it is replaced together with the spinner's adapter and the
     * two stay in step.
     */
    private var documents: List<DocumentModel> = emptyList()
    private var selectedDocument: DocumentModel? = null
    /**
     * Image bytes wait here until submit; as plain fields they outlive a rebuilt view but not a
     * rebuilt fragment.
     */
    private var panImage: ByteArray? = null
    private var frontImage: ByteArray? = null
    private var backImage: ByteArray? = null
    private var selfieImage: ByteArray? = null

    /** The image view a picked gallery image is for: ivPrePan, ivPreKycFront or ivPreKycBack. */
    private var pickingFor: ImageView? = null
    /**
     * GetContent hands back null when the picker is cancelled, and onImagePicked ignores that.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> onImagePicked(uri) }
    private val takeSelfie = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) {
            binding.ivUserImage.setImageBitmap(bitmap)
            // TakePicturePreview yields a small bitmap, stored here as JPEG at quality 90; a
            // cancelled capture gives null and keeps the previous selfie.
            selfieImage = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        }
    }
    /**
     * A refused permission does nothing; granting it opens the camera at once.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) takeSelfie.launch(null)
    }

    /** The e-KYC page returns IS_BACK_PRESS false once the Aadhaar is fetched. */
    private val aadharLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data?.getBooleanExtra("IS_BACK_PRESS", true) == false) viewModel.loadKycStatus(token)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model appends the guidelines on every call, so they are asked for once.
        if (viewModel.selfieInstructions.value == null) viewModel.loadSelfieInstructions()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDocumentVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // The view lifecycle, not the fragment's, owns the bindings, so they stop with the view.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // A missing token is kept as an empty string, so the lateinit field is always set here.
        token = AppPreferences(requireContext()).getString("token").orEmpty()
        binding.rvInsMsg.adapter = selfieInsAdapter

        // Each upload button first records which preview the picked image belongs to, since one
        // picker serves all three.
        binding.btUploadPan.setOnClickListener { pickImageFor(binding.ivPrePan) }
        binding.btUploadKycDoc.setOnClickListener { pickImageFor(binding.ivPreKycFront) }
        binding.tvBackDocImage.setOnClickListener { pickImageFor(binding.ivPreKycBack) }
        binding.btTakeSelfie.setOnClickListener { cameraPermission.launch(Manifest.permission.CAMERA) }
        binding.btPAN.setOnClickListener { submitPan() }
        binding.btStartVerification.setOnClickListener { startAadharVerification() }
        binding.btKycContinue.setOnClickListener { submitKycDocument() }
        binding.btSubmitSelfie.setOnClickListener { submitSelfie() }
        // A Spinner reports its first item once an adapter is set, so the first document type is
        // selected without a tap.
        binding.spDocType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectDocument(documents[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Both requests run at once, and their replies may come in either order.
        viewModel.loadDocumentTypes(token)
        viewModel.loadKycStatus(token)
    }

    override fun observeViewModel() {
        LiveDataObserver.observe(viewLifecycleOwner, viewModel.documentTypes, DocsTypeResultHandler(this))
        LiveDataObserver.observe(viewLifecycleOwner, viewModel.kycStatus, KycStatusResultHandler(this))
        LiveDataObserver.observe(viewLifecycleOwner, viewModel.panDetails, PanDetailsResultHandler(this))
        LiveDataObserver.observe(viewLifecycleOwner, viewModel.kycDetails, KycDetailsResponseHandler(this))
        LiveDataObserver.observe(viewLifecycleOwner, viewModel.selfieDetails, SelfieDetailsResponseHandler(this))
        LiveDataObserver.observe(viewLifecycleOwner, viewModel.panUpload, PanUpdateResultHandler(this))
        LiveDataObserver.observe(viewLifecycleOwner, viewModel.kycUpload, KycUpdateResultHandler(this))
        LiveDataObserver.observe(viewLifecycleOwner, viewModel.selfieUpload, UploadSelfieResponseHandler(this))
        LiveDataObserver.observe(viewLifecycleOwner, viewModel.aadharKyc, AadharResultHandler(this))
        // The guidelines go straight to the adapter without touching the loader.
        LiveDataObserver.observe(viewLifecycleOwner, viewModel.selfieInstructions) { selfieInsAdapter.setSelfieIns(it) }
    }

    fun handleDocsTypeResult(result: Resource<*>) {
        val response = finished(result) ?: return
        // Elements that are not DocumentModel are dropped, and null data gives an empty list and
        // an empty spinner.
        documents = (response.data as List<*>?)?.filterIsInstance<DocumentModel>().orEmpty()
        binding.spDocType.adapter = DocumentTypeAdapter(requireContext(), documents)
    }

    /** Shows each part's form or its details, and asks for the details of all three. */
    fun handleKycStatusResult(result: Resource<*>) {
        val response = finished(result) ?: return
        // With null status data, the message is toasted and the forms stay as they are.
        val status = response.data as KycStatusResponse? ?: return showToast(response.message)
        showVerified(binding.clPANContainer, binding.clPANVerifiedContainer, status.isPanVerified)
        showVerified(binding.clKYCContainer, binding.clKYCVerifiedContainer, status.isKycVerified)
        showVerified(binding.clSELFIEContainer, binding.clSelfieVerifiedContainer, status.isSelfieVerified)
        // The details are asked for after every status reply, so an accepted upload refreshes them
        // as well.
        viewModel.loadPanDetails(token)
        viewModel.loadKycDetails(token, status.isKycVerified)
        viewModel.loadSelfieDetails(token)
    }

    fun handlePanDetailsResult(result: Resource<*>) {
        // A loading result or a reply without PAN data leaves the texts as they are.
        val pan = finished(result)?.data as PanDetailsResponse? ?: return
        binding.tvPANNumValue.text = pan.panNumber
        binding.tvPANVeriValue.text = pan.status
    }

    fun handleKycDetailsResponse(result: Resource<*>) {
        val kyc = finished(result)?.data as KycDetailsResponse? ?: return
        binding.tvKycTypeValue.text = kyc.documentType
        binding.tvKycNumValue.text = kyc.documentNumber
        binding.tvKYCVeriValue.text = kyc.status
    }

    fun handleSelfieDetailsResponse(result: Resource<*>) {
        val selfie = finished(result)?.data as SelfieDetailsResponse? ?: return
        binding.tvSelfieVeriValue.text = selfie.status
    }

    /**
     * The three uploads share one reply path in uploadAnswered.
     */
    fun handlePanUpdateResult(result: Resource<*>) = uploadAnswered(result)

    fun handleKycUpdateResult(result: Resource<*>) = uploadAnswered(result)

    fun handleUploadSelfieResponse(result: Resource<*>) = uploadAnswered(result)

    fun handleAadharResult(result: Resource<*>) {
        val response = finished(result) ?: return
        val url = (response.data as AadharKycResponse?)?.url
        // A refusal or a missing link shows the message under the document field instead of
        // opening the page.
        if (response.code != 200 || url == null) return showError(binding.tvDocError, response.message)
        // The link goes in AADHAR_LINK, and the answer comes back through aadharLauncher.
        aadharLauncher.launch(Intent(requireContext(), AadharUploadActivity::class.java).putExtra("AADHAR_LINK", url))
    }

    private fun uploadAnswered(result: Resource<*>) {
        val response = finished(result) ?: return
        // The message is toasted whatever the code; only 200 reloads the status, which then
        // reloads the details.
        showToast(response.message)
        if (response.code == 200) viewModel.loadKycStatus(token)
    }

    /** Aadhaar is verified on its e-KYC page; any other document goes up as its images. */
    private fun selectDocument(document: DocumentModel) {
        selectedDocument = document
        // A case-insensitive substring test: "Aadhaar Card" and "AADHAR" both match, and a null
        // name matches nothing.
        val aadhaar = document.documentName.orEmpty().contains("aadha", ignoreCase = true)
        binding.btStartVerification.visibility = if (aadhaar) View.VISIBLE else View.GONE
        // These five views take the opposite visibility of the start button.
        listOf(binding.btUploadKycDoc, binding.ivPreKycFront, binding.tvBackDocImage, binding.ivPreKycBack, binding.btKycContinue)
            .forEach { it.visibility = if (aadhaar) View.GONE else View.VISIBLE }
    }

    private fun submitPan() {
        // Upper-cased before the check, so "abcde1234f" becomes "ABCDE1234F" and fits five
        // letters, four digits and one letter.
        val panNumber = binding.etEnterPanNumber.text.toString().trim().uppercase()
        val name = binding.etNameAsPerPAN.text.toString().trim()
        val dob = binding.etDOBAsPerPAN.text.toString().trim()
        val image = panImage
        // A bad number, an empty name or an empty birth date all show the same message; the image
        // is checked only after them.
        if (!panNumber.matches(Regex("[A-Z]{5}[0-9]{4}[A-Z]")) || name.isEmpty() || dob.isEmpty()) {
            return showError(binding.tvPanNoError, getString(StringResources.enter_your_pan_number))
        }
        if (image == null) return showError(binding.tvPanNoError, getString(StringResources.upload_pan_card_image))
        binding.tvPanNoError.visibility = View.GONE
        // The card image goes in as panImage.jpg, followed by the three text fields.
        viewModel.uploadPanDetails(token, form(image to "panImage").addFormDataPart("panNumber", panNumber)
            .addFormDataPart("name", name).addFormDataPart("dob", dob).build())
    }

    private fun startAadharVerification() {
        val number = binding.etKYCEnterDocNumber.text.toString().trim()
        // Only emptiness is tested here; the server's answer comes back through
        // handleAadharResult.
        if (number.isEmpty()) return showError(binding.tvDocError, getString(StringResources.select_document))
        binding.tvDocError.visibility = View.GONE
        viewModel.verifyAadhar(token, AadharKycRequest(number))
    }

    private fun submitKycDocument() {
        val number = binding.etKYCEnterDocNumber.text.toString().trim()
        val front = frontImage
        val document = selectedDocument
        // A number and a chosen type are checked first, then the front image; the back image is
        // optional.
        if (number.isEmpty() || document == null) return showError(binding.tvDocError, getString(StringResources.select_document))
        if (front == null) return showError(binding.tvDocError, getString(StringResources.upload_front_side_id_card))
        binding.tvDocError.visibility = View.GONE
        // form() drops backImage when it is null, so a one-sided document sends only
        // frontImage.jpg.
        viewModel.uploadKycDetails(token, form(front to "frontImage", backImage to "backImage")
            .addFormDataPart("documentId", document.documentId.orEmpty()).addFormDataPart("documentNumber", number).build())
    }

    private fun submitSelfie() {
        // Without a captured selfie, only a toast appears.
        val image = selfieImage ?: return showToast(getString(StringResources.take_selfie))
        viewModel.uploadSelfie(token, form(image to "selfie").build())
    }

    /** A multipart form holding the given images (a null one is left out) as JPEG files. */
    private fun form(vararg images: Pair<ByteArray?, String>): MultipartBody.Builder {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((bytes, name) in images) {
            // Each part is named after its field, with the file name built from that name, for
            // example selfie and selfie.jpg.
            if (bytes != null) builder.addFormDataPart(name, "$name.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))
        }
        // Left unbuilt so callers can add their text fields before build().
        return builder
    }

    private fun pickImageFor(preview: ImageView) {
        pickingFor = preview
        pickImage.launch("image/*")
    }

    private fun onImagePicked(uri: Uri?) {
        if (uri == null) return
        // The whole file is read into memory and the stream is closed; a provider that gives no
        // stream ends the pick.
        val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        // Views are matched by identity; a null pickingFor stores nothing and shows nothing.
        when (pickingFor) {
            binding.ivPrePan -> panImage = bytes
            binding.ivPreKycFront -> frontImage = bytes
            binding.ivPreKycBack -> backImage = bytes
        }
        pickingFor?.setImageURI(uri)
    }

    /** Shows the loader while [result] loads; the response once the call has answered, else null. */
    private fun finished(result: Resource<*>): BaseResponse? {
        if (result is Resource.Loading) {
            ViewUtils.show(binding.progressBar)
            return null
        }
        // Success and error alike hide the loader; an error without data then returns null.
        ViewUtils.hide(binding.progressBar)
        return result.data as BaseResponse?
    }

    private fun showVerified(form: View, details: View, verified: Boolean) {
        // Exactly one of the form and its details is visible.
        form.visibility = if (verified) View.GONE else View.VISIBLE
        details.visibility = if (verified) View.VISIBLE else View.GONE
    }

    private fun showError(errorText: TextView, message: String?) {
        errorText.text = message
        errorText.visibility = View.VISIBLE
    }

    private fun showToast(message: String?) {
        // A null message shows no toast.
        if (message != null) Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
