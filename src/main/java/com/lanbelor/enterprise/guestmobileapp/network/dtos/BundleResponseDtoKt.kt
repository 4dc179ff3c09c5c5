/*
 * Sets the JVM class name for this top-level mapper, which copies benefits from
 * CartBundleBenefitsDto into the domain CartBundleBenefits.
 */
@file:JvmName("BundleResponseDtoKt")

package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.CartBundleBenefits

fun CartBundleBenefitsDto.toCartBundleBenefits() = CartBundleBenefits(benefits)
