/*
 * Binds the edit form to EditProfileViewModel and reacts to its LiveData events. The fields are
 * filled from CommonHelper.userInfo once the view model reports the profile loaded. formFilled is
 * kept in the saved state, so a later load does not overwrite the fields. The icon view and the
 * picked icon URI live on EditProfileActivity. The save path reads them to decide between
 * uploading the image first and submitting the form straight away.
 */
package jp.alvotra.ichiba.presentation.main.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.databinding.FragmentEditProfileBinding

/**
 * プロフィール編集: the user's name, id, job, links and bio, plus the icon. Save uploads a newly
 * picked icon first, then the profile; the activity closes with RESULT_OK once both are done.
 */
class EditProfileFragment : Fragment() {
    private val viewModel: EditProfileViewModel by viewModels()
    private lateinit var binding: FragmentEditProfileBinding
    /**
     * Becomes true after the first profile load and stays true across recreation through the saved
     * state.
     */
    private var formFilled = false

    /**
     * Null when the fragment sits in another activity or is detached; the save then skips the icon
     * upload and submits the form only.
     */
    private val editActivity get() = activity as? EditProfileActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity starts the image picker below, so the picked image comes back to it and not
        // to this fragment.
        editActivity?.iconImg = binding.icon
        // There is no bundle on first creation, so this starts false and getUser runs at the end
        // of this method.
        formFilled = savedInstanceState?.getBoolean("formFilled") == true
        // Off until a field changes; after that, text changes turn it on only while the name is
        // not blank.
        binding.saveButton.isEnabled = false
        listOf(binding.name, binding.id, binding.job, binding.twitter, binding.facebook, binding.instagram, binding.url, binding.bio)
            .forEach { it.doAfterTextChanged { enableSaveButton() } }

        viewModel.onProgress.observe(viewLifecycleOwner) { progress ->
            val base = activity as? BaseActivity
            if (progress == true) base?.showLoading() else base?.dismissLoading()
        }
        viewModel.onProfileDataReceived.observe(viewLifecycleOwner) { received ->
            if (received != true) return@observe
            // First load fills the fields. A later load keeps the current text and only redraws
            // the icon from userInfo, unless a newly picked icon is still waiting to be uploaded.
            if (!formFilled) {
                fillForm()
            } else if (editActivity?.isIconUriUpdated != true) {
                CommonHelper.userInfo?.let { GlideHelper.setCircleImage(binding.icon, it.imageFullPath, R.mipmap.ic_default_user, true, null) }
            }
            formFilled = true
        }
        // A re-login request is answered by loading the user again.
        viewModel.onRequireReLogin.observe(viewLifecycleOwner) { if (it == true) viewModel.getUser() }
        viewModel.toChangeIcon.observe(viewLifecycleOwner) { change ->
            if (change != true) return@observe
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }
            // Started on the host activity, so its onActivityResult gets the picked image.
            activity?.startActivityForResult(intent, 101)
        }
        viewModel.toSave.observe(viewLifecycleOwner) { save ->
            if (save != true) return@observe
            val iconUri = editActivity?.iconUri
            // A newly picked icon is uploaded first, and onPostImgSuccess then submits the form;
            // without a new icon the form is submitted at once.
            if (editActivity?.isIconUriUpdated == true && iconUri != null) {
                viewModel.postImg(iconUri)
            } else {
                viewModel.submitData(formData())
            }
        }
        viewModel.onPostImgSuccess.observe(viewLifecycleOwner) { ok ->
            if (ok != true) return@observe
            // Cleared so that a second save after a failed submit does not upload the same icon
            // again.
            editActivity?.isIconUriUpdated = false
            viewModel.submitData(formData())
        }
        viewModel.onPostImgError.observe(viewLifecycleOwner) { failed ->
            if (failed == true) (activity as? BaseActivity)?.showMessage(getString(R.string.get_data_failure))
        }
        viewModel.onSubmitServerDefinedError.observe(viewLifecycleOwner) { message ->
            binding.idErrorMessage.text = message
            // The server's error for the id field shows under that field and hides again when the
            // message is null or empty.
            binding.idErrorMessage.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.onSubmitError.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) (activity as? BaseActivity)?.showMessage(message)
        }
        viewModel.onSubmitSuccessUserData.observe(viewLifecycleOwner) { user ->
            if (user == null) return@observe
            // The account tab and the supporter profile show CommonHelper.userInfo on this result
            // (AccountFragment.updateInfo; SupporterActivity wants a result intent): it takes the
            // saved profile and icon first.
            ApiHelper.getUser(requireActivity().application) { saved, _ ->
                if (saved != null) CommonHelper.userInfo = saved
                // Set once getUser answers, whether or not it succeeded; userInfo keeps its old
                // value when saved is null.
                activity?.setResult(Activity.RESULT_OK, Intent())
                activity?.finish()
            }
        }
        // Skipped when the fields were already filled before recreation.
        if (!formFilled) viewModel.getUser()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The same key is read back in onViewCreated.
        outState.putBoolean("formFilled", formFilled)
    }

    private fun fillForm() {
        val user = CommonHelper.userInfo ?: return
        binding.name.setText(user.name)
        binding.id.setText(user.slug)
        binding.job.setText(user.job)
        binding.twitter.setText(user.twitter)
        binding.facebook.setText(user.facebook)
        binding.instagram.setText(user.instagram)
        binding.url.setText(user.website)
        binding.bio.setText(user.bio)
        GlideHelper.setCircleImage(binding.icon, user.imageFullPath, R.mipmap.ic_default_user, true, null)
        // The setText calls above fire the text listeners and can turn the button on; a freshly
        // filled form has nothing to save.
        binding.saveButton.isEnabled = false
    }

    /**
     * Arguments are positional, with id before name. Job and bio are not trimmed, so their spaces
     * and line breaks are sent as typed.
     */
    private fun formData() = EditProfileActivity.EditProfileData(
        binding.id.text.toString().trim(),
        binding.name.text.toString().trim(),
        binding.job.text.toString(),
        binding.twitter.text.toString().trim(),
        binding.facebook.text.toString().trim(),
        binding.instagram.text.toString().trim(),
        binding.url.text.toString().trim(),
        binding.bio.text.toString()
    )

    /** Something changed (text or a newly picked icon): saving is possible. */
    fun enableSaveButton() {
        // May be called from outside before onCreateView has set the binding; the check prevents
        // the lateinit exception. A name of spaces only keeps the button off.
        if (this::binding.isInitialized) binding.saveButton.isEnabled = binding.name.text.isNotBlank()
    }

    /** Back leaves the screen without saving. */
    fun onBackPressed() {
        activity?.finish()
    }
}
