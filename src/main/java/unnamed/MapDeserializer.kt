package unnamed

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class MapDeserializer : JsonDeserializer<Map<String, Any>> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Map<String, Any> {

        val map = mutableMapOf<String, Any>()

        // Null input yields an empty map; a non-object element makes asJsonObject throw.
        val jsonObject: JsonObject = json?.asJsonObject ?: return map

        jsonObject.entrySet().forEach {

            // asInt truncates fractions and overflows large values; e.g. 2.7 becomes 2.
            // Non-numeric values stay JsonElement.
            val value = if (it.value.isJsonPrimitive && it.value.asJsonPrimitive.isNumber)
            // If the value is a JSON primitive and a number, convert it to Int
                it.value.asInt
            else
                it.value

            // Add the key-value pair to the map
            map[it.key] = value
        }

        return map
    }
}
