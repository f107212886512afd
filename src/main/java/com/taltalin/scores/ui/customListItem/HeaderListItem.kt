/*
 * Header row with optional, mutable texts that reports id 0 and TYPE_HEADER.
 */
package com.taltalin.scores.ui.customListItem

class HeaderListItem(var headerText: String? = null,
    var subHeaderText: String? = null): CustomListItem() {
    override val id: Long? get() = 0

    override val type: Int get() = TYPE_HEADER

}
