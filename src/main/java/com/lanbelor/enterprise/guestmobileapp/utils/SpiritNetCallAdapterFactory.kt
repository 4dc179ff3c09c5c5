/*
 * Tells Retrofit which service methods return SpiritNetCall and builds an adapter for each of
 * them, passing the shared logger along. Returning null for any other type lets Retrofit try its
 * other factories.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.CallAdapter
import retrofit2.Retrofit

class SpiritNetCallAdapterFactory(private val logger: ILogger) : CallAdapter.Factory() {


    override fun get(returnType: Type?, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (returnType == null) return null
        val callbackType: CallAdapter<*, *>? = try {
            // A return type without type arguments, such as a plain class, fails this cast, and
            // the catch below turns that into null.
            val parametrisedType = returnType as ParameterizedType
            if (parametrisedType.rawType != SpiritNetCall::class.java) {
                null
            } else {
                // For SpiritNetCall<User>, the response type is User, which Retrofit then uses to
                // pick the body converter.
                val responseType: Type = parametrisedType.actualTypeArguments[0]
                SpiritNetCallAdapter<Any>(logger, responseType)
            }
        } catch (e: ClassCastException) {
            null
        }

        return callbackType
    }

    companion object {

        @JvmStatic
        fun create(logger: ILogger): SpiritNetCallAdapterFactory {
            return SpiritNetCallAdapterFactory(logger)
        }
    }
}
