/*
 * A Retrofit call adapter that wraps each service method's Call in a SpiritNetCall and reports the
 * body type the factory extracted.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

class SpiritNetCallAdapter<R>(
    private val logger: ILogger, private val responseType: Type
) : CallAdapter<R, Any> {

    override fun responseType(): Type {
        return this.responseType
    }

    override fun adapt(call: Call<R>): Any {
        return SpiritNetCall<R>(this.logger, call)
    }
}
