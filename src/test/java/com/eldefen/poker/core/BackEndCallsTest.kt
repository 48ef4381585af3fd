/*
 * Builds the repository through the same factory chain the app uses: logging interceptor, OkHttp
 * client, Retrofit, API interface, then the repository with its LiveData holder. A JDK HttpServer
 * on a free loopback port answers three paths with fixed JSON and records each request's
 * Authorization header. The base URL reaches the chain through the poker.api.baseUrl system
 * property, which is set before the factories are called. Each repository call returns a Flow,
 * whose first emission is read inside runBlocking.
 */
package com.eldefen.poker.core

import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.model.BankListResponse
import com.eldefen.poker.model.DetectUserRequest
import com.eldefen.poker.model.DetectUserResponse
import com.eldefen.poker.model.UserInfoModel
import com.eldefen.poker.network.ApiInterfaceFactory
import com.eldefen.poker.network.LiveDataHolderFactory
import com.eldefen.poker.network.LoggingInterceptorFactory
import com.eldefen.poker.network.OkHttpClientFactory
import com.eldefen.poker.network.RepositoryFactory
import com.eldefen.poker.network.Resource
import com.eldefen.poker.network.RetrofitFactory
import com.sun.net.httpserver.HttpServer
import java.math.BigInteger
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The repository, built as the component builds it, against a back end on this machine. */
class BackEndCallsTest {

    @Test
    fun tokenGoesInTheHeaderAndDataArrivesAsTheCalledModel() {
        val tokens = mutableListOf<String?>()
        // Port 0 lets the system pick a free port, which is read back from server.address; a
        // backlog of 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every context records the header before replying, so tokens grows in call order, with
        // null for a call that sends no Authorization header.
        fun reply(path: String, json: String) = server.createContext(path) { exchange ->
            tokens += exchange.requestHeaders.getFirst("Authorization")
            val body = json.toByteArray()
            // The length is sent up front, so the body goes out with a fixed Content-Length.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        reply("/bank/list", """{"code":200,"data":[{"userBankId":"7","bankName":"SBI","isDefault":"1"}]}""")
        reply("/profile", """{"code":200,"data":{"userInfo":{"userName":"ana","isEmailVerified":1}}}""")
        // userId has 21 digits, beyond the range of Long, so the model must parse it into a
        // BigInteger.
        reply("/password/forget/detect", """{"code":200,"data":{"userId":123456789012345678901,"email":"email: a@b.in"}}""")
        server.start()
        System.setProperty("poker.api.baseUrl", "http://127.0.0.1:${server.address.port}/")
        val repository = RepositoryFactory.provideRepository(
            ApiInterfaceFactory.provideApiInterface(RetrofitFactory.provideRetrofit(
                OkHttpClientFactory.provideOkHttpClient(LoggingInterceptorFactory.provideLoggingInterceptor()))),
            LiveDataHolderFactory.provideLiveDataHolder()
        )
        try {
            runBlocking {
                // ResourceSuccess carries the parsed BaseResponse, whose data is a list of
                // BankListResponse items.
                val banks = (repository.getAddedBankList("tok-1").first() as Resource.ResourceSuccess).data!!
                assertEquals("SBI", ((banks.data as List<*>)[0] as BankListResponse).bankName)
                val profile = repository.getProfilePerDetData("tok-2").first().data as BaseResponse
                assertEquals(1, (profile.data as UserInfoModel).userInfo?.isEmailVerified)
                // A default DetectUserRequest is enough because the handler ignores the body; this
                // call sends no token.
                val user = repository.detectUserForgetPassword(DetectUserRequest()).first()
                assertEquals(BigInteger("123456789012345678901"), (user.data!!.data as DetectUserResponse).userId)
                // This server has no initial-data path: the failed call reaches the collector
                assertTrue(repository.loadAppInitialData().first() is Resource.ResourceError)
            }
            // Two token calls come first, then the detect call with no header. The initial-data
            // call adds nothing because the JDK server answers unmatched paths with 404 without
            // calling any handler.
            assertEquals(listOf("tok-1", "tok-2", null), tokens)
        } finally {
            // The finally block runs even when an assert fails, so later tests neither hit a
            // stopped port nor inherit the property.
            server.stop(0)
            System.clearProperty("poker.api.baseUrl")
        }
    }
}
