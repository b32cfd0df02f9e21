// Part of the small working replacement of Cloud Firestore's client (see FirebaseFirestore.kt):
// turns the app's model objects into stored maps and back, by Java reflection over their fields,
// building objects with their no-argument constructors. Whole numbers are stored as Long.
package com.google.firebase.firestore

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Converts between the app's objects and stored maps: encode widens values recursively, while
 * toObject fills a no-argument instance field by field through decode.
 */
internal object ObjectMapper {

    fun encode(value: Any?): Any? = when (value) {
        null, is String, is Boolean -> value
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Number -> value.toDouble()
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associate { it.key.toString() to encode(it.value) }
        is Iterable<*> -> value.map { encode(it) }
        is Array<*> -> value.map { encode(it) }
        else -> fields(value.javaClass).associate { it.name to encode(it.get(value)) }
    }

    /** Fields missing from the map keep the values the constructor gave them. */
    fun <T> toObject(data: Map<*, *>, type: Class<T>): T {
        val constructor = type.getDeclaredConstructor().apply { isAccessible = true }
        val result = constructor.newInstance()
        for (field in fields(type)) {
            if (!data.containsKey(field.name)) continue
            val value = decode(data[field.name], field.genericType)
            if (value != null || !field.type.isPrimitive) field.set(result, value)
        }
        return result
    }

    private fun decode(value: Any?, type: Type): Any? {
        if (value == null) return null
        val raw = rawClass(type)
        return when (raw) {
            Any::class.java -> value
            // Narrows with toInt and no range check, where the public Firestore mapper rejects a
            // Long outside the Int range.
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> (value as Number).toInt()
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> (value as Number).toLong()
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> (value as Number).toDouble()
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> (value as Number).toFloat()
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> value as Boolean
            else -> when {
                raw.isAssignableFrom(ArrayList::class.java) ->
                    (value as List<*>).mapTo(ArrayList()) { decode(it, typeArgument(type, 0)) }
                raw.isAssignableFrom(LinkedHashMap::class.java) ->
                    (value as Map<*, *>).entries.associateTo(LinkedHashMap()) {
                        it.key to decode(it.value, typeArgument(type, 1))
                    }
                raw.isInstance(value) -> value
                value is Map<*, *> -> toObject(value, raw)
                else -> throw IllegalArgumentException("Can't convert ${value.javaClass.name} to ${raw.name}")
            }
        }
    }

    private fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> rawClass(type.rawType)
        is WildcardType -> rawClass(type.upperBounds[0])
        else -> Any::class.java
    }

    private fun typeArgument(type: Type, index: Int): Type =
        (type as? ParameterizedType)?.actualTypeArguments?.getOrNull(index) ?: Any::class.java

    /**
     * Takes every non-static, non-transient declared field, private ones included, up the
     * superclasses; the public Firestore mapper goes by public getters, setters and fields and
     * honours annotations such as Exclude.
     */
    private fun fields(type: Class<*>): List<Field> =
        generateSequence<Class<*>>(type) { it.superclass }
            .takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
            .onEach { it.isAccessible = true }
            .toList()
}
