/*
 * Drives the app's CallAdapterFactory through a real Retrofit KhutbaApi against a JDK HttpServer
 * on a loopback port. The server answers every path with whatever status and reply hold at that
 * moment. Each test sets those fields before a call, and the next request sees the new values. The
 * cases map HTTP outcomes to ApiResult: a decoded body, a decoded error body with its code, an
 * error without a body, a refused connection, and a body Moshi cannot read.
 */
package calladapter

import app.api.KhutbaApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import network.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The app's Retrofit interfaces get an ApiResult for each way a call can end. */
class CallAdapterFactoryTest {
    /**
     * status and reply are read on the server's thread for each exchange, and the tests change
     * them between calls.
     */
    private var status = 200
    private var reply = ""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val bytes = reply.toByteArray()
            // A length of -1 tells HttpServer that no body follows, so an empty reply is sent as a
            // response without a body.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    /**
     * port defaults to the live server. The failure test passes a port where nothing listens.
     */
    private fun api(port: Int = server.address.port): KhutbaApi = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:$port/APIS/")
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .addCallAdapterFactory(CallAdapterFactory())
        .build().create(KhutbaApi::class.java)

    @After
    fun stop() = server.stop(0)

    @Test
    fun aBodyIsSuccessAndAnErrorBodyIsApiErrorWithItsCode() = runBlocking {
        reply = """{"id":7,"lang":"ar"}"""
        val ok = api().getLastKhutba("1") as ApiResult.Success
        assertEquals(7L, ok.data.id)

        // Status stays 400 for the rest of this test; only the reply changes below.
        status = 400
        reply = """{"title":"Not allowed","errorDescription":"closed"}"""
        val error = api().getKhutbaDetails("1", 7) as ApiResult.ApiError
        assertEquals(400, error.code)
        assertEquals("Not allowed", error.error.title)

        // an error without a readable body is no ApiError, but an unknown outcome keeping the response
        reply = ""
        val unknown = api().getKhutbaDetails("1", 7) as ApiResult.ApiResultUnknown
        assertEquals(400, unknown.response!!.code())
    }

    @Test
    fun anIOExceptionIsFailureAndAnyOtherThrowableApiResultUnknown() = runBlocking {
        // Binding a socket and closing it leaves a loopback port with no listener, so the call
        // fails while connecting, which gives an IOException.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        assertTrue(api(closedPort).getLastKhutba("1") is ApiResult.Failure)

        // a body that does not fit the type: Moshi throws a JsonDataException, not an IOException
        reply = """{"id":"seven"}"""
        val unknown = api().getLastKhutba("1") as ApiResult.ApiResultUnknown
        assertTrue(unknown.error is com.squareup.moshi.JsonDataException)
    }
}
