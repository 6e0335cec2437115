/*
 * The three states an Email's type field can hold.
 */
package jp.alvotra.ichiba.presentation.menu.data.entity

/**
 * メールタイプ
 * (認証済み,未認証,なし)
 */
enum class EmailType {
    AUTHORIZED,
    UNAUTHORIZED,
    NONE
}
