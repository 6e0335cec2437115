/*
 * Hosts the profile-editing screen: it sets up a toolbar with an up button, places one
 * EditProfileFragment in main_frame, and handles the result of picking an icon image. A picked
 * image is size-checked, then stored in iconUri with isIconUriUpdated set, then decoded and drawn
 * into iconImg as a circle, and finally the fragment's save button is enabled. Nothing in this
 * class assigns iconImg, so while it is null a picked image is stored but not drawn. Back presses
 * go to the fragment first.
 */
package jp.alvotra.ichiba.presentation.main.account

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.decodeBitmap
import jp.alvotra.ichiba.common.extension.isSelectedImageSizeOverLimit
import jp.alvotra.ichiba.common.extension.showPostImageSizeOverLimitErrorDialog
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.common.view.BaseActivity

import timber.log.Timber

class EditProfileActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, EditProfileActivity::class.java)
        const val RELOAD_USER_DATA = 104
    }

    /**
     * Set only from a picked image that passed the size check, and stays null until then.
     */
    var iconUri: Uri? = null
    /**
     * Becomes true with the first accepted pick and is never reset in this class.
     */
    var isIconUriUpdated = false

    var iconImg: ImageView? = null

    override fun getUserInfo(handler: (() -> Unit)?) {
        // No use here
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            title = IchibaApplication.getAppContext().getString(R.string.profile_settings_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second copy in main_frame; the toolbar setup above still has to run
        // every time.
        if (savedInstanceState != null) return
        val fragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.main_frame, EditProfileFragment())
        fragmentTransaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101: image picked for the profile icon
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                data?.data?.let {
                    // An oversized image returns before anything is stored, so iconUri, the shown
                    // icon and the save button stay unchanged.
                    if (isSelectedImageSizeOverLimit(it)) {
                        showPostImageSizeOverLimitErrorDialog()
                        return
                    }
                    iconUri = it
                    isIconUriUpdated = true
                    val contentResolver: ContentResolver = contentResolver
                    // If decoding yields null, iconUri is already updated but the shown icon is
                    // not redrawn.
                    val bitmapRotated: Bitmap? = it.decodeBitmap(contentResolver)
                    Timber.d("iconUri:$bitmapRotated")
                    bitmapRotated?.let { bitmap ->
                        iconImg?.let { iv ->
                            GlideHelper.setCircleImage(iv, BitmapDrawable(resources, bitmap))
                        }
                    }
                }
                // Runs for any RESULT_OK, even one carrying no Uri, so the save button can be
                // enabled without a new icon.
                val frag = supportFragmentManager.findFragmentById(R.id.main_frame)
                (frag as? EditProfileFragment)?.enableSaveButton()
            }
        } else {
            // Every other request code goes to callbackManager when it is non-null, while a
            // cancelled 101 result is dropped.
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val frag = supportFragmentManager.findFragmentById(R.id.main_frame)
        // When the fragment is showing it decides how back is handled, and the default back
        // behaviour runs only if main_frame holds something else.
        if (frag is EditProfileFragment) {
            frag.onBackPressed()
        }
        else super.onBackPressed()
    }

    /**
     * Profile fields passed to EditProfileViewModel.submitData, where only bio may be null.
     */
    data class EditProfileData(
        val id: String,
        val nickname: String,
        val job: String,
        val twitter: String,
        val facebook: String,
        val instagram: String,
        val website: String,
        val bio: String?
    )
}
