/*
 * Holds one navigation row's id, optional icon, title and mutable selection flag.
 */
package garredor

import android.graphics.drawable.Drawable

data class NavMenuItem (

    val id: Int,
    val icon: Drawable?,
    val title: String,
    var selected: Boolean = false
)
