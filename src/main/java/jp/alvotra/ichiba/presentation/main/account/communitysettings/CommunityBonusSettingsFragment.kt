/*
 * Lets a user edit a community's bonus budget limit and bonus start and end dates, and saves them
 * through CommunityBonusSettingsViewModel. The distributed count is also shown, but it is never
 * saved or checked for changes. Values arrive as fragment arguments, with dates as year-month-day
 * strings joined by "-". They are shown as comma-grouped numbers and as dates built from
 * basic_date_format, and later code reads those dates back by splitting on "/". The underscore
 * fields hold the last-saved baseline: the save-success observer overwrites them, and
 * isInputsChanged compares them with the screen to decide whether leaving needs a discard
 * confirmation. onCreateView must run before onActivityCreated, which builds the view model and
 * starts observing.
 */
package jp.alvotra.ichiba.presentation.main.account.communitysettings

import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.common.view.CalendarDatePicker
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.databinding.FragmentCommunityBonusSettingsBinding
import java.util.Calendar

class CommunityBonusSettingsFragment : BaseFragment() {

    companion object {
        const val ARG_COMMUNITY_ID = "ARG_COMMUNITY_ID"
        const val ARG_BONUS_BUDGET_LIMIT = "ARG_BONUS_BUDGET_LIMIT"
        const val ARG_BONUS_DISTRIBUTED_COUNT = "ARG_BONUS_DISTRIBUTED_COUNT"
        const val ARG_BONUS_START_DATE = "ARG_BONUS_START_DATE"
        const val ARG_BONUS_END_DATE = "ARG_BONUS_END_DATE"

        /**
         * Dates may be null for not set; a non-null date that does not split into three parts on
         * "-" is also shown as not set.
         */
        fun newInstance(
            communityId: String,
            bonusBudgetLimit: Int,
            bonusDistributedCount: Int,
            bonusStartDate: String?,
            bonusEndDate: String?
        ): CommunityBonusSettingsFragment =
            CommunityBonusSettingsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_COMMUNITY_ID, communityId)
                    putInt(ARG_BONUS_BUDGET_LIMIT, bonusBudgetLimit)
                    putInt(ARG_BONUS_DISTRIBUTED_COUNT, bonusDistributedCount)
                    putString(ARG_BONUS_START_DATE, bonusStartDate)
                    putString(ARG_BONUS_END_DATE, bonusEndDate)
                }
            }
    }

    /**
     * Each picker gets one of these tags, and the picker callback returns it to decide which field
     * to fill; it is also the fragment-manager tag.
     */
    private val CALENDAR_TAG_BONUS_START = "CALENDAR_TAG_BONUS_START"
    private val CALENDAR_TAG_BONUS_END = "CALENDAR_TAG_BONUS_END"

    override var isBackToolbar = false

    private lateinit var binding: FragmentCommunityBonusSettingsBinding
    private lateinit var viewModel: CommunityBonusSettingsViewModel

    /**
     * Start as the argument values and are replaced after each successful save, so they always
     * mean the last known saved state.
     */
    private lateinit var _communityId: String
    private var _bonusBudgetLimit = 0
    private var _bonusDistributedCount = 0
    private var _bonusStartDate: String? = null
    private var _bonusEndDate: String? = null

    /**
     * Nine digits keep any typed value below Int's maximum, so toIntOrNull cannot overflow on a
     * full field.
     */
    private val MAX_LENGTH_BONUS_BUDGET_LIMIT = 9
    /**
     * Adds one comma per full group of three digits, less one when the digits split evenly. For
     * example, 9 gives 3 groups with remainder 0, so 9 + 2 = 11, the length of "999,999,999"; 7
     * gives 2 with remainder 1, so 9, the length of "9,999,999".
     */
    private val MAX_LENGTH_BONUS_BUDGET_LIMIT_WITH_COMMA by lazy {
        val sup = MAX_LENGTH_BONUS_BUDGET_LIMIT / 3
        val mod = MAX_LENGTH_BONUS_BUDGET_LIMIT % 3
        MAX_LENGTH_BONUS_BUDGET_LIMIT + if (mod == 0) sup - 1 else sup
    }

    /**
     * A missing date is kept as the not_set text itself in the TextView, so a date counts as set
     * whenever the text differs from that string.
     */
    private fun isSetBonusStartDate(): Boolean =
        binding.bonusStartDate.text != IchibaApplication.appContext.getString(R.string.not_set)

    private fun isSetBonusEndDate(): Boolean =
        binding.bonusEndDate.text != IchibaApplication.appContext.getString(R.string.not_set)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit community id is only assigned when the key is present, so the fragment must
        // be built through newInstance before save can read it.
        arguments?.let { args ->
            args.getString(ARG_COMMUNITY_ID)?.let { _communityId = it }
            _bonusBudgetLimit = args.getInt(ARG_BONUS_BUDGET_LIMIT)
            _bonusDistributedCount = args.getInt(ARG_BONUS_DISTRIBUTED_COUNT)
            _bonusStartDate = args.getString(ARG_BONUS_START_DATE)
            _bonusEndDate = args.getString(ARG_BONUS_END_DATE)
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.title =
                IchibaApplication.appContext.getString(R.string.community_bonus_settings)
        }

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_community_bonus_settings,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner

        // The budget starts in comma-grouped form because the field is not yet focused; the focus
        // listener switches between this form and plain digits.
        binding.bonusBudgetLimit.setText(CommonHelper.delimitNumber(_bonusBudgetLimit))
        binding.bonusDistributedCount.setText(CommonHelper.delimitNumber(_bonusDistributedCount))
        // formatDate returns null for a missing or malformed date, which falls back to the not_set
        // text that isSetBonusStartDate and isSetBonusEndDate test.
        binding.bonusStartDate.text = formatDate(_bonusStartDate)
            ?: IchibaApplication.appContext.getString(R.string.not_set)
        binding.bonusEndDate.text = formatDate(_bonusEndDate)
            ?: IchibaApplication.appContext.getString(R.string.not_set)
        // With no transformation method, the field shows its characters exactly as stored.
        binding.bonusBudgetLimit.transformationMethod = null

        setListeners()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Needs the fragment's view, which exists only after onCreateView has run.
        setBackKeyAction()

        activity?.let { activity ->
            val communitySettingsRepository = CommunitySettingsRepository()
            // Created here rather than earlier, so the save menu and the observers must not be
            // used before this point.
            viewModel =
                CommunityBonusSettingsViewModelFactory(activity.application, communitySettingsRepository).create(
                    CommunityBonusSettingsViewModel::class.java
                )

            observeViewModel()
        }
    }

    override fun onResume() {
        super.onResume()

        AnalyticsHelper.sendCurrentScreen("CommunityBonusSettingsFragment")
    }

    /**
     * The save item sends the edited values. Every other item, including the toolbar's up button,
     * goes through the same back handling as the hardware key, which always reports the event as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                baseActivity?.hideSoftKeyboard()

                // Commas are stripped and an empty field becomes 0, so "12,345" sends 12345. Dates
                // go back to the argument form, with "/" turned into "-", or null when they still
                // show not_set.
                viewModel.saveSettings(
                    _communityId,
                    binding.bonusBudgetLimit.text.toString().replace(",", "").toIntOrNull() ?: 0,
                    if (isSetBonusStartDate()) binding.bonusStartDate.text.toString()
                        .replace("/", "-") else null,
                    if (isSetBonusEndDate()) binding.bonusEndDate.text.toString()
                        .replace("/", "-") else null
                )

                return true
            }
        }

        return onBackPressed()
    }

    private fun setListeners() {

        // While the budget field has focus, a touch down on the background hides the keyboard and
        // returns false so the touch is not consumed. Any other touch is turned into a click and
        // consumed.
        binding.root.setOnTouchListener { view, motionEvent ->
            if (motionEvent?.actionMasked == MotionEvent.ACTION_DOWN &&
                binding.bonusBudgetLimit.isFocused
            ) {
                baseActivity?.hideSoftKeyboard()

                return@setOnTouchListener false
            }

            view.performClick()

            return@setOnTouchListener true
        }

        // Filters also apply to setText, so each length filter is set before the new text. If the
        // 9-character filter were still active, an unfocused "999,999,999" (11 characters) would
        // be cut short.
        binding.bonusBudgetLimit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.bonusBudgetLimit.filters =
                    arrayOf(InputFilter.LengthFilter(MAX_LENGTH_BONUS_BUDGET_LIMIT))
                binding.bonusBudgetLimit.setText(
                    String.format("%d", binding.bonusBudgetLimit.text.toString().replace(",", "").toIntOrNull() ?: 0)
                )
            } else {
                binding.bonusBudgetLimit.filters =
                    arrayOf(InputFilter.LengthFilter(MAX_LENGTH_BONUS_BUDGET_LIMIT_WITH_COMMA))
                // On losing focus the text is plain digits from the focused state, so it is parsed
                // without stripping commas; an empty field is shown as a delimited 0.
                binding.bonusBudgetLimit.setText(
                    CommonHelper.delimitNumber(
                        binding.bonusBudgetLimit.text.toString().toIntOrNull() ?: 0
                    )
                )
            }
        }

        binding.bonusStartDate.setOnClickListener {
            showDatePicker(CALENDAR_TAG_BONUS_START)
        }

        binding.bonusEndDate.setOnClickListener {
            showDatePicker(CALENDAR_TAG_BONUS_END)
        }
    }

    private fun setBackKeyAction() {
        // The root view must be focusable and focused to receive key events through its listener.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // Only the press of the back key is handled; the release falls through and
                    // returns false.
                    when (event.action) {
                        KeyEvent.ACTION_DOWN -> {
                            return@setOnKeyListener onBackPressed()
                        }
                    }
                }
            }
            return@setOnKeyListener false
        }
    }

    private fun observeViewModel() {
        viewModel.showLoading.observe(viewLifecycleOwner, Observer { showLoading ->
            if (showLoading) {
                baseActivity?.let {
                    (it as ProgressBarActivity).showLoading()
                }
            } else {
                baseActivity?.dismissLoading()
            }
        })

        viewModel.saveSettingsResult.observe(viewLifecycleOwner, Observer { success ->
            if (success) {
                // Stores the saved values in the same forms the arguments use, so isInputsChanged
                // reports no change and back navigation no longer asks for confirmation.
                _bonusBudgetLimit = binding.bonusBudgetLimit.text.toString().replace(",", "").toIntOrNull() ?: 0
                _bonusStartDate =
                    if (isSetBonusStartDate()) binding.bonusStartDate.text.toString().replace("/", "-") else null
                _bonusEndDate =
                    if (isSetBonusEndDate()) binding.bonusEndDate.text.toString().replace("/", "-") else null

                AlertDialog.Builder(requireContext())
                    .setTitle(IchibaApplication.appContext.getString(R.string.community_settings_save_success_title))
                    .setMessage(IchibaApplication.appContext.getString(R.string.community_settings_save_success_desc))
                    .setPositiveButton(
                        R.string.btn_ok
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        })

        // Shows every error message the view model posts in a single-button dialog.
        viewModel.sendingErrorMessage.observe(viewLifecycleOwner, Observer { message ->
            AlertDialog.Builder(requireContext())
                .setTitle(IchibaApplication.appContext.getString(R.string.community_settings_save_failure_title))
                .setMessage(message)
                .setPositiveButton(
                    R.string.btn_ok
                ) { dialog, _ ->
                    dialog?.dismiss()
                }
                .show()
        })
    }

    private fun showDatePicker(tag: String) {
        activity?.let { activity ->

            baseActivity?.hideSoftKeyboard()

            // Earliest selectable day is today, except that the end picker uses the start date
            // when one is set. The initial selection is the field's current date, or now if unset.
            var min = Calendar.getInstance()
            val now = Calendar.getInstance()
            var date = now

            if (tag == CALENDAR_TAG_BONUS_START) {
                if (isSetBonusStartDate()) {
                    date = createCalendar(binding.bonusStartDate.text.toString()) ?: now
                }
            } else if (tag == CALENDAR_TAG_BONUS_END) {
                if (isSetBonusStartDate()) {
                    min = createCalendar(binding.bonusStartDate.text.toString()) ?: min
                }

                if (isSetBonusEndDate()) {
                    date = createCalendar(binding.bonusEndDate.text.toString()) ?: now
                }
            } else {
                // An unknown tag opens no picker.
                return
            }

            val calendarDatePicker = CalendarDatePicker(
                activity,
                date,
                min,
                tag
            ) { tagStr, year, month, dayOfMonth ->

                val date =
                    String.format(
                        IchibaApplication.appContext.getString(R.string.basic_date_format),
                        year,
                        month,
                        dayOfMonth
                    )

                if (tagStr == CALENDAR_TAG_BONUS_START) {
                    binding.bonusStartDate.text = date

                    // 開始日より終了日が近ければ、終了日を開始日に合わせる
                    if (!isSetBonusEndDate()) {
                        binding.bonusEndDate.text = date
                    } else {
                        // Both dates become year digits followed by a two-digit month and day, so
                        // a string comparison follows calendar order when the years have the same
                        // number of digits. For example, month 3 day 5 gives ...0305, which sorts
                        // before month 12 day 1, ...1201.
                        val dateStart = String.format("%d%02d%02d", year, month, dayOfMonth)
                        val dateEnds: List<Int> = binding.bonusEndDate.text.split("/").map { it.toInt() }
                        val endYear = dateEnds.getOrNull(0)
                        val endMonth = dateEnds.getOrNull(1)
                        val endDay = dateEnds.getOrNull(2)
                        if (endYear != null && endMonth != null && endDay != null) {
                            val dateEnd = String.format("%d%02d%02d", endYear, endMonth, endDay)
                            if (dateStart.compareTo(dateEnd) > 0) {
                                binding.bonusEndDate.text = date
                            }
                        }
                    }

                } else if (tagStr == CALENDAR_TAG_BONUS_END) {
                    // Picking an end date never moves the start date; the end picker is opened
                    // with the start date as its minimum instead.
                    binding.bonusEndDate.text = date
                }
            }

            calendarDatePicker.show(activity.supportFragmentManager, tag)
        }
    }

    /**
     * Splits "Y-M-D" on "-" and formats the three numbers with basic_date_format. Null input, or
     * any part count other than three, yields null.
     */
    private fun formatDate(dateString: String?): String? {
        var date: String? = null
        dateString?.let {
            val dateParts = dateString.split("-")
            if (dateParts.size == 3) {
                val dateItems: List<Int> = dateParts.map { it.toInt() }
                date = String.format(
                    IchibaApplication.appContext.getString(R.string.basic_date_format),
                    dateItems[0],
                    dateItems[1],
                    dateItems[2]
                )
            }
        }

        return date
    }

    /**
     * Reads a displayed date by splitting on "/" and subtracts one from the month because Calendar
     * months start at zero: "Y/3/5" becomes set(Y, 2, 5). The time of day stays as now. Fewer than
     * three parts yields null, and callers fall back to now or today.
     */
    private fun createCalendar(dateString: String): Calendar? {
        val dateItems: List<Int> = dateString.split("/").map { it.toInt() }
        val y = dateItems.getOrNull(0)
        val m = dateItems.getOrNull(1)
        val d = dateItems.getOrNull(2)

        if (y != null && m != null && d != null) {
            return Calendar.getInstance().apply {
                set(y, m - 1, d)
            }
        } else {
            return null
        }
    }

    private fun onBackPressed(): Boolean {
        if (isInputsChanged()) {
            // Unsaved edits require confirmation. The dialog cannot be dismissed by touching
            // outside it, and only the revocation button leaves the screen.
            AlertDialog.Builder(requireContext())
                .setMessage(IchibaApplication.appContext.getString(R.string.revocation_conf))
                .setCancelable(false)
                .setNegativeButton(IchibaApplication.appContext.getString(R.string.btn_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(IchibaApplication.appContext.getString(R.string.revocation)) { dialog, _ ->
                    dialog.dismiss()
                    activity?.supportFragmentManager?.popBackStack()
                }
                .show()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }

        // Always reports the event as consumed, whether the screen closed or the dialog is
        // waiting.
        return true
    }

    /**
     * Budget values are compared after stripping commas. A date counts as changed if it went from
     * unset to set, or if its digits differ once "-" and "/" are removed. For example, baseline
     * "Y-03-05" and displayed "Y/03/05" both reduce to "Y0305" and count as unchanged. A saved
     * date now showing not_set also counts as changed, because that text does not match the stored
     * digits.
     */
    private fun isInputsChanged(): Boolean {
        return _bonusBudgetLimit != (binding.bonusBudgetLimit.text.toString().replace(",", "").toIntOrNull() ?: 0) ||
                (_bonusStartDate == null && isSetBonusStartDate() || _bonusStartDate != null && _bonusStartDate?.replace("-", "") != binding.bonusStartDate.text.toString().replace("/", ""))
                || (_bonusEndDate == null && isSetBonusEndDate() || _bonusEndDate != null && _bonusEndDate?.replace("-", "") != binding.bonusEndDate.text.toString().replace("/", ""))
    }
}
