/*
 * Room entity for one staff account, keyed by userName and exposed only through getters.
 */
package com.prilefen.order.database.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Staff {
    @PrimaryKey
    @NonNull
    private String userName;
    private String name;
    private String lastName;
    private String password;
    private String profileImage;
    private String terminalID;

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPassword() {
        return password;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getTerminalID() {
        return terminalID;
    }
}
