/*
 * Empty model with no fields, so it carries no response data.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

public class ChangePasswordResponseModel {
}
