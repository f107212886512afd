/*
 * Room result that pairs a driver row with the constructor rows whose constructorId matches the
 * driver's, loaded by a separate query.
 */
package com.taltalin.scores.data.motorsport.drivers.cache.driver

import androidx.room.Embedded
import androidx.room.Relation
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.MotorsportConstructorEntity

data class DriverWithConstructor(
    @Embedded
    var driver: MotorsportDriverEntity?,

    @Relation(parentColumn = "constructorId", entityColumn = "constructorId")
    var constructor: Set<MotorsportConstructorEntity>?
)
