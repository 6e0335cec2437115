package jp.alvotra.ichiba.common.view

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Date picker starting at [date] and refusing days before [min]. The callback gets the tag and
 * year, month (1-12) and day.
 */
class CalendarDatePicker(
    private val pickerContext: Context? = null,
    private val date: Calendar = Calendar.getInstance(),
    private val min: Calendar? = null,
    private val pickerTag: String = "",
    private val onDateSet: ((String, Int, Int, Int) -> Unit)? = null,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = DatePickerDialog(
            pickerContext ?: requireContext(),
            { _, year, month, dayOfMonth -> onDateSet?.invoke(pickerTag, year, month + 1, dayOfMonth) },
            date.get(Calendar.YEAR),
            date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH)
        )
        min?.let { dialog.datePicker.minDate = it.timeInMillis }
        return dialog
    }
}
