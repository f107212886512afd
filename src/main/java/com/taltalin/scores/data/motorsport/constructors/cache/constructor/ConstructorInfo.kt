package com.taltalin.scores.data.motorsport.constructors.cache.constructor

import androidx.room.Embedded
import androidx.room.Relation
import com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.MotorsportConstructorStandingEntity
import com.taltalin.scores.data.motorsport.drivers.cache.driver.MotorsportDriverEntity

/**
 * Data class for equi-joining two or more tables
 */
data class ConstructorInfo(
        @Embedded
        var constructor: MotorsportConstructorEntity?,
        @Relation(parentColumn = "id", entityColumn = "constructor_id")
        var drivers: List<MotorsportDriverEntity>?,
        @Relation(parentColumn = "id", entityColumn = "constructor_id")
        var constructorStanding: Set<MotorsportConstructorStandingEntity>?
)
