/*
 * Exposes a HomeFragment's binding through get and set; set throws NullPointerException on null
 * because of !!.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home

import jp.alvotra.ichiba.databinding.FragmentProfileMainBinding

internal class DismissLoadingBinding(private val fragment: HomeFragment) {
    fun get() = fragment.binding

    fun set(value: FragmentProfileMainBinding?) {
        fragment.binding = value!!
    }
}
