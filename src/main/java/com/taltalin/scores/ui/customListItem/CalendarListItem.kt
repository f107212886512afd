/*
 * A field-less list item that marks the calendar row by its type.
 */
package com.taltalin.scores.ui.customListItem

class CalendarListItem : CustomListItem() {
    override val id: Long?
        get() = 0L
    override val type: Int
        get() = TYPE_CALENDAR
}
