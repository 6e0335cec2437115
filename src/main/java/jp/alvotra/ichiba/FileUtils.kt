/*
 * Resolves Android Uris from pickers and providers into local file paths, and maps an image file
 * back to a MediaStore content Uri. getUriRealPathAboveKitkat branches on the Uri's scheme and
 * provider authority. Plain content Uris are queried directly, file Uris yield their own path, and
 * document Uris are decoded per provider before any query. The private predicates only compare
 * scheme or authority strings, and getImageRealPath runs every MediaStore query and reads the file
 * path column. getImageContentUri works the other way, finding or inserting an images row for a
 * file path.
 */
package jp.alvotra.ichiba

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import java.io.File

object FileUtils {
    /**
     * Returns an empty string when ctx or sourceUri is null or no branch recognizes the Uri.
     * Otherwise it returns the value found, which stays empty when a query finds no row and may be
     * null from the Uri's own path accessors.
     */
    fun getUriRealPathAboveKitkat(ctx: Context?, sourceUri: Uri?, contentResolver: ContentResolver): String? {
        var ret: String? = ""
        if (ctx != null && sourceUri != null) {
            // Non-document content Uris are tested first, so a content-scheme document Uri falls
            // through to the document branch below.
            if (isContentUri(sourceUri) && !isDocumentUri(ctx, sourceUri)) {
                if (isGooglePhotoDoc(sourceUri.authority)) {
                    // For the Google Photos authority, the last path segment is returned as is,
                    // with no query.
                    ret = sourceUri.lastPathSegment
                } else {
                    ret = getImageRealPath(contentResolver, sourceUri, null)
                }
            } else if (isFileUri(sourceUri)) {
                ret = sourceUri.path
            } else if (isDocumentUri(ctx, sourceUri)) {
                val documentId = DocumentsContract.getDocumentId(sourceUri)
                val uriAuthority = sourceUri.authority
                if (isMediaDoc(uriAuthority)) {
                    // Media document ids have the form type:id. For example, "image:42" gives
                    // docType "image", realDocId "42" and the clause "_id = 42" on the images
                    // table. Ids that do not split into exactly two parts leave the result empty.
                    val idArr = documentId.split(":".toRegex())
                    if (idArr.size == 2) {
                        val docType = idArr[0]
                        val realDocId = idArr[1]
                        // Any type other than image, video or audio keeps this images table.
                        var mediaContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        if ("image" == docType) {
                            mediaContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        } else if ("video" == docType) {
                            mediaContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        } else if ("audio" == docType) {
                            mediaContentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                        val whereClause = MediaStore.Images.Media._ID + " = " + realDocId
                        ret = getImageRealPath(contentResolver, mediaContentUri, whereClause)
                    }
                } else if (isDownloadDoc(uriAuthority)) {
                    val downloadUri = Uri.parse("content://downloads/public_downloads")
                    // A document id that is not numeric ("msf:…", "raw:…") leaves ret as "".
                    documentId.toLongOrNull()?.let {
                        ret = getImageRealPath(contentResolver, ContentUris.withAppendedId(downloadUri, it), null)
                    }
                } else if (isExternalStoreDoc(uriAuthority)) {
                    // Only ids on the primary volume are mapped. For example, "primary:DCIM/a.jpg"
                    // becomes the external storage directory plus "/DCIM/a.jpg", while other
                    // volumes leave the result empty.
                    val idArr = documentId.split(":".toRegex())
                    if (idArr.size == 2) {
                        val type = idArr[0]
                        val realDocId = idArr[1]
                        if ("primary".equals(type, ignoreCase = true)) {
                            ret = Environment.getExternalStorageDirectory().toString() + "/" + realDocId
                        }
                    }
                }
            }
        }
        return ret
    }

    /* Check whether current sourceUri is a document sourceUri. */
    private fun isDocumentUri(ctx: Context?, sourceUri: Uri?): Boolean {
        // Both arguments must be non-null for the platform check to run; otherwise the result is
        // false.
        return if (ctx != null && sourceUri != null) {
            DocumentsContract.isDocumentUri(ctx, sourceUri)
        } else false
    }

    /* Check whether current sourceUri is a content sourceUri. */
    private fun isContentUri(sourceUri: Uri?): Boolean {
        var ret = false
        if (sourceUri != null) {
            val uriSchema = sourceUri.scheme
            // The scheme match ignores case, so "CONTENT" also counts; isFileUri does the same for
            // "file".
            if ("content".equals(uriSchema, ignoreCase = true)) {
                ret = true
            }
        }
        return ret
    }

    /* Check whether current sourceUri is a file sourceUri. */
    private fun isFileUri(sourceUri: Uri?): Boolean {
        var ret = false
        if (sourceUri != null) {
            val uriSchema = sourceUri.scheme
            if ("file".equals(uriSchema, ignoreCase = true)) {
                ret = true
            }
        }
        return ret
    }

    /* Check whether this document is provided by ExternalStorageProvider. */
    private fun isExternalStoreDoc(uriAuthority: String?): Boolean {
        // Authority checks here and below are exact, case-sensitive matches, and a null authority
        // gives false.
        val ret: Boolean = "com.android.externalstorage.documents" == uriAuthority
        return ret
    }

    /* Check whether this document is provided by DownloadsProvider. */
    private fun isDownloadDoc(uriAuthority: String?): Boolean {
        val ret: Boolean = "com.android.providers.downloads.documents" == uriAuthority
        return ret
    }

    /* Check whether this document is provided by MediaProvider. */
    private fun isMediaDoc(uriAuthority: String?): Boolean {
        val ret: Boolean = "com.android.providers.media.documents" == uriAuthority
        return ret
    }

    /* Check whether this document is provided by google photos. */
    private fun isGooglePhotoDoc(uriAuthority: String?): Boolean {
        val ret: Boolean = "com.google.android.apps.photos.content" == uriAuthority
        return ret
    }

    /* Return uri represented document file real local path.*/
    private fun getImageRealPath(contentResolver: ContentResolver, uri: Uri, whereClause: String?): String {
        // A missing row, a missing column or any exception leaves this empty, because the catch
        // block ignores the exception.
        var ret = ""

        // Query the uri with selection.
        var cursor: Cursor? = null
        try {
            cursor = contentResolver.query(uri, null, whereClause, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                // Get the column index in cursor.
                var idx: Int
                // If it is a image file.
                if (uri === MediaStore.Images.Media.EXTERNAL_CONTENT_URI || uri === MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) {
                    idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    // When the images data column is absent, the audio data column name is tried
                    // next.
                    if (idx == -1) {
                        idx = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA)
                    }
                } else {
                    idx = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA)
                }

                if (idx != -1) {
                    // Get image path from cursor.
                    ret = cursor.getString(idx)
                }
            }
        } catch (ex: Exception) {
        } finally {
            // Closing in finally releases the cursor after both success and an exception.
            cursor?.close()
        }

        return ret
    }

    /**
     * @return file's content uri
     */
    fun getImageContentUri(imageFile: File): Uri? {
        val filePath = imageFile.absolutePath
        var cursor: Cursor? = null
        var imageUri: Uri? = null

        try {
            // Looks up the images row whose data column equals the file's absolute path, asking
            // only for its id.
            cursor = IchibaApplication.appContext.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media._ID), MediaStore.Images.Media.DATA + "=? ",
                    arrayOf(filePath), null)

            if (cursor != null && cursor.moveToFirst()) {
                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                imageUri = Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + id)
            } else {
                // With no matching row, a new row is inserted only if the file exists; a missing
                // file leaves the result null.
                if (imageFile.exists()) {
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.DATA, filePath)
                    imageUri = IchibaApplication.appContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                }
            }
        } catch (e: java.lang.Exception) {
            // Any exception returns null, and the finally block still closes the cursor.
            return null
        } finally {
            cursor?.close()
        }
        return imageUri
    }
}
