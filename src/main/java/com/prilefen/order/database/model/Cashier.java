/*
 * Room entity for cashiers, with one private column per field behind plain getters and setters.
 * CashierDao looks rows up by pin or isActive, skips rows marked isDelete, and compares access
 * against the codes its caller passes.
 */
package com.prilefen.order.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A cashier who logs in by pin; access is the role code (1 owner, 2 manager, 16 cashier, 64
 * guest) and isActive marks the one logged in.
 */
@Entity
public class Cashier {
    @PrimaryKey
    private int id;
    private String name;
    private String lastName;
    /**
     * Kept as a String and compared exactly in SQL, so leading zeros matter.
     */
    private String pin;
    private String business;
    private int businessID;
    private String nationalCode;
    private String profileImage;
    private String userName;
    /**
     * CashierDao's pin and active-cashier queries skip rows with this set, yet the row stays and
     * getActiveCashierLiveData still reads it.
     */
    private boolean isDelete;
    /**
     * CashierDao.disableCashier writes a single value to this column on every row.
     */
    private boolean isActive;
    /**
     * CashierDao compares access for equality with each code rather than testing bits, so a
     * combined value such as 3 matches none of 1, 2, 16 or 64.
     */
    private int access;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public int getBusinessID() {
        return businessID;
    }

    public void setBusinessID(int businessID) {
        this.businessID = businessID;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public int getAccess() {
        return access;
    }

    public void setAccess(int access) {
        this.access = access;
    }
}
