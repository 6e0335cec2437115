/*
 * Singleton no-argument function that builds a new ImportantNotificationsViewModelFactory over a
 * new ImportantNotificationsRepository on every call, so nothing is shared between calls.
 */
package jp.alvotra.ichiba.common.view

import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.common.ImportantNotificationsRepository
import jp.alvotra.ichiba.common.ImportantNotificationsViewModelFactory
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ImportantNotificationsFactoryLambda : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    return ImportantNotificationsViewModelFactory(ImportantNotificationsRepository())
  }
}
