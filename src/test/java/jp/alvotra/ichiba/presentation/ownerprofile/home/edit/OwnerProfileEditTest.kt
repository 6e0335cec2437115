package jp.alvotra.ichiba.presentation.ownerprofile.home.edit

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.databinding.ActivityOwnerProfileEditBinding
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

/** J25: the owner edits the catchphrase and picks a new profile image; both are saved to the community. */
@RunWith(RobolectricTestRunner::class)
class OwnerProfileEditTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The gallery: answers the picked image's file path, size and type. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(projection).apply {
                addRow(projection!!.map { if (it == MediaStore.MediaColumns.SIZE) image.length() else image.path })
            }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    companion object {
        val image: File = File.createTempFile("picked", ".png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 4, 5)) }
    }

    @Before
    fun setUp() {
        CommonHelper.userInfo = null
        TestServer.reset()
        TestServer.login("aoi")
        Robolectric.setupContentProvider(Gallery::class.java, "gallery.test")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    private fun open(): Pair<OwnerProfileEditActivity, OwnerProfileEditViewModel> {
        val activity = Robolectric.buildActivity(OwnerProfileEditActivity::class.java, OwnerProfileEditActivity.createIntent(app, "1")).setup().get()
        val vm = ViewModelProvider(activity).get(OwnerProfileEditViewModel::class.java)
        TestServer.await { vm.catchphrase.value != null }
        return activity to vm
    }

    @Test
    fun catchphraseAndProfileImageAreSaved() {
        val (activity, vm) = open()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val binding = DataBindingUtil.getBinding<ActivityOwnerProfileEditBinding>(root)!!
        binding.catchphraseText.performClick()
        val editor = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(editor.intent, Activity.RESULT_OK,
            Intent().putExtra("edited_text", "Sing louder").putExtra("initial_text", "Sing with me"))
        binding.selectProfileImageButton.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(OwnerProfileEditActivity.INPUT_PROFILE_IMAGE, picker.requestCode)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://gallery.test/images/1")))
        TestServer.await { vm.uploadProfileImageUri.value != null }

        (root.getChildAt(0) as ViewGroup).getChildAt(1).performClick() // the update button
        TestServer.await { vm.showRequestSuccessDialog.value == true || vm.showRequestFailureDialog.value == true }
        assertEquals(true, vm.showRequestSuccessDialog.value)
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing)

        val saved = OwnerProfileEditViewModel(app, "1")
        TestServer.await { saved.profileImage.value != null }
        assertEquals("Sing louder", saved.catchphrase.value)
        assertArrayEquals(image.readBytes(), URL(saved.profileImage.value).readBytes())
    }

    @Test
    fun aTooLongCatchphraseIsRefusedAndADeletedImageIsGone() {
        val vm = OwnerProfileEditViewModel(app, "1")
        TestServer.await { vm.catchphrase.value != null }
        vm.catchphrase.value = "x".repeat(31)
        vm.onClickUpdateButton()
        TestServer.await { vm.validationErrorMessage.value != null }
        assertEquals(listOf(false, null), listOf(vm.onProgress.value, vm.showRequestSuccessDialog.value))

        vm.catchphrase.value = "Sing"
        vm.subscribeProfileImageUri(Uri.parse(OwnerProfileEditActivity.URI_STRING_FOR_DELETE_IMAGE))
        TestServer.await { vm.uploadProfileImageUri.value != null }
        vm.onClickUpdateButton()
        TestServer.await { vm.showRequestSuccessDialog.value == true }
        val saved = OwnerProfileEditViewModel(app, "1")
        TestServer.await { saved.wishText.value != null } // posted after the images
        assertEquals(listOf("Sing", null), listOf(saved.catchphrase.value, saved.profileImage.value))
    }
}
