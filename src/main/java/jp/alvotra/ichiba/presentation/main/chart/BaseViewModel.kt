/*
 * Abstract view model for chart screens: first load, reload, paging, and a cursor-based load
 * tagged with its EventType.
 */
package jp.alvotra.ichiba.presentation.main.chart

import androidx.lifecycle.ViewModel

import jp.alvotra.ichiba.presentation.main.chart.portfolio.EventType

abstract class BaseViewModel : ViewModel() {
    abstract fun init()
    abstract fun reload()
    abstract fun loadMore()
    abstract fun loadData(cursor: String? = null, eventType: EventType = EventType.INIT)
}
