// Stand-in for the Adobe Pass AccessEnabler delegate: the answers the AccessEnabler stand-in gives
// to the delegate set with AccessEnabler.setDelegate.
package com.adobe.adobepass.accessenabler.api;

import com.adobe.adobepass.accessenabler.models.MetadataKey;

public interface IAccessEnablerDelegate {
    void setRequestorComplete(int status);

    void setAuthenticationStatus(int status, String errorCode);

    void setMetadataStatus(MetadataKey key, String value);
}
