/*
 * Checks user-entered text fields and turns each failed rule into a message string read from app
 * resources. Most checks return a ValidateResult: either Valid, or Invalid carrying the resolved
 * text, which callers can show as is; validateInput and validateUrl return plain Booleans. Each
 * function holds no state and tests its rules in a fixed order, so the first rule that fails
 * decides the message. The context parameters are never read, because every message is resolved
 * through IchibaApplication.appContext.
 */
package jp.alvotra.ichiba.common.helper

import android.content.Context
import android.webkit.URLUtil
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R

class ValidationHelper {
    /**
     * Invalid holds the message text already resolved, not a resource id.
     */
    sealed class ValidateResult {
        object Valid : ValidateResult()
        data class Invalid(val reason: String) : ValidateResult()
    }

    companion object {
        /**
         * True only when value is non-null and has at least one non-whitespace character, so both
         * null and "  " give false.
         */
        fun validateInput(value: String?) =
            !(value.isNullOrBlank())

        fun validateChannelName(value: String?, context: Context): ValidateResult =
            when {
                // The blank check comes first, which also smart-casts value to non-null for the
                // length check below; 20 characters pass and 21 fail.
                value.isNullOrBlank() -> {
                    val text = IchibaApplication.appContext.getString(R.string.create_channel_not_input_channel_name)
                    ValidateResult.Invalid(text)
                }
                (value.length > 20) -> {
                    val text =
                        IchibaApplication.appContext.getString(R.string.channel_name_is_up_to_20_character)
                    ValidateResult.Invalid(text)
                }
                else -> ValidateResult.Valid
            }

        fun validateName(value: String?, context: Context): ValidateResult =
            when {
                // Length counts UTF-16 chars, and 50 is passed as the format argument of the limit
                // message.
                value.isNullOrBlank() -> {
                    val text = IchibaApplication.appContext.getString(R.string.name_not_input)
                    ValidateResult.Invalid(text)
                }
                (value.length > 50) -> {
                    val text = IchibaApplication.appContext.getString(R.string.name_character_limit, 50)
                    ValidateResult.Invalid(text)
                }
                else -> ValidateResult.Valid
            }

        fun validateJob(value: String?, context: Context): ValidateResult =
            when {
                // Elvis binds tighter than ">", so this reads as (length or 0) > 50; null and
                // empty both pass, which makes the job field optional.
                value?.length ?: 0 > 50 -> {
                    val text = IchibaApplication.appContext.getString(R.string.job_character_limit, 50)
                    ValidateResult.Invalid(text)
                }
                else -> ValidateResult.Valid
            }

        fun validateId(value: String?, context: Context): ValidateResult {
            // An id must start with an ASCII letter, then use only letters, digits, "_" or "-":
            // "a_1" passes, while "1abc" and "ab.c" get the format error. The order of checks is
            // blank, then length over 50, then pattern.
            val idPattern = "^[a-zA-Z][0-9a-zA-Z_-]*$".toRegex()
            return when {
                value.isNullOrBlank() -> {
                    val text = IchibaApplication.appContext.getString(R.string.id_not_input)
                    ValidateResult.Invalid(text)
                }
                (value.length > 50) -> {
                    val text = IchibaApplication.appContext.getString(R.string.id_character_limit, 50)
                    ValidateResult.Invalid(text)
                }
                !(idPattern.matches(value)) -> {
                    val text = IchibaApplication.appContext.getString(R.string.id_format_error)
                    ValidateResult.Invalid(text)
                }
                else -> ValidateResult.Valid
            }
        }

        fun validateBio(value: String?, context: Context): ValidateResult =
            when {
                // As with the job field, null counts as length 0 and passes; only more than 2000
                // chars fails.
                value?.length ?: 0 > 2000 -> {
                    val text = IchibaApplication.appContext.getString(R.string.bio_character_limit, 2000)
                    ValidateResult.Invalid(text)
                }
                else -> ValidateResult.Valid
            }

        /**
         * Blank or null counts as valid, so the URL is optional; any other text must satisfy
         * URLUtil.isValidUrl.
         */
        fun validateUrl(value: String?): Boolean =
            !validateInput(value) || URLUtil.isValidUrl(value)

        fun validateEmail(value: String?): ValidateResult {
            val emailPattern =
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+".toPattern()
            return when {
                value.isNullOrBlank() -> {
                    val text = IchibaApplication.appContext.getString(R.string.email_not_input)
                    ValidateResult.Invalid(text)
                }
                !(emailPattern.matcher(value).matches()) -> {
                    val text = IchibaApplication.appContext.getString(R.string.email_format_error)
                    ValidateResult.Invalid(text)
                }
                else -> ValidateResult.Valid
            }
        }

        fun validatePassword(value: String?): ValidateResult =
            when {
                value.isNullOrBlank() -> {
                    val text = IchibaApplication.appContext.getString(R.string.password_not_input)
                    ValidateResult.Invalid(text)
                }
                // Both bounds are inclusive, so lengths 6 and 12 pass and 5 or 13 get the range
                // error; six spaces get the not-input message instead, because the blank check
                // runs first.
                value.length in 6..12 -> ValidateResult.Valid
                else -> {
                    val text = IchibaApplication.appContext.getString(R.string.password_range_error)
                    ValidateResult.Invalid(text)
                }
            }

        /**
         * The owner fields take a non-null String and have no blank check, so an empty value
         * passes. A 31-char catchphrase fills the shared template with the catchphrase label and
         * the limit 30.
         */
        fun validateOwnerCatchphrase(value: String, context: Context): ValidateResult =
            when {
                value.length > 30 -> {
                    val argName = IchibaApplication.appContext.getString(R.string.catchphrase)
                    val limitLength = 30
                    val string =
                        IchibaApplication.appContext.getString(R.string.validation_template_owner_profile, argName, limitLength)
                    ValidateResult.Invalid(string)
                }
                else -> ValidateResult.Valid as ValidateResult
            }

        /**
         * The same template is filled with the profile label and the limit 2000.
         */
        fun validateOwnerProfile(value: String, context: Context): ValidateResult =
            when {
                value.length > 2000 -> {
                    val argName = IchibaApplication.appContext.getString(R.string.profile)
                    val limitLength = 2000
                    val string =
                        IchibaApplication.appContext.getString(R.string.validation_template_owner_profile, argName, limitLength)
                    ValidateResult.Invalid(string)
                }
                else -> ValidateResult.Valid
            }

        /**
         * The same template with the message label and the limit 2000.
         */
        fun validateOwnerMessage(value: String, context: Context): ValidateResult =
            when {
                value.length > 2000 -> {
                    val argName = IchibaApplication.appContext.getString(R.string.message)
                    val limitLength = 2000
                    val string =
                        IchibaApplication.appContext.getString(R.string.validation_template_owner_profile, argName, limitLength)
                    ValidateResult.Invalid(string)
                }
                else -> ValidateResult.Valid
            }

        /**
         * The same template with the activity_plan label and the limit 2000.
         */
        fun validateOwnerWish(value: String, context: Context): ValidateResult =
            when {
                value.length > 2000 -> {
                    val argName = IchibaApplication.appContext.getString(R.string.activity_plan)
                    val limitLength = 2000
                    val string =
                        IchibaApplication.appContext.getString(R.string.validation_template_owner_profile, argName, limitLength)
                    ValidateResult.Invalid(string)
                }
                else -> ValidateResult.Valid
            }
    }
}
