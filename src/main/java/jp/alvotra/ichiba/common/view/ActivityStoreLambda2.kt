/*
 * Wraps an activity as a no-argument function returning its ViewModelStore, looked up at each call
 * rather than at construction.
 */
package jp.alvotra.ichiba.common.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityStoreLambda2(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
