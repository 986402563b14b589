/*
 * Parcel codec for PolicyInfo. writeToParcel writes eight URL strings and one long in a fixed
 * order, and CREATOR reads them back in that order and passes them to the constructor. PolicyInfo
 * hands its own writeToParcel to this class and exposes this CREATOR. A new field in PolicyInfo
 * therefore needs a matching write and read here, at the same position.
 */
package com.quadafen.bala.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

/**
 * Reads and writes {@link PolicyInfo} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelPolicyInfo {
  @NonNull
  static final Parcelable.Creator<PolicyInfo> CREATOR = new Parcelable.Creator<PolicyInfo>() {
    @Override
    public PolicyInfo createFromParcel(Parcel source) {
      String _privacyPolicyChangesUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _privacyPolicyFaqsUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The timestamp sits third, between two strings, and uses readLong, so both its position and
      // its type must match the writeLong in writeToParcel.
      long _balaLatestUpdatedTimeStamp = source.readLong();
      String _closedCaptionSupportUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _copyrightNoticeUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _privacyPolicyUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _termsOfServiceUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _adChoicesDisclosureUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _tvRatingsUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The constructor arguments follow PolicyInfo's declared order, which here is also the
      // parcel order.
      return new PolicyInfo(_privacyPolicyChangesUrl, _privacyPolicyFaqsUrl, _balaLatestUpdatedTimeStamp,
          _closedCaptionSupportUrl, _copyrightNoticeUrl, _privacyPolicyUrl, _termsOfServiceUrl,
          _adChoicesDisclosureUrl, _tvRatingsUrl);
    }

    @Override
    public PolicyInfo[] newArray(int size) {
      return new PolicyInfo[size];
    }
  };

  private PaperParcelPolicyInfo() {
  }

  static void writeToParcel(@NonNull PolicyInfo value, @NonNull Parcel dest, int flags) {
    // The order is changes URL, FAQs URL, timestamp, then the six remaining URLs, exactly as
    // createFromParcel reads them.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPrivacyPolicyChangesUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPrivacyPolicyFaqsUrl(), dest, flags);
    dest.writeLong(value.getBalaLatestUpdatedTimeStamp());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getClosedCaptionSupportUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCopyrightNoticeUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPrivacyPolicyUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTermsOfServiceUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAdChoicesDisclosureUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTvRatingsUrl(), dest, flags);
  }
}
