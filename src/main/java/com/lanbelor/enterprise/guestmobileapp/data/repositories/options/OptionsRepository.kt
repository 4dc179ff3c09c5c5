/*
 * Calls the options data source and wraps each call in a cold Flow that emits Loading first and
 * then one result translated from ApiResult into ObjResult. Fetched data is mapped to domain
 * Options via toOptions, while a successful save emits only true. The request runs only when a
 * collector subscribes, but the debug log runs as soon as the method is called.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.options

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IOptionsDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.options.Options
import com.lanbelor.enterprise.guestmobileapp.domain.options.SaveOptionsRequest
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OptionsRepository(
	private val logger: ILogger,
	private val dispatcher: CoroutineDispatcher,
	private val dataSource: IOptionsDataSource
): IOptionsRepository {

	companion object {
		private const val TAG = "OptionsRepository"
	}


	override fun fetchOptions(userFlow: String): Flow<ObjResult<Options>> {
		logger.d(TAG, "fetchOptions called")
		// flowOn runs the data source call and the mapping on the injected dispatcher; saveOptions
		// has no flowOn, so it runs in the collector's context.
		return flow {
			emit(ObjResult.Loading)
			when (val apiResult = dataSource.fetchOptions(userFlow)) {
				is ApiResult.ConnectionError -> emit(ObjResult.ConnectionError)
				is ApiResult.Error -> emit(ObjResult.Error(apiResult.exception))
				is ApiResult.Success -> emit(ObjResult.Success(apiResult.data!!.toOptions()))
			}
		}.flowOn(dispatcher)
	}

	override fun saveOptions(saveOptionsRequest: SaveOptionsRequest): Flow<ObjResult<Boolean>> {
		logger.d(TAG, "saveOptions called with $saveOptionsRequest")
		return flow {
			emit(ObjResult.Loading)
			// The request is converted with toDto before sending, and on success the response body
			// is not read.
			when (val apiResult = dataSource.saveOptions(saveOptionsRequest.toDto())) {
				ApiResult.ConnectionError -> emit(ObjResult.ConnectionError)
				is ApiResult.Error -> emit(ObjResult.Error(apiResult.exception))
				is ApiResult.Success -> emit(ObjResult.Success(true))
			}
		}
	}
}
