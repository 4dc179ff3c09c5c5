/*
 * Declares an empty class with no members or behaviour.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities

class CmsEntityExtension
