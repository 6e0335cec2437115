/*
 * Names the trigger behind a load: first load, reload, or paging.
 */
package jp.alvotra.ichiba.presentation.main.chart.portfolio

enum class EventType {
    INIT, RELOAD, LOAD_MORE,
}
