package android.aldevio.com.gpswoxclientv3.models.tasks.responses

import com.fasterxml.jackson.databind.ObjectMapper

fun wrap(objectForWrap: Any): Map<String, Any?>  =
    ObjectMapper().convertValue(objectForWrap, Map::class.java).toMap() as Map<String, Any?>
