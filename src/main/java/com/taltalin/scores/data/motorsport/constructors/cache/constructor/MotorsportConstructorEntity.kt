package com.taltalin.scores.data.motorsport.constructors.cache.constructor

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.motorsport.constructors.api.response.MotorsportConstructorResponse

@Entity(tableName = "formula_one_constructor")
data class MotorsportConstructorEntity(
        @PrimaryKey(autoGenerate = true)
        val id: Long,
        val name: String?,
        val color: String?,
        val context: Int?,
        val category: Int?,
        val textColor: String?
) {
    companion object {
        fun createConstructor(context: Int, category: Int?, response: MotorsportConstructorResponse?): MotorsportConstructorEntity {
            // Id 0 lets Room assign a fresh key on insert. A missing name or color becomes an
            // empty string, and textColor defaults to black, "#000000".
            return MotorsportConstructorEntity(0,
                    response?.name ?: "",
                    response?.color ?: "",
                    context, category,
                    response?.textColor ?: "#000000"
            )
        }
    }
}
