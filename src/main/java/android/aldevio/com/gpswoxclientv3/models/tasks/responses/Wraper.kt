/*
 * Turns any object into a string-keyed map through Jackson's ObjectMapper.convertValue, then
 * copies it with toMap.
 */
package android.aldevio.com.gpswoxclientv3.models.tasks.responses

import com.fasterxml.jackson.databind.ObjectMapper

fun Any.wrap(): Map<String, Any>  =
    ObjectMapper().convertValue(this, Map::class.java).toMap() as Map<String, Any>
