/*
 * Converts between JSON strings and objects of a given class with Moshi, building a new
 * Kotlin-aware Moshi on every call. I/O failures are rethrown as IllegalArgumentException.
 */
package com.taltalin.scores.utils.typeConverter

import com.squareup.moshi.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import java.io.IOException

class ObjectTypeConverter {
    companion object {
        fun <T> jsonStringToObject(json: String, clazz: Class<T>): T {
            try {
                // A JSON literal null makes fromJson return null, which the !! turns into a
                // NullPointerException instead.
                return initializeMoshi().adapter<T>(clazz).fromJson(json)!!
            } catch (e: IOException) {
                throw IllegalArgumentException("Could not deserialize: json into class: $clazz")
            }
        }

        fun <T> objectToJson(instance: T, clazz: Class<T>): String {
            try {
                return initializeMoshi().adapter<T>(clazz).toJson(instance)
            } catch (e: IOException) {
                throw IllegalArgumentException("Could not serialize: class into json: $clazz")
            }
        }

        private fun initializeMoshi(): Moshi {
            return Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
        }
    }
}
