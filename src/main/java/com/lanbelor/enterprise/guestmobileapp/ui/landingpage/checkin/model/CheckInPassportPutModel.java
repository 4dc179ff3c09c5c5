package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

/**
 * The passport sent to replace a stored travel document (PUT .../documents/{travelDocumentKey}):
 * the same body as a new document, whose type code a replacement leaves unset.
 */
public class CheckInPassportPutModel extends CheckInPassportModel {
}
