/*
 * Copies a network response body into a temporary .pdf file, then reads the file back as an
 * in-memory request body typed application/pdf. Each stage (creating the file, opening its sink,
 * copying, reading back) returns null on failure instead of throwing. The response body's stream
 * is read to its end along the way.
 */
package com.velleza.android.util

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException
import java.io.InputStream
import okio.buffer
import okio.sink
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class PdfTempFileCreator(private val source: ResponseBody, private val context: Context) {

    fun createBody(): RequestBody? {

        val file = try {
            File.createTempFile("temp", ".pdf");
        } catch (e: IOException) {
            e.printStackTrace();
            return null
        }
        val out = try {
            file.outputStream().sink().buffer()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        // A failed copy is logged and gives a null body.
        try {
            val source = source.source()
            out.writeAll(source)
            out.flush()
            // The sink is closed before the file is read back, so every buffered byte is on disk.
            out.close()
        } catch (e: Exception) {
            e.message.logMe();
            runCatching { out.close() }
            // This is the ResponseBody property, because the local source is scoped to the try
            // block; the response is closed and the partial file removed.
            source.close()
            file.delete()
            return null
        }
        try {
            file.absolutePath.logMe()
            val stream: InputStream? =
                context.contentResolver.openInputStream(Uri.fromFile(file))
            // A null stream from the resolver gives a null body.
            val body = stream?.use { it.readBytes() }?.toRequestBody("application/pdf".toMediaTypeOrNull())

            return body
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

}
