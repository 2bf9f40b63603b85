/*
 * Serves a temporary data folder with BackendStandIn and checks it both through the app's
 * InstagramApi interface and through plain OkHttp calls. After pointApp(), the test reads its base
 * URLs from system properties, so requests on those URLs reach the local server. A form POST is
 * kept under its path and returned by a GET of that path. It is also spliced into another file
 * wherever that file holds a posted placeholder. A path with no file answers 404.
 */
package com.velleza.android

import app.api.InstagramApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendStandIn
import java.io.File

class BackendStandInTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Creates any missing parent folders before writing, so nested request paths can be given in
     * one string.
     */
    private fun File.write(path: String, text: String) = resolve(path).apply { parentFile!!.mkdirs() }.writeText(text)

    @Test
    fun appApiReadsTheDataFolderAndPostsAreKeptAndServedBack() = runBlocking {
        val data = tmp.newFolder("data")
        data.write("instagram/v11.0/me.json", """{"username":"from the data folder"}""")
        // `${'$'}` writes a literal ${posted:v1/fatwa/ask} placeholder; the list response below
        // shows it filled with the JSON array of posts to that path.
        data.write("v1/fatwa/list.GET.json", """{"items":${'$'}{posted:v1/fatwa/ask}}""")
        BackendStandIn(data.toPath()).start(0).pointApp().use { backend ->
            // the app's Retrofit interface, on the host setting the app reads (ComponentProvider id 94)
            val api = Retrofit.Builder().baseUrl(System.getProperty("instagram.url", "https://graph.instagram.com/"))
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .build().create(InstagramApi::class.java)
            assertEquals("from the data folder", api.getUserInfo("token", "username").username)

            val client = OkHttpClient()
            // !! fails the test at once if the property is missing.
            val base = System.getProperty("backend.url")!!
            // Returns the status code paired with the body text; use closes each response.
            fun get(path: String) = client.newCall(Request.Builder().url(base + path).build()).execute()
                .use { it.code to it.body!!.string() }
            client.newCall(
                Request.Builder().url(base + "v1/fatwa/ask")
                    .post(FormBody.Builder().add("question", "Is it kept?").build()).build()
            ).execute().close()
            // kept under its path, and listed where the data folder asks for it
            assertEquals(200 to """{"question":"Is it kept?"}""", get("v1/fatwa/ask"))
            assertEquals(200 to """{"items":[{"question":"Is it kept?"}]}""", get("v1/fatwa/list"))
            // A path with no matching file in the folder gives 404.
            assertEquals(404, get("v1/not/in/the/folder").first)
            // One post is recorded, although the path was also read with GET, so reads do not add
            // to the kept posts.
            assertEquals(1, backend.posted("v1/fatwa/ask").size)
        }
    }
}
