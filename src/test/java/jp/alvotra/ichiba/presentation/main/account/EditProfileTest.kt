package jp.alvotra.ichiba.presentation.main.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.view.UserInfoData
import jp.alvotra.ichiba.databinding.FragmentEditProfileBinding
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** J44: the profile and a newly picked icon are saved; an id that another user has is refused. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("ken")
    }

    private fun open(): Pair<EditProfileActivity, FragmentEditProfileBinding> {
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.main_frame)!!
        TestServer.await { fragment.view?.findViewById<android.widget.EditText>(R.id.name)?.text?.toString() == "Ken Mori" }
        return activity to androidx.databinding.DataBindingUtil.getBinding(fragment.requireView())!!
    }

    private fun user(): UserInfoData {
        var user: UserInfoData? = null
        ApiHelper.getUser(app) { u, _ -> user = u }
        TestServer.await { user != null }
        return user!!
    }

    @Test
    fun profileAndIconAreSaved() {
        val (activity, binding) = open()
        val icon = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        val uri = Uri.parse("content://picker.test/images/7")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { icon.inputStream() }
        binding.icon.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(101, picker.requestCode)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        binding.name.setText("Ken the Baker")
        binding.job.setText("Baker")
        binding.saveButton.performClick()
        TestServer.await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        val saved = user()
        assertEquals(listOf("Ken the Baker", "Baker", "ken"), listOf(saved.name, saved.job, saved.slug))
        assertArrayEquals(icon, URL(saved.imageFullPath).readBytes())
    }

    @Test
    fun anIdInUseIsRefused() {
        val (activity, binding) = open()
        binding.id.setText("aoi")
        binding.saveButton.performClick()
        TestServer.await { binding.idErrorMessage.visibility == View.VISIBLE }
        assertFalse(activity.isFinishing)
        assertEquals("ken", user().slug)
    }
}
