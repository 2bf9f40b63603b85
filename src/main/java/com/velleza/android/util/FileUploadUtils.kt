/*
 * Turns a content Uri into an OkHttp multipart part named "file", ready for upload. The whole file
 * is read into memory, its MIME type comes from the content resolver, and it is given a short
 * random file name.
 */
package com.velleza.android.util

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.FileNotFoundException
import java.util.Locale
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

object FileUploadUtils {
    /**
     * Returns null when the resolver gives no stream. A Uri with no known type still gives a part,
     * but with no media type and no extension.
     */
    @Throws(FileNotFoundException::class)
    fun toFilePart(context: Context, fileUri: Uri): MultipartBody.Part? {
        val inputStream = context.contentResolver.openInputStream(fileUri)
        val fileBytes = inputStream?.use { it.readBytes() }

        val mediaType = context.contentResolver.getType(fileUri)?.toMediaType()
        val fileRequestBody =
            fileBytes?.toRequestBody(mediaType)
        val extension =
            MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(fileUri))
                ?.lowercase(Locale.getDefault())

        val fileNameSize = 8

        // The first eight characters of a random UUID are all hex digits, since its first dash
        // comes after them; an image/jpeg Uri thus gets a name like "3f2a9c1b.jpg".
        val fileName = "${UUID.randomUUID().toString().substring(0, fileNameSize)}${
            if (extension == null) "" else ".${extension}"
        }"

        // Create a FormData object and add the file to it
        return fileName.let { fileRequestBody?.let { it1 -> MultipartBody.Part.createFormData("file", it, it1) } }
    }
}
