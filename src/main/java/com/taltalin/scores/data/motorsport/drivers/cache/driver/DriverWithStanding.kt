/*
 * Room result for getDriverStandings: each driver row plus its standing rows matched on id to
 * driverId, and its constructor rows matched on constructorId; Room fills both sets with extra
 * queries, which is why the DAO method is a @Transaction.
 */
package com.taltalin.scores.data.motorsport.drivers.cache.driver

import androidx.room.Embedded
import androidx.room.Relation
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.MotorsportConstructorEntity
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.MotorsportDriverStandingEntity

data class DriverWithStanding(
    @Embedded
    var driver: MotorsportDriverEntity?,

    @Relation(parentColumn = "id", entityColumn = "driverId")
    var driverStanding: Set<MotorsportDriverStandingEntity>?,

    @Relation(parentColumn = "constructorId", entityColumn = "constructorId")
    var constructor: Set<MotorsportConstructorEntity>
)
