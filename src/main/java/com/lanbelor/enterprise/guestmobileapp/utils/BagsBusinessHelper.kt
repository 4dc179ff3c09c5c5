package com.lanbelor.enterprise.guestmobileapp.utils

import com.lanbelor.enterprise.guestmobileapp.domain.bags.PassengersItem

/**
 * Method to check if a passenger has any Gold Benefits.
 *
 * @return boolean
 */
fun checkIfPassengerHasGoldBenefits(passenger: PassengersItem?): Boolean {
    if(passenger?.loyalty?.tierType?.uppercase()?.startsWith("G") == true){
        return true
    }
    return false
}

/**
 * Method to check if all passengers have Gold Benefits.
 *
 * @return boolean
 */
fun checkIfAllPassengerHasGoldBenefits(passengers: List<PassengersItem?>?): Boolean {
        if(passengers?.stream()?.filter{
            it?.loyalty?.tierType?.uppercase()?.startsWith("G") ?: false
        }?.count()?.toInt() == passengers?.size){
           return true
        }
    return false
}
/**
 * Method to check if all passengers have Silver Benefits.
 *
 * @return boolean
 */
fun checkIfAllPassengerHasSilverBenefits(passengers: List<PassengersItem?>?): Boolean {
        if(passengers?.stream()?.filter{
                it?.loyalty?.tierType?.uppercase()?.startsWith("S") ?: false
            }?.count()?.toInt() == passengers?.size){
            return true
        }
    return false
}

fun List<PassengersItem?>?.checkIfAnyPassengerIsSaversMember(): Boolean {
    if(this?.any{
            it?.loyalty?.isSaversClub == true
        } == true ){
        return true
    }
    return false
}
/**
 * Method to check if a Passenger has any Military Benefits.
 *
 * @return boolean
 */
fun checkIfPassengerHasMilitaryBenefits(passenger: PassengersItem?): Boolean {
    if(passenger?.isMilitary == true){
        return  true
    }
    return false
}

/**
 * Method to check if all passengers have Military Benefits.
 *
 * @return boolean
 */
fun checkIfAllPassengerHasMilitaryBenefits(passengers: List<PassengersItem?>?): Boolean {
    if(passengers?.stream()?.filter{
            it?.isMilitary  ?: false
        }?.count()?.toInt() == passengers?.size){
        return true
    }
    return false
}
