/*
 * Room entity with a Long primary key that stores only id and name; createdAt and updatedAt are
 * marked @Ignore and stay out of the table.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
class User {

    @PrimaryKey
    public Long id;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Ignore
    public String createdAt;

    @Ignore
    public String updatedAt;
}
