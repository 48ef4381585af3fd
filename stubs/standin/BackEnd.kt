/*
 * Runs a JDK HttpServer on the loopback address at a port the system picks, so baseUrl exists only
 * after start() and reading it earlier throws. The APK and Aadhaar page paths are answered
 * directly; every other request goes through route() under the instance's lock. route() answers
 * the version, terms, sign-in, OTP and password calls without a token and hands any other call to
 * signedIn() only for a token that signIn() issued. serve() wraps each handler's Reply as JSON
 * with code, message and optional data; most refusals keep HTTP 200 and carry the reason in code,
 * while unknown paths give 404. Codes are keyed by purpose prefix (mobile:, forget:, profile:,
 * email:) plus the number, address or user id, so each flow counts its own sends and wrong tries.
 */
package standin

import com.eldefen.poker.model.AadharKycRequest
import com.eldefen.poker.model.AadharKycResponse
import com.eldefen.poker.model.AddBankRequest
import com.eldefen.poker.model.AppUpdateModel
import com.eldefen.poker.model.BankListResponse
import com.eldefen.poker.model.ChangeForgetPasswordRequest
import com.eldefen.poker.model.DetectUserRequest
import com.eldefen.poker.model.DetectUserResponse
import com.eldefen.poker.model.DocumentModel
import com.eldefen.poker.model.ForgetPasswordRequest
import com.eldefen.poker.model.ForgetPasswordResponse
import com.eldefen.poker.model.ForgetPasswordVerifyOTPRequest
import com.eldefen.poker.model.ForgetPasswordVerifyOTPResponse
import com.eldefen.poker.model.IfscDetailsResponse
import com.eldefen.poker.model.KycDetailsResponse
import com.eldefen.poker.model.KycStatusResponse
import com.eldefen.poker.model.LoginRequest
import com.eldefen.poker.model.PageDescriptionDataModel
import com.eldefen.poker.model.PanDetailsResponse
import com.eldefen.poker.model.PaymentData
import com.eldefen.poker.model.PaymentDataModel
import com.eldefen.poker.model.PaymentStatusModel
import com.eldefen.poker.model.PreferNumCallRequest
import com.eldefen.poker.model.Prefill
import com.eldefen.poker.model.ProfileChangePasswordRequest
import com.eldefen.poker.model.ProfileVerifyEmailOTPRequest
import com.eldefen.poker.model.ProfileVerifyMobOTPRequest
import com.eldefen.poker.model.RegisterUserRequest
import com.eldefen.poker.model.RegisterUserResponse
import com.eldefen.poker.model.SelfieDetailsResponse
import com.eldefen.poker.model.SetBankDefaultRequest
import com.eldefen.poker.model.SetPasswordRequest
import com.eldefen.poker.model.SignUpSignInRequest
import com.eldefen.poker.model.SignUpSignInResponse
import com.eldefen.poker.model.TransactionRequestModel
import com.eldefen.poker.model.UpdateUserNameRequest
import com.eldefen.poker.model.VerifyEmailRequest
import com.eldefen.poker.model.VerifyEmailResponse
import com.eldefen.poker.model.VerifyOTPRequest
import com.eldefen.poker.model.VerifyOTPResponse
import com.eldefen.poker.model.VerifyProMobNoRequest
import com.eldefen.poker.model.VerifyProMobNoResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Stand-in for the game's back end, the REST host of network/ApiInterface, which this machine
 * lacks: a plain in-memory HTTP server on 127.0.0.1 answering every ApiInterface path from the
 * state it holds (users with SHA-256 passwords, the OTPs it sends, tokens, profile flags, banks,
 * KYC, deposit orders, the current app version and the APK it names). Point the app at it with
 * the system property poker.api.baseUrl = [baseUrl]. An SMS or e-mail it sends is only printed and
 * kept: [lastMessage] / [lastOtp] read it as the phone or mailbox would. Whether an order is paid
 * is the gateways' host's to say ([PaymentHost]).
 */
class BackEnd {
    /** A player's account; tests may change any field (e.g. pan.status = VERIFIED). */
    class User(val userId: BigInteger, var userName: String, var mobile: String) {
        var name: String? = null
        var referCode: String? = null
        var email: String? = null
        var altMobile: String? = null
        var passwordHash: String? = null
        var preferredNumber = "1"
        var isMobileVerified = 1
        var isAltMobileVerified = 0
        var isEmailVerified = 0
        var pan = PanDetailsResponse().apply { status = NOT_SUBMITTED }
        var kyc = KycDetailsResponse().apply { status = NOT_SUBMITTED }
        var selfie = SelfieDetailsResponse(NOT_SUBMITTED)
        val banks = ArrayList<BankListResponse>()
        var balance = 0L
    }

    private class Reply(val code: Int, val message: String, val data: Any? = null, val http: Int = 200)
    private class Otp(val code: String, var expiresAt: Long) { var wrongTries = 0 }
    private class Order(val id: String, val user: User, val amount: Int, val gateway: String) {
        val date: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
        var credited = false
    }

    /** The version the store holds, sent as the app sends its own: "M" and the version name. */
    var version = "M1.0"
    var updateMandatory = false
    var releaseNotes = listOf("Faster tables", "Fixes")
    /** When set, the version check and the initial data answer [MAINTENANCE] with this text. */
    var maintenance: String? = null
    /** Gateway of the next deposit orders: "paytm", "cashfree", "razorpay" or "payu". */
    var gateway = "paytm"
    /** Applied to each new order's gateway data before it is sent (a test may blank a field). */
    var orderData: PaymentData.() -> Unit = {}
    /** The deposit requests received, in order. */
    val orderRequests = ArrayList<TransactionRequestModel>()
    var otpLifetimeSeconds = 300
    /** How many codes one number or account may be sent; a further request is refused. */
    var maxSends = MAX_SENDS

    lateinit var baseUrl: String
        private set
    private var server: HttpServer? = null
    private val gson = Gson()
    private val random = SecureRandom()
    private val users = ArrayList<User>()
    private val tokens = HashMap<String, User>()
    private val otps = HashMap<String, Otp>()
    private val sends = HashMap<String, Int>()
    private val inbox = HashMap<String, String>()
    private val resetCodes = HashMap<User, String>()
    private val orders = HashMap<String, Order>()
    private var lastId = 1000L

    fun start(): BackEnd {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { exchange -> try { serve(exchange) } finally { exchange.close() } }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}/"
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    @Synchronized
    fun seedUser(mobile: String, password: String? = null, userName: String? = null, email: String? = null): User {
        val id = ++lastId
        return User(BigInteger.valueOf(id), userName ?: "player$id", mobile).also {
            it.passwordHash = password?.let(::sha256)
            it.email = email
            users += it
        }
    }

    /** Signs [user] in as a verified OTP would; returns the session token. */
    @Synchronized
    fun signIn(user: User): String = UUID.randomUUID().toString().also { tokens[it] = user }

    /** The last SMS or e-mail sent to this mobile number or address. */
    @Synchronized
    fun lastMessage(to: String): String? = inbox[to]

    fun lastOtp(to: String): String? = lastMessage(to)?.let { Regex("\\d{6}").find(it)?.value }

    @Synchronized
    fun expireOtps() = otps.values.forEach { it.expiresAt = 0 }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        if (path == apkPath()) return send(exchange, 200, "application/vnd.android.package-archive",
            "stand-in APK of version $version".toByteArray())
        if (path == "kyc/aadhar/page") return send(exchange, 200, "text/html",
            "<html><body>Aadhaar e-KYC: the DigiLocker host is not reachable here.</body></html>".toByteArray())
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val body = exchange.requestBody.readBytes()
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val reply = synchronized(this) {
            route(exchange.requestMethod + " " + path, query, Request(body, exchange.requestHeaders.getFirst("Content-Type")), token)
        }
        val json = JsonObject().apply {
            addProperty("code", reply.code)
            addProperty("message", reply.message)
            if (reply.data != null) add("data", gson.toJsonTree(reply.data))
        }
        send(exchange, reply.http, "application/json", json.toString().toByteArray())
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private inner class Request(val bytes: ByteArray, val type: String?) {
        inline fun <reified T> json(): T = gson.fromJson(String(bytes), T::class.java) ?: T::class.java.newInstance()

        /** Form fields of a multipart body, and whether it holds a file. */
        fun parts(): Pair<Map<String, String>, Boolean> {
            val fields = HashMap<String, String>()
            var file = false
            val reader = MultipartReader(bytes.toResponseBody(type?.toMediaTypeOrNull()))
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                if ("filename=" in disposition) file = file || part.body.readByteArray().isNotEmpty()
                else fields[name] = part.body.readUtf8().trim()
            }
            return fields to file
        }
    }

    private fun route(call: String, query: Map<String, String>, request: Request, token: String?): Reply = when (call) {
        "GET app/version" -> appVersion(token, query["currVersion"])
        "GET app/initial" -> maintenance?.let { Reply(MAINTENANCE, it) }
            ?: Reply(200, "OK", mapOf("version" to version, "isMandatory" to updateMandatory))
        "GET content/terms" -> Reply(200, "OK", PageDescriptionDataModel(TERMS))
        "POST user/otp" -> sendSignInOtp(request.json())
        "POST user/register" -> register(request.json())
        "POST user/otp/verify" -> verifyOtp(request.json())
        "POST user/login" -> login(request.json())
        "POST password/forget/detect" -> detect(request.json())
        "POST password/forget/otp" -> sendForgetOtp(request.json())
        "POST password/forget/verify" -> verifyForgetOtp(request.json())
        "POST password/reset" -> resetPassword(request.json())
        else -> {
            val user = tokens[token]
            if (user == null) Reply(401, "Session expired, please sign in again", http = if (call == "GET user/token") 401 else 200)
            else signedIn(user, call, query, request)
        }
    }

    private fun signedIn(user: User, call: String, query: Map<String, String>, request: Request): Reply = when (call) {
        "GET user/token" -> Reply(200, "Token is valid")
        "GET profile" -> Reply(200, "OK", mapOf("userInfo" to user.run {
            mapOf("name" to name, "userName" to userName, "email" to email, "mobile" to mobile, "altMobile" to altMobile,
                "preferredNumber" to preferredNumber, "isMobileVerified" to isMobileVerified,
                "isAltMobileVerified" to isAltMobileVerified, "isEmailVerified" to isEmailVerified,
                "havePassword" to (passwordHash != null))
        }))
        "POST profile/username" -> updateUserName(user, request.json())
        "POST profile/preferred-number" -> preferNumber(user, request.json())
        "POST profile/mobile/otp" -> sendProfileMobileOtp(user, request.json())
        "POST profile/mobile/verify" -> verifyProfileMobile(user, request.json())
        "POST profile/email/otp" -> sendEmailOtp(user, request.json())
        "POST profile/email/verify" -> verifyEmail(user, request.json())
        "POST profile/password" -> changePassword(user, request.json())
        "POST profile/password/set" -> setPassword(user, request.json())
        "GET bank/ifsc" -> IFSC[query["ifscCode"]?.trim()?.uppercase()]
            ?.let { Reply(200, "OK", IfscDetailsResponse().apply { bankName = it.first; branchName = it.second }) }
            ?: Reply(INVALID, "Invalid IFSC code")
        "POST bank/add" -> addBank(user, request.json())
        "GET bank/list" -> Reply(200, "OK", user.banks)
        "POST bank/default" -> setDefaultBank(user, request.json())
        "GET kyc/status" -> Reply(200, "OK", KycStatusResponse().apply {
            isPanVerified = user.pan.status == VERIFIED
            isKycVerified = user.kyc.status == VERIFIED
            isSelfieVerified = user.selfie.status == VERIFIED
        })
        "GET kyc/pan" -> Reply(200, "OK", user.pan)
        "GET kyc/selfie" -> Reply(200, "OK", user.selfie)
        "GET kyc/details" -> Reply(200, "OK", user.kyc)
        "GET kyc/documents" -> Reply(200, "OK", DOCUMENTS.map { (id, name) -> DocumentModel().apply { documentId = id; documentName = name } })
        "POST kyc/aadhar" -> aadharKyc(user, request.json())
        "POST kyc/pan" -> upload(request) { fields ->
            val number = fields["panNumber"]?.uppercase()
            if (number == null || !number.matches(Regex("[A-Z]{5}[0-9]{4}[A-Z]"))) Reply(INVALID, "Please enter a valid PAN")
            else {
                user.pan = PanDetailsResponse().apply { panNumber = number; name = fields["name"]; dob = fields["dob"]; status = PENDING }
                Reply(200, "PAN details submitted for review")
            }
        }
        "POST kyc/document" -> upload(request) { fields ->
            val type = DOCUMENTS[fields["documentId"]] ?: fields["documentType"]?.takeIf { it in DOCUMENTS.values }
            if (type == null) Reply(INVALID, "Please choose a document type")
            else {
                user.kyc = KycDetailsResponse().apply { documentType = type; documentNumber = fields["documentNumber"]; status = PENDING }
                Reply(200, "Document submitted for review")
            }
        }
        "POST kyc/selfie" -> upload(request) {
            user.selfie = SelfieDetailsResponse(PENDING)
            Reply(200, "Selfie submitted for review")
        }
        "POST payment/order" -> createOrder(user, request.json())
        "GET payment/status" -> orderStatus(user, query["orderId"])
        else -> Reply(404, "Not found", http = 404)
    }

    private fun appVersion(appId: String?, installed: String?): Reply {
        if (appId != APP_ID) return Reply(401, "Unknown app")
        maintenance?.let { return Reply(MAINTENANCE, it) }
        return Reply(200, "OK", AppUpdateModel(version, baseUrl + apkPath(), releaseNotes.joinToString("\n"),
            ArrayList(releaseNotes), updateMandatory, compareVersions(installed.orEmpty(), version) < 0))
    }

    private fun apkPath() = "app/apk/poker-$version.apk"

    private fun sendSignInOtp(request: SignUpSignInRequest): Reply {
        val mobile = request.user?.trim().orEmpty()
        if (!mobile.matches(MOBILE)) return Reply(INVALID, "Please enter a valid mobile number")
        val user = users.find { it.mobile == mobile }
        val left = issue("mobile:$mobile", mobile, request.appCode) ?: return tooMany()
        return Reply(200, "OTP sent to $mobile", SignUpSignInResponse().apply {
            userId = user?.userId ?: BigInteger.ZERO; userName = user?.userName; isLogin = user != null
            otpExpireTime = otpLifetimeSeconds; attemptLeft = left; otpResendTime = RESEND_SECONDS
        })
    }

    private fun register(request: RegisterUserRequest): Reply {
        val mobile = request.mobile?.trim().orEmpty()
        if (users.any { it.mobile == mobile }) return Reply(MOBILE_TAKEN, "This mobile number is already registered")
        checkOtp("mobile:$mobile", request.otp)?.let { return it }
        val user = seedUser(mobile).also { it.referCode = request.referCode }
        val tempOtp = newCode()
        otps["mobile:$mobile"] = Otp(tempOtp, now() + otpLifetimeSeconds * 1000L)
        return Reply(200, "Registered successfully", RegisterUserResponse().apply { userId = user.userId; this.tempOtp = tempOtp })
    }

    private fun verifyOtp(request: VerifyOTPRequest): Reply {
        val user = byId(request.userId) ?: return notFound()
        checkOtp("mobile:${user.mobile}", request.code)?.let { return it }
        return session(user, "OTP verified")
    }

    private fun login(request: LoginRequest): Reply {
        val user = find(request.userName)
        if (user?.passwordHash == null || user.passwordHash != request.password) return Reply(WRONG_PASSWORD, "Username or password is incorrect")
        return session(user, "Login successful")
    }

    private fun session(user: User, message: String) = Reply(200, message, VerifyOTPResponse().apply {
        userId = user.userId; userName = user.userName; token = signIn(user); email = user.email; mobile = user.mobile
        havePassword = user.passwordHash != null; isMobileVerified = user.isMobileVerified
    })

    private fun detect(request: DetectUserRequest): Reply {
        val user = find(request.user) ?: return Reply(NOT_FOUND, "We can not find you, please check the user name, mobile number or e-mail")
        return Reply(200, "OK", DetectUserResponse().apply {
            userId = user.userId; email = user.email?.let { "Email: $it" }.orEmpty(); mobile = user.mobile.takeIf { it.isNotEmpty() }?.let { "Mobile: $it" }.orEmpty()
        })
    }

    private fun sendForgetOtp(request: ForgetPasswordRequest): Reply {
        val user = byId(request.userId) ?: return notFound()
        val to = user.email?.takeIf { request.platform == "email" } ?: user.mobile
        val left = issue("forget:${user.userId}", to, request.appCode) ?: return tooMany()
        return Reply(200, "OTP sent to $to", ForgetPasswordResponse().apply {
            userId = user.userId; userName = user.userName
            otpExpireTime = otpLifetimeSeconds; attemptLeft = left; otpResendTime = RESEND_SECONDS
        })
    }

    private fun verifyForgetOtp(request: ForgetPasswordVerifyOTPRequest): Reply {
        val user = byId(request.userId) ?: return notFound()
        checkOtp("forget:${user.userId}", request.code)?.let { return it }
        val code = BigInteger(62, random).toString()
        resetCodes[user] = code
        return Reply(200, "OTP verified", ForgetPasswordVerifyOTPResponse().apply { userId = user.userId; systemCode = BigInteger(code) })
    }

    private fun resetPassword(request: ChangeForgetPasswordRequest): Reply {
        val user = byId(request.userId) ?: return notFound()
        if (request.code == null || resetCodes[user] != request.code) return Reply(INVALID, "This reset is not valid, please ask for a new OTP")
        newPassword(user, request.newPassword, request.confirmPassword)?.let { return it }
        resetCodes.remove(user)
        return Reply(200, "Password changed successfully")
    }

    private fun updateUserName(user: User, request: UpdateUserNameRequest): Reply {
        val name = request.userName?.trim()
        if (name.isNullOrEmpty()) return Reply(INVALID, "Please enter a user name")
        if (users.any { it !== user && it.userName.equals(name, true) }) return Reply(INVALID, "This user name is taken")
        user.userName = name
        return Reply(200, "User name updated")
    }

    private fun preferNumber(user: User, request: PreferNumCallRequest): Reply {
        val number = request.preferredNumber
        if (number != "1" && number != "2") return Reply(INVALID, "Please choose a number")
        if (number == "2" && user.isAltMobileVerified != 1) return Reply(INVALID, "Please verify the alternate number first")
        user.preferredNumber = number
        return Reply(200, "Preferred number updated")
    }

    private fun sendProfileMobileOtp(user: User, request: VerifyProMobNoRequest): Reply {
        val mobile = request.mobile?.trim().orEmpty()
        val primary = request.isAlternate != true
        if (!mobile.matches(MOBILE)) return Reply(INVALID, "Please enter a valid mobile number")
        if (users.any { it !== user && it.mobile == mobile }) return Reply(MOBILE_TAKEN, "This mobile number is linked to another account")
        if (if (primary) mobile == user.mobile && user.isMobileVerified == 1 else mobile == user.altMobile && user.isAltMobileVerified == 1)
            return Reply(ALREADY_VERIFIED, "This mobile number is already verified")
        issue("profile:$mobile", mobile, null) ?: return tooMany()
        return Reply(200, "OTP sent to $mobile", VerifyProMobNoResponse(RESEND_SECONDS))
    }

    private fun verifyProfileMobile(user: User, request: ProfileVerifyMobOTPRequest): Reply {
        val mobile = request.mobile?.trim().orEmpty()
        checkOtp("profile:$mobile", request.otp?.toString())?.let { return it }
        if (request.isAlternate != true) { user.mobile = mobile; user.isMobileVerified = 1 }
        else { user.altMobile = mobile; user.isAltMobileVerified = 1 }
        return Reply(200, "Mobile number verified")
    }

    private fun sendEmailOtp(user: User, request: VerifyEmailRequest): Reply {
        val email = request.email?.trim().orEmpty()
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) return Reply(INVALID, "Please enter a valid e-mail")
        if (users.any { it !== user && it.email.equals(email, true) }) return Reply(EMAIL_TAKEN, "This e-mail is linked to another account")
        issue("email:$email", email, null) ?: return tooMany()
        return Reply(200, "OTP sent to $email", VerifyEmailResponse(RESEND_SECONDS))
    }

    private fun verifyEmail(user: User, request: ProfileVerifyEmailOTPRequest): Reply {
        val email = request.email?.trim().orEmpty()
        checkOtp("email:$email", request.otp?.toString())?.let { return it }
        user.email = email
        user.isEmailVerified = 1
        return Reply(200, "E-mail verified")
    }

    private fun changePassword(user: User, request: ProfileChangePasswordRequest): Reply {
        if (user.passwordHash == null || user.passwordHash != request.currentPassword) return Reply(WRONG_PASSWORD, "The current password is incorrect")
        return newPassword(user, request.newPassword, request.confirmPassword) ?: Reply(200, "Password changed successfully")
    }

    private fun setPassword(user: User, request: SetPasswordRequest): Reply {
        if (user.passwordHash != null) return Reply(INVALID, "A password is already set")
        return newPassword(user, request.newPassword, request.confirmPassword) ?: Reply(200, "Password set successfully")
    }

    private fun newPassword(user: User, password: String?, confirm: String?): Reply? {
        if (password.isNullOrEmpty() || password != confirm) return Reply(INVALID, "Passwords do not match")
        user.passwordHash = password
        return null
    }

    private fun addBank(user: User, request: AddBankRequest): Reply {
        val account = request.accountNumber?.trim().orEmpty()
        val ifsc = request.ifscCode?.trim()?.uppercase()
        val bank = IFSC[ifsc] ?: return Reply(INVALID, "Invalid IFSC code")
        if (!account.matches(Regex("[0-9]{9,18}"))) return Reply(INVALID, "Please enter a valid account number")
        if (user.banks.any { it.accountNumber == account && it.ifscCode == ifsc }) return Reply(INVALID, "This account is already added")
        user.banks += BankListResponse().apply {
            userBankId = (++lastId).toString(); bankName = bank.first; accountNumber = account; ifscCode = ifsc
            status = PENDING; isDefault = user.banks.isEmpty().toString()
        }
        return Reply(200, "Bank account added")
    }

    private fun setDefaultBank(user: User, request: SetBankDefaultRequest): Reply {
        val bank = user.banks.find { it.userBankId == request.userBankId } ?: return Reply(INVALID, "Bank account not found")
        user.banks.forEach { it.isDefault = (it === bank).toString() }
        return Reply(200, "Default bank account updated")
    }

    private fun aadharKyc(user: User, request: AadharKycRequest): Reply {
        val number = request.aadharNumber?.trim().orEmpty()
        if (!number.matches(Regex("[0-9]{12}"))) return Reply(INVALID, "Please enter a valid Aadhaar number")
        user.kyc = KycDetailsResponse().apply { documentType = DOCUMENTS["1"]; documentNumber = number; status = PENDING }
        return Reply(200, "OK", AadharKycResponse(baseUrl + "kyc/aadhar/page?user=${user.userId}"))
    }

    private fun upload(request: Request, accept: (Map<String, String>) -> Reply): Reply {
        val (fields, file) = try { request.parts() } catch (e: Exception) { return Reply(INVALID, "Invalid upload") }
        return if (file) accept(fields) else Reply(INVALID, "Please attach the image")
    }

    private fun createOrder(user: User, request: TransactionRequestModel): Reply {
        orderRequests += request
        val amount = request.amount ?: 0
        if (amount <= 0) return Reply(INVALID, "Please enter a valid amount")
        // Unique across back ends: PaymentHost keeps the orders of every run.
        val order = Order("ORD${100000000 + random.nextInt(900000000)}", user, amount, gateway)
        orders[order.id] = order
        return Reply(200, "OK", PaymentDataModel(PaymentData().apply {
            source = order.gateway; orderId = order.id; currency = "INR"
            this.amount = if (order.gateway == "razorpay") (amount * 100).toString() else amount.toString()
            mid = "STANDINMID01"; txnToken = UUID.randomUUID().toString(); cfOrderId = "CF" + order.id
            paymentSessionId = "session_" + order.id; key = "rzp_test_standin"; businessName = "Poker"
            prefill = Prefill(user.name ?: user.userName, user.email, user.mobile)
        }.apply(orderData)))
    }

    private fun orderStatus(user: User, orderId: String?): Reply {
        val order = orders[orderId]?.takeIf { it.user === user } ?: return Reply(NOT_FOUND, "Order not found")
        val (code, status, message) = when {
            PaymentHost.isPaid(order.id) -> {
                if (!order.credited) { user.balance += order.amount; order.credited = true }
                Triple(PAID, "SUCCESS", "Payment successful")
            }
            PaymentHost.hasEnded(order.id) -> Triple(PAYMENT_FAILED, "FAILED", "Payment failed")
            else -> Triple(PAYMENT_PENDING, "PENDING", "Payment pending: the gateway has not confirmed it yet")
        }
        return Reply(code, message, PaymentStatusModel().apply {
            this.status = status; amount = order.amount.toLong(); txnDate = order.date
            txnRefNumber = "TXN" + order.id.removePrefix("ORD"); currentBalance = user.balance.toString()
        })
    }

    /** Sends a new code to [to] (an SMS ending with [appCode], or an e-mail); answers the sends left, or null past the limit. */
    private fun issue(key: String, to: String, appCode: String?): Int? {
        val count = (sends[key] ?: 0) + 1
        if (count > maxSends) return null
        sends[key] = count
        val code = newCode()
        otps[key] = Otp(code, now() + otpLifetimeSeconds * 1000L)
        inbox[to] = if ("@" in to) "Your verification code is $code"
        else "<#> $code is your OTP. It is valid for ${otpLifetimeSeconds / 60} minutes. ${appCode.orEmpty()}".trim()
        println("BackEnd: to $to: ${inbox[to]}")
        return maxSends - count
    }

    /** Checks [code] against the one issued under [key]; null when it matches (the code is used up). */
    private fun checkOtp(key: String, code: String?): Reply? {
        val otp = otps[key] ?: return Reply(WRONG_OTP, "Invalid OTP")
        if (otp.expiresAt < now()) return Reply(OTP_EXPIRED, "OTP expired, please ask for a new one")
        if (otp.code != code?.trim()) {
            if (++otp.wrongTries < MAX_WRONG_TRIES) return Reply(WRONG_OTP, "Invalid OTP")
            otps.remove(key)
            return tooMany()
        }
        otps.remove(key)
        sends.remove(key)
        return null
    }

    private fun newCode() = (100000 + random.nextInt(900000)).toString()
    private fun now() = System.currentTimeMillis()
    private fun tooMany() = Reply(TOO_MANY, "Too many attempts, please try again later")
    private fun notFound() = Reply(NOT_FOUND, "We can not find you")
    private fun byId(id: String?) = users.find { it.userId.toString() == id }
    /** The account whose user name, mobile number or e-mail is [login]. */
    fun find(login: String?) = login?.trim()?.let { s ->
        users.find { it.userName.equals(s, true) || it.mobile == s || it.email.equals(s, true) }
    }

    companion object {
        const val APP_ID = "eldefen-android"
        const val NOT_SUBMITTED = "not_submitted"
        const val PENDING = "pending"
        const val VERIFIED = "verified"

        const val ALREADY_VERIFIED = 1000
        const val WRONG_PASSWORD = 1001
        const val NOT_FOUND = 1002
        const val INVALID = 1003
        const val WRONG_OTP = 1006
        const val EMAIL_TAKEN = 1007
        const val PAYMENT_PENDING = 1018
        const val PAYMENT_FAILED = 1019
        const val MOBILE_TAKEN = 1021
        const val OTP_EXPIRED = 1036
        const val TOO_MANY = 1044
        const val PAID = 1046
        const val MAINTENANCE = 1050

        private const val MAX_SENDS = 4
        private const val MAX_WRONG_TRIES = 3
        private const val RESEND_SECONDS = 30L
        private val MOBILE = Regex("[0-9]{10}")
        private val DOCUMENTS = linkedMapOf("1" to "Aadhaar Card", "2" to "Passport", "3" to "Voter ID", "4" to "Driving Licence")
        private val IFSC = mapOf(
            "SBIN0000691" to ("State Bank of India" to "New Delhi Main"),
            "HDFC0000060" to ("HDFC Bank" to "Mumbai Fort"),
            "ICIC0000104" to ("ICICI Bank" to "Bengaluru MG Road")
        )
        private const val TERMS = "<h3>Terms and Conditions</h3><p>Players must be 18 or older and play from a state where " +
            "online card games are allowed. Deposits are credited once the payment gateway confirms them; withdrawals " +
            "need a verified mobile number, e-mail, PAN and KYC document.</p>"

        /** Compares "M1.10" and "M1.9" by their numbers; a part that is no number counts as 0. */
        private fun compareVersions(a: String, b: String): Int {
            val x = a.trimStart('M').split('.').map { it.toIntOrNull() ?: 0 }
            val y = b.trimStart('M').split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
                if (d != 0) return d
            }
            return 0
        }

        private fun sha256(text: String) =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
