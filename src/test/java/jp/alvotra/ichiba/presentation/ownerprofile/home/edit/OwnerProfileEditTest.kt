/*
 * Checks that an owner's profile edits reach the server and come back on HOME. A Gallery content
 * provider, registered under the authority gallery.test, answers the picked image's path and size
 * from a temp file that is written once per class. result() plays the round trip of a screen
 * started for a result: it builds the started activity, lets the test work it, and hands its
 * result code and intent back. The first test goes through the screens; the second drives
 * OwnerProfileEditViewModel directly for the length check and for deleting the image. Both read
 * the saved profile back through a fresh view model.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home.edit

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileActivity
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragmentViewPagerAdapter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** From HOME the owner edits the catchphrase and picks a new profile image; both are saved to the community and HOME shows them. */
@RunWith(RobolectricTestRunner::class)
class OwnerProfileEditTest {
    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The gallery: answers the picked image's file path, size and type. */
    class Gallery : ContentProvider() {
        // Returning true marks the provider as ready to answer queries.
        override fun onCreate() = true
        // Every uri reports the same image type, whatever it names.
        override fun getType(uri: Uri) = "image/png"
        // Returns one row in which the size column holds the file's length and every other
        // requested column holds its path; a null projection throws.
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(projection).apply {
                addRow(projection!!.map { if (it == MediaStore.MediaColumns.SIZE) image.length() else image.path })
            }
        // The gallery is only read from: insert returns no uri, and update and delete report zero
        // rows changed.
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    companion object {
        /**
         * Created when the class loads and shared by every test; the bytes read back after the
         * upload are compared against this file.
         */
        val image: File = File.createTempFile("picked", ".png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 4, 5)) }
    }

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("aoi")
        // The authority must match the content uri handed back from the picker in the first test.
        Robolectric.setupContentProvider(Gallery::class.java, "gallery.test")
        // Granting the media permission up front lets the image picker start without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    /** Opens the screen [edit] started for a result, lets [use] work it, and hands its result back as the app would. */
    private fun <T : Activity> result(edit: Activity, type: Class<T>, use: (T) -> Unit) {
        // The request recorded on the starting activity; if nothing was started for a result,
        // reading its intent throws.
        val started = shadowOf(edit).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        use(screen)
        // receiveResult matches the result to the request by its intent, then delivers the child
        // screen's result code and data.
        shadowOf(edit).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        Screen.settle()
    }

    @Test
    fun catchphraseAndProfileImageAreSavedAndShowOnHome() {
        val intent = OwnerProfileActivity.createIntent(app, "1", "1", "Aoi Sato", "aoi", OwnerProfileFragmentViewPagerAdapter.Tab.HOME)
        // The controller is kept so that this profile's lifecycle can be ended before it is opened
        // again.
        val opened = Robolectric.buildActivity(OwnerProfileActivity::class.java, intent).setup()
        val profile = opened.get()
        Screen.settle(3000)
        Screen.tap(profile.window.decorView, app.getString(R.string.edit))
        result(profile, OwnerProfileEditActivity::class.java) { edit ->
            Screen.settle(2000)
            val root = edit.window.decorView
            assertTrue(Screen.texts(root).containsAll(listOf("保存する", "キャッチフレーズ", "Sing with me", "YouTube動画")))
            // One image button each for the profile, message and plan images.
            assertEquals(3, Screen.texts(root).count { it == "画像を選択" }) // profile, message and plan images
            Screen.tap(root, "Sing with me")
            result(edit, OwnerProfileTextEditActivity::class.java) { editor ->
                editor.findViewById<EditText>(R.id.edit_owner_profile_text).setText("Sing louder")
                // Pressing back is how the text editor closes and hands its text to the edit
                // screen.
                editor.onBackPressed()
            }
            Screen.tap(root, "画像を選択")
            // The picker is never built as an activity; its result is delivered directly with a
            // uri the Gallery provider serves.
            val picker = shadowOf(edit).nextStartedActivityForResult
            shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://gallery.test/images/1")))
            // ViewModelProvider returns the instance the edit screen already holds, so the wait
            // sees the picked image arrive.
            val vm = ViewModelProvider(edit).get(OwnerProfileEditViewModel::class.java)
            TestServer.await { vm.uploadProfileImageUri.value != null }

            Screen.tap(root, "保存する")
            // Saving is asynchronous, so the test waits until a dialog is showing before reading
            // it.
            TestServer.await { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue(Screen.texts(Screen.dialog()).contains(app.getString(R.string.owner_profile_update_complete)))
            Screen.tap(Screen.dialog(), "OK")
            edit.onBackPressed()
        }
        // The profile keeps the community it loaded while open; opened again, it shows the saved one.
        opened.pause().stop().destroy()
        val again = Robolectric.buildActivity(OwnerProfileActivity::class.java, intent).setup().get()
        TestServer.await { Screen.find(again.window.decorView, "Sing louder") != null }
        val saved = OwnerProfileEditViewModel(app, "1")
        TestServer.await { saved.profileImage.value != null }
        // The stored image is fetched from its URL and must match the picked file byte for byte.
        assertArrayEquals(image.readBytes(), URL(saved.profileImage.value).readBytes())
    }

    @Test
    fun aTooLongCatchphraseIsRefusedAndADeletedImageIsGone() {
        val vm = OwnerProfileEditViewModel(app, "1")
        TestServer.await { vm.catchphrase.value != null }
        // A catchphrase of 31 characters is rejected before anything is sent.
        vm.catchphrase.value = "x".repeat(31)
        vm.onClickUpdateButton()
        TestServer.await { vm.validationErrorMessage.value != null }
        // The rejection leaves progress off and no success dialog.
        assertEquals(listOf(false, null), listOf(vm.onProgress.value, vm.showRequestSuccessDialog.value))

        vm.catchphrase.value = "Sing"
        // The special delete uri marks the profile image for removal instead of supplying a new
        // one.
        vm.subscribeProfileImageUri(Uri.parse(OwnerProfileEditActivity.URI_STRING_FOR_DELETE_IMAGE))
        TestServer.await { vm.uploadProfileImageUri.value != null }
        vm.onClickUpdateButton()
        TestServer.await { vm.showRequestSuccessDialog.value == true }
        val saved = OwnerProfileEditViewModel(app, "1")
        TestServer.await { saved.wishText.value != null } // posted after the images
        // The saved profile has the short catchphrase and no profile image.
        assertEquals(listOf("Sing", null), listOf(saved.catchphrase.value, saved.profileImage.value))
    }
}
