/*
 * Read-only view of the profile inside UserInfoModel. Its fields are private and it has no
 * setters, so it is filled by reflection, as Gson does when it parses the data of
 * getProfilePerDetData.
 */
package com.eldefen.poker.model;

/**
 * Profile details of the player. The is...Verified flags are 1 when verified; preferredNumber is
 * "1" for the mobile, "2" for the alternate number.
 */
public class UserInfo {
    private String name;
    private String userName;
    private String email;
    private String mobile;
    private String altMobile;
    private String preferredNumber;
    private Integer isMobileVerified;
    private Integer isAltMobileVerified;
    private Integer isEmailVerified;
    private Boolean havePassword;

    public String getName() { return name; }
    public String getUserName() { return userName; }
    public String getEmail() { return email; }
    public String getMobile() { return mobile; }
    public String getAltMobile() { return altMobile; }
    public String getPreferredNumber() { return preferredNumber; }
    /**
     * The verified getters return Integer, not boolean. A field missing from the JSON stays null,
     * and unboxing that null throws.
     */
    public Integer isMobileVerified() { return isMobileVerified; }
    public Integer isAltMobileVerified() { return isAltMobileVerified; }
    public Integer isEmailVerified() { return isEmailVerified; }
    public Boolean getHavePassword() { return havePassword; }
}
