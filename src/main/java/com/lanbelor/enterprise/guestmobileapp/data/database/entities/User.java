/*
 * Holds a user's id, name, and creation and update timestamp strings.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities;

/**
 * User POJO.
 */
class User {
    public Long id;

    private String name;

    public String createdAt;

    public String updatedAt;
}
