/*
 * Marks a successful call that returned no usable body, such as a 204.
 */
package com.calvedex.app.datasource_local_transport

class ApiEmptyResponse<T> : HafasLocalTransportApiResponse<T>()
