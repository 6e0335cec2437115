/*
 * Click listener that runs the func held by its SetLabelOnClickRunnable parent.
 */
package jp.alvotra.ichiba.common.view

import android.view.View

class LabelClickListener(private val parent: SetLabelOnClickRunnable) : View.OnClickListener {
    override fun onClick(v: View?) = parent.func()
}
