/*
 * Holds a provider name, two integer status codes and three private fields (expiry flag, HBA-user
 * flag, day count) that are reached only through getters and setters. Nothing here checks or links
 * these values.
 */
package com.quadafen.android.bento.vo;

public class TVEverywhereVO
{
    public String provider;
    public int authNStatus;
    public int authZStatus;
    private boolean authExpired;
    private boolean isHBAUser;
    /**
     * Boxed so that it can stay null; getAuthDays returns null until setAuthDays is called.
     */
    private Integer authDays;

    public TVEverywhereVO()
    {
    }

    public TVEverywhereVO(String provider, int authNStatus, int authZStatus)
    {
        this.provider = provider;
        this.authNStatus = authNStatus;
        this.authZStatus = authZStatus;
    }

    public boolean isAuthExpired()
    {
        return authExpired;
    }

    public void setAuthExpired(boolean authExpired)
    {
        this.authExpired = authExpired;
    }

    public void setHBAUser(boolean HBAUser) {
        isHBAUser = HBAUser;
    }

    public boolean getHBAUser()
    {
        return isHBAUser;
    }

    public Integer getAuthDays()
    {
        return authDays;
    }

    /**
     * The parameter name differs from the field, but the value is stored in authDays.
     */
    public void setAuthDays(Integer watchDaysLeft)
    {
        this.authDays = watchDaysLeft;
    }
}
