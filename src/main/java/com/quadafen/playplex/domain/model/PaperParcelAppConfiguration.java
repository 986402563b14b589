/*
 * Serialises an AppConfiguration to and from an Android Parcel field by field. It uses paperparcel
 * TypeAdapter instances for nested Parcelables, strings and lists, and raw Parcel calls for ints
 * and booleans. writeToParcel emits the fields in a fixed sequence. CREATOR.createFromParcel
 * consumes them in that same sequence and passes them to the AppConfiguration constructor.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quadafen.bala.domain.PolicyInfo;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelAppConfiguration {
  // Adapters are built once and reused for every parcel; the ScreensConfiguration,
  // ImageConfiguration and Brand adapters get a null creator, while PolicyInfo gets its own
  // CREATOR.
  static final TypeAdapter<ScreensConfiguration> SCREENS_CONFIGURATION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<ImageConfiguration> IMAGE_CONFIGURATION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<PolicyInfo> POLICY_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<>(PolicyInfo.CREATOR);

  static final TypeAdapter<Brand> BRAND_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  // Wraps the Brand element adapter so a whole List of Brand goes through one call in each
  // direction.
  static final TypeAdapter<List<Brand>> BRAND_LIST_ADAPTER = new ListAdapter<>(BRAND_PARCELABLE_ADAPTER);

  // Same list wrapping for plain strings, used for the search types.
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  @NonNull
  static final Parcelable.Creator<AppConfiguration> CREATOR = new Parcelable.Creator<AppConfiguration>() {
    @Override
    public AppConfiguration createFromParcel(Parcel source) {
      // Arguments intentionally read to local variables to ensure intra-field read order
      ScreensConfiguration _screensConfiguration = SCREENS_CONFIGURATION_PARCELABLE_ADAPTER.readFromParcel(source);
      String _backgroundServiceEP = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _backgroundServiceURL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Page size is a raw int, written with writeInt and read back unchanged.
      int _pageSize = source.readInt();
      String _propertyFeedUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      ImageConfiguration _imageConfiguration = IMAGE_CONFIGURATION_PARCELABLE_ADAPTER.readFromParcel(source);
      // Booleans travel as ints; the writer emits 1 or 0, and the reader treats only 1 as true, so
      // any other value reads back false.
      boolean _backgroundServiceVideoEnabled = source.readInt() == 1;
      boolean _castEnabled = source.readInt() == 1;
      boolean _apptentiveEnabled = source.readInt() == 1;
      boolean _shortFormEnabled = source.readInt() == 1;
      boolean _TVEAuthenticationEnabled = source.readInt() == 1;
      // PolicyInfo sits between the boolean run and the bridge service URL; its read must stay at
      // this point for the following strings and flags to line up.
      PolicyInfo _policyInfo = POLICY_INFO_PARCELABLE_ADAPTER.readFromParcel(source);
      String _bridgeServiceUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean _moatEnabled = source.readInt() == 1;
      boolean _clipPrerollsEnabled = source.readInt() == 1;
      boolean _marketingEnabled = source.readInt() == 1;
      // The two lists follow the marketing flag, the brand list first, then the search types.
      List<Brand> _enabledBrands = BRAND_LIST_ADAPTER.readFromParcel(source);
      List<String> _searchTypes = STRING_LIST_ADAPTER.readFromParcel(source);
      boolean _searchServiceEnabled = source.readInt() == 1;
      String _searchServiceUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean _searchPredictiveServiceEnabled = source.readInt() == 1;
      String _searchPredictiveServiceUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean _liveTVForAllUsersEnabled = source.readInt() == 1;
      boolean _gdprEnabled = source.readInt() == 1;
      boolean _euDsmEnabled = source.readInt() == 1;
      // The run of strings from the app name to the playlist identifier closes the parcel, in the
      // order writeToParcel emits them.
      String _appName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _videoMGID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _episodeMGID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _movieMGID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _eventMGID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _showMGID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _liveMGID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _playlistMGID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Arguments are passed in the order they were read. The constructor's parameter order must
      // match, or values of the same type, such as the many strings and booleans, would be swapped
      // with no error.
      return new AppConfiguration(
          _screensConfiguration,
          _backgroundServiceEP,
          _backgroundServiceURL,
          _pageSize,
          _propertyFeedUrl,
          _imageConfiguration,
          _backgroundServiceVideoEnabled,
          _castEnabled,
          _apptentiveEnabled,
          _shortFormEnabled,
          _TVEAuthenticationEnabled,
          _policyInfo,
          _bridgeServiceUrl,
          _moatEnabled,
          _clipPrerollsEnabled,
          _marketingEnabled,
          _enabledBrands,
          _searchTypes,
          _searchServiceEnabled,
          _searchServiceUrl,
          _searchPredictiveServiceEnabled,
          _searchPredictiveServiceUrl,
          _liveTVForAllUsersEnabled,
          _gdprEnabled,
          _euDsmEnabled,
          _appName,
          _videoMGID,
          _episodeMGID,
          _movieMGID,
          _eventMGID,
          _showMGID,
          _liveMGID,
          _playlistMGID
      );
    }

    // Allocates an empty array of the requested size, as the Creator contract requires for typed
    // array reads.
    @Override
    public AppConfiguration[] newArray(int size) {
      return new AppConfiguration[size];
    }
  };

  // The private constructor keeps the holder from being instantiated; all access is through the
  // static members.
  private PaperParcelAppConfiguration() {
  }

  // Every field goes through a getter on value, in the exact sequence createFromParcel reads them.
  // Adding a field needs a write here and a read at the matching position there, or every later
  // value is misread.
  static void writeToParcel(@NonNull AppConfiguration value, @NonNull Parcel dest, int flags) {
    SCREENS_CONFIGURATION_PARCELABLE_ADAPTER.writeToParcel(value.getScreensConfiguration(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBackgroundServiceEP(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBackgroundServiceURL(), dest, flags);
    dest.writeInt(value.getPageSize());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPropertyFeedUrl(), dest, flags);
    IMAGE_CONFIGURATION_PARCELABLE_ADAPTER.writeToParcel(value.getImageConfiguration(), dest, flags);
    // Each boolean becomes 1 or 0 so the reader's == 1 check restores it.
    dest.writeInt(value.isBackgroundServiceVideoEnabled() ? 1 : 0);
    dest.writeInt(value.isCastEnabled() ? 1 : 0);
    dest.writeInt(value.isApptentiveEnabled() ? 1 : 0);
    dest.writeInt(value.isShortFormEnabled() ? 1 : 0);
    dest.writeInt(value.isTVEAuthenticationEnabled() ? 1 : 0);
    POLICY_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getPolicyInfo(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBridgeServiceUrl(), dest, flags);
    dest.writeInt(value.isMoatEnabled() ? 1 : 0);
    dest.writeInt(value.isClipPrerollsEnabled() ? 1 : 0);
    dest.writeInt(value.isMarketingEnabled() ? 1 : 0);
    // The brand list is written with BRAND_LIST_ADAPTER and read back with the same adapter, so
    // both sides share one encoding.
    BRAND_LIST_ADAPTER.writeToParcel(value.getEnabledBrands(), dest, flags);
    STRING_LIST_ADAPTER.writeToParcel(value.getSearchTypes(), dest, flags);
    dest.writeInt(value.isSearchServiceEnabled() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSearchServiceUrl(), dest, flags);
    dest.writeInt(value.isSearchPredictiveServiceEnabled() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSearchPredictiveServiceUrl(), dest, flags);
    dest.writeInt(value.isLiveTVForAllUsersEnabled() ? 1 : 0);
    dest.writeInt(value.isGdprEnabled() ? 1 : 0);
    dest.writeInt(value.isEuDsmEnabled() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAppName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getVideoMGID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEpisodeMGID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMovieMGID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEventMGID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShowMGID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLiveMGID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPlaylistMGID(), dest, flags);
  }
}
