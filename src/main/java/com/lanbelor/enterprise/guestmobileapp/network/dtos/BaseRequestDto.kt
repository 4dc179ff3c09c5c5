/*
 * Empty open base type that request DTOs can extend.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

open class BaseRequestDto
