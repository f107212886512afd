/*
 * Room entity for a cached driver, built from API responses by companion factories. They turn
 * missing names and nationalities into empty strings and a missing constructor id into 0. They
 * also derive a short name from the second word of the driver's name.
 */
package com.taltalin.scores.data.motorsport.drivers.cache.driver

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.motorsport.drivers.api.response.MotorsportDriverResponse

@Entity(tableName = "motorsport_drivers")
class MotorsportDriverEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long,

    @ColumnInfo(name = "constructorId")
    val constructorId: Long,

    @ColumnInfo(name = "name")
    val name: String?,

    @ColumnInfo(name = "nationality")
    val nationality: String?,

    @ColumnInfo(name = "context")
    val context: Int?,

    @ColumnInfo(name = "category")
    val category: Int?,

    @ColumnInfo(name = "shortName")
    val shortName: String
) {
    companion object {
        /*
        Driver short name should be 3 characters derived from their second name
        (second half of the string after split)
        */
        private fun getDriverShortName(driverName: String): String {
            // "Lewis Hamilton" gives "Ham"; "Max Emilian Verstappen" gives "Emi" because only
            // index 1 is used; a second part such as "Li" gives just "Li"; a name without a space
            // gives "".
            return if (driverName.contains(" ")) {
                val driverNames = driverName.split(" ")
                if (driverNames.size >= 2) {
                    driverNames[1].take(3)
                } else {
                    ""
                }
            } else ""
        }

        fun createDriver(
            context: Int?,
            category: Int?,
            constructorId: Long?,
            response: MotorsportDriverResponse?
        ): MotorsportDriverEntity {
            // A null response still yields an entity with empty name, nationality and short name;
            // a null constructor id becomes 0.
            val constId = constructorId ?: 0L
            val driverName = response?.name ?: ""
            val driverNationality = response?.nationality ?: ""
            val driverResponseName = response?.name ?: ""
            val shortName = getDriverShortName(driverResponseName)
            return MotorsportDriverEntity(
                0, constId, driverName, driverNationality, context, category, shortName
            )
        }

        fun createFormulaOneDrivers(
            context: Int?,
            category: Int?,
            constructorId: Long,
            response: List<MotorsportDriverResponse>?
        ): List<MotorsportDriverEntity> {
            // Returns an empty list for a null or empty response; every entity shares the given
            // constructorId, context and category.
            val list = ArrayList<MotorsportDriverEntity>()

            response?.forEach {
                val driverName = it.name ?: ""
                val driverNationality = it.nationality ?: ""
                val driverResponseName = it.name ?: ""
                val shortName = getDriverShortName(driverResponseName)
                list.add(
                    MotorsportDriverEntity(
                        0, constructorId, driverName, driverNationality,
                        context, category, shortName
                    )
                )
            }
            return list
        }

    }
}
