/*
 * Holds the login state shared across the component: the current provider and token, the provider
 * lists, user and subscription ids, and free preview settings. Most accessors are synchronized on
 * the instance, so a value written on one thread is seen by a synchronized read on another. Each
 * call covers a single field, so a read followed by a write is not atomic as a whole. Lists are
 * stored and returned by reference, so changes made through a returned list reach every holder of
 * it outside this lock.
 */
package com.quadafen.android.tveauthcomponent.component;

import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.model.MvpdSocial;
import com.quadafen.android.tveauthcomponent.utils.ProviderUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("squid:S1640")
public class SharedEnvironment {
    private MvpdExt currentMvpd;
    private List<MvpdExt> whitelist;
    private List<MvpdExt> pickerList;
    private List<MvpdExt> secondaryList;
    private String mToken;
    private String userId;
    private boolean isInitialCheckCompleted;
    /**
     * Unlike the other lists, these two start empty rather than null.
     */
    private List<MvpdExt> specialProvidersList = new ArrayList<>();
    private List<MvpdSocial> socialProviders = new ArrayList<>();
    private boolean isFPAvailable;
    private int fpDuration;
    private String reportingName;
    private String networkProviderId;
    private String subscriptionID;
    private String receiptValidationHost;

    public synchronized MvpdExt getCurrentMvpd() {
        return currentMvpd;
    }

    public synchronized String getCurrentMvpdId() {
        // Needs a current provider; with none set this throws NullPointerException.
        return currentMvpd.getId();
    }

    /**
     * Passing null clears the provider; Navigator does so when a flow is cancelled outside free
     * preview.
     */
    public synchronized void setCurrentMvpd(MvpdExt mvpd) {
        currentMvpd = mvpd;
    }

    public synchronized MvpdExt setCurrentMvpdById(String mvpdId) {
        // A null id clears the current provider without a lookup; otherwise the current provider
        // becomes the whitelist lookup result, which is also returned.
        currentMvpd = mvpdId != null ? ProviderUtils.findProviderById(mvpdId, whitelist) : null;

        return currentMvpd;
    }

    public synchronized List<MvpdExt> getWhitelist() {
        return whitelist;
    }

    public synchronized void setWhitelist(List<MvpdExt> whitelist) {
        this.whitelist = whitelist;
    }

    public synchronized List<MvpdExt> getPickerList() {
        return pickerList;
    }

    public synchronized void setPickerList(List<MvpdExt> pickerList) {
        this.pickerList = pickerList;
    }

    public List<MvpdExt> getSecondaryList() {
        return secondaryList;
    }

    public void setSecondaryList(List<MvpdExt> secondaryList) {
        this.secondaryList = secondaryList;
    }

    public synchronized boolean isInitialCheckCompleted() {
        return isInitialCheckCompleted;
    }

    /**
     * One-way flag: no method sets it back to false.
     */
    public synchronized void setInitialCheckCompleted() {
        isInitialCheckCompleted = true;
    }

    public synchronized String getToken() {
        return mToken;
    }

    /**
     * Navigator sets this to null when a login is abandoned outside free preview.
     */
    public synchronized void setToken(String token) {
        mToken = token;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized List<MvpdExt> getSpecialProvidersList() {
        return specialProvidersList;
    }

    public synchronized void setSpecialProvidersList(List<MvpdExt> specialProvidersList) {
        this.specialProvidersList = specialProvidersList;
    }

    public synchronized List<MvpdSocial> getSocialProviders() {
        return socialProviders;
    }

    public synchronized void setSocialProviders(List<MvpdSocial> socialProviders) {
        this.socialProviders = socialProviders;
    }

    public synchronized boolean isFPAvailable() {
        return isFPAvailable;
    }

    public synchronized void setIsFPAvailable(boolean isFPAvailable) {
        this.isFPAvailable = isFPAvailable;
    }

    public synchronized int getFpDuration() {
        return fpDuration;
    }

    public synchronized void setFpDuration(int fpDuration) {
        this.fpDuration = fpDuration;
    }

    public synchronized String getReportingName() {
        return reportingName;
    }

    public synchronized void setReportingName(String reportingName) {
        this.reportingName = reportingName;
    }


    public synchronized String getNetworkProviderId() {
        return networkProviderId;
    }

    public synchronized void setNetworkProviderId(String networkProviderId) {
        this.networkProviderId = networkProviderId;
    }

    public synchronized String getSubscriptionID() {
        return subscriptionID;
    }

    public synchronized void setSubscriptionID(String subscriptionID) {
        this.subscriptionID = subscriptionID;
    }

    public String getReceiptValidationHost() {
        return receiptValidationHost;
    }

    public void setReceiptValidationHost(String receiptValidationHost) {
        this.receiptValidationHost = receiptValidationHost;
    }
}
