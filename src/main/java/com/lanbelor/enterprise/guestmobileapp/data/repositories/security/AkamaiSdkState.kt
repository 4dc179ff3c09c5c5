/*
 * States of Akamai SDK initialization, emitted by the security provider's flow.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.security

enum class AkamaiSdkState {
    IDLE,
    SUCCESS,
    FAILED,
    TIMEOUT
}
