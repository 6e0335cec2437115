/*
 * Pairs a nullable email address with its EmailType verification state.
 */
package jp.alvotra.ichiba.presentation.menu.data.entity

data class Email(
    val address: String?,
    val type: EmailType
)
