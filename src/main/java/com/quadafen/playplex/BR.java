/*
 * Maps each of 181 names to a distinct int constant, from _all at 0 up to visible at 180. The
 * names appear in case-sensitive ASCII order, and the values count up by one in that order. So
 * each value equals the number of names that sort before it. The class holds only public static
 * final ints, with no methods or other state.
 */
package com.quadafen.playplex;

/**
 * Every field is a compile-time constant, so the Java compiler copies its value into each class
 * that reads it. A changed value reaches those classes only once they are recompiled.
 */
public class BR {
  /**
   * _all is 0 because the underscore, code 95, sorts before every lowercase letter, which start at
   * 97.
   */
  public static final int _all = 0;

  /**
   * No two constants share a value, so a value maps back to exactly one name.
   */
  public static final int accessibilityUtils = 1;

  public static final int active = 2;

  public static final int activeStream = 3;

  public static final int adapter = 4;

  /**
   * airdateContentRating is 5 and airdateContentRatingVisibility is 6: a name that is a prefix of
   * another sorts directly before it here, since no other name falls between them.
   */
  public static final int airdateContentRating = 5;

  public static final int airdateContentRatingVisibility = 6;

  public static final int alexaEvent = 7;

  public static final int alexaPlayerViewModel = 8;

  /**
   * alpha is 9 because nine names, _all through alexaPlayerViewModel, sort before it.
   */
  public static final int alpha = 9;

  public static final int animationDelayMs = 10;

  public static final int animationDurationMs = 11;

  public static final int announcementId = 12;

  public static final int aspectRatio = 13;

  public static final int aspectRatioRaw = 14;

  public static final int authRequired = 15;

  public static final int autoPlayChecked = 16;

  public static final int autoPlayLayoutEnabled = 17;

  public static final int backgroundColor = 18;

  public static final int backgroundLogic = 19;

  public static final int brandConfig = 20;

  public static final int brandNameForTve = 21;

  public static final int brands = 22;

  public static final int buttonVisibility = 23;

  public static final int canDisplaySwitcher = 24;

  public static final int cardSelected = 25;

  public static final int carouselAdapter = 26;

  public static final int carouselList = 27;

  public static final int carouselViewModel = 28;

  public static final int cellularVideoPlaybackChecked = 29;

  public static final int clips = 30;

  /**
   * Under the shared prefix clipsAutoPlay, the suffixes order as Checked before Layout, and within
   * Layout, Enabled before Visibility, giving 31, 32 and 33.
   */
  public static final int clipsAutoPlayChecked = 31;

  public static final int clipsAutoPlayLayoutEnabled = 32;

  public static final int clipsAutoPlayLayoutVisibility = 33;

  public static final int clipsRowIsActive = 34;

  public static final int content = 35;

  public static final int contentDescription = 36;

  public static final int contentListLoading = 37;

  public static final int contentLoading = 38;

  public static final int contentVisibility = 39;

  public static final int count = 40;

  public static final int countries = 41;

  public static final int currentSection = 42;

  public static final int currentStream = 43;

  public static final int description = 44;

  public static final int descriptionVisibility = 45;

  public static final int destroy = 46;

  public static final int displayInfo = 47;

  public static final int elevation = 48;

  public static final int enabled = 49;

  public static final int errorAppeared = 50;

  public static final int expandableMetaVisibility = 51;

  public static final int expanded = 52;

  public static final int featuresConfig = 53;

  public static final int firstRowSelected = 54;

  public static final int focusedPosition = 55;

  public static final int hasFocus = 56;

  public static final int hasLiveTvItems = 57;

  public static final int helpItems = 58;

  public static final int helpViewModel = 59;

  public static final int homeModel = 60;

  public static final int homeModels = 61;

  public static final int imageUrl = 62;

  public static final int inAd = 63;

  public static final int inLandscape = 64;

  public static final int inNonShareableContent = 65;

  /**
   * intentToStart precedes isInPortrait because n sorts before s at the second letter, giving 66
   * and 67.
   */
  public static final int intentToStart = 66;

  public static final int isInPortrait = 67;

  public static final int itemDecoration = 68;

  /**
   * The seven names starting with label take the consecutive values 69 to 75, because they share
   * that prefix and no other name sorts among them.
   */
  public static final int labelAlpha = 69;

  public static final int labelDrawable = 70;

  public static final int labelDrawablePadding = 71;

  public static final int labelFactory = 72;

  public static final int labelTagValue = 73;

  public static final int labelText = 74;

  public static final int labelVisibility = 75;

  public static final int lastIndex = 76;

  public static final int layoutManager = 77;

  public static final int liveTvLabelPulseEffect = 78;

  public static final int liveTvLabelViewModel = 79;

  public static final int liveTvRows = 80;

  public static final int liveTvVisibility = 81;

  public static final int liveViewModel = 82;

  public static final int loaderController = 83;

  public static final int loaderViewModel = 84;

  public static final int loaderVisibility = 85;

  public static final int loading = 86;

  public static final int loadingState = 87;

  public static final int loggedInScreenVisibility = 88;

  public static final int logoAlpha = 89;

  public static final int longFormAdapterItems = 90;

  public static final int longFormPages = 91;

  public static final int menuVisibility = 92;

  public static final int metaExpanded = 93;

  public static final int metadata = 94;

  public static final int metadataVisibility = 95;

  public static final int mode = 96;

  public static final int navigationList = 97;

  public static final int navigationViewModel = 98;

  public static final int newPosition = 99;

  public static final int onNowVisibility = 100;

  public static final int onPageChangeListeners = 101;

  public static final int overlayVisibility = 102;

  public static final int paddingTop = 103;

  public static final int pagerAdapter = 104;

  public static final int pagerSwipeDirection = 105;

  public static final int pagerViewModel = 106;

  public static final int parallaxManager = 107;

  public static final int parallaxPaused = 108;

  public static final int parentEntityTitle = 109;

  public static final int parentEntityTitleVisibility = 110;

  public static final int pixelsToScroll = 111;

  public static final int placeholder = 112;

  public static final int playbackButtonState = 113;

  public static final int playerContentValues = 114;

  public static final int playerMediator = 115;

  public static final int playerViewModel = 116;

  public static final int policyContent = 117;

  public static final int policyTitle = 118;

  public static final int progress = 119;

  public static final int progressVisibility = 120;

  public static final int providerState = 121;

  public static final int pulseEffect = 122;

  public static final int resumeWatchingPercentage = 123;

  public static final int resumeWatchingProgressVisibility = 124;

  public static final int ribbonColor = 125;

  public static final int rowSelected = 126;

  /**
   * scale, scaleTo and scaleToInverse form a chain of prefixes and so take 127, 128 and 129 in
   * order of length.
   */
  public static final int scale = 127;

  public static final int scaleTo = 128;

  public static final int scaleToInverse = 129;

  public static final int schedule = 130;

  public static final int scrollPosition = 131;

  public static final int selected = 132;

  public static final int selectedBrand = 133;

  public static final int selectedCountry = 134;

  /**
   * selectedBrand (133), selectedCountry (134), selectedPosition (135) and selectedStream (136)
   * are ordered by the first letter after the shared prefix: B, C, P, S.
   */
  public static final int selectedPosition = 135;

  public static final int selectedStream = 136;

  public static final int separatorVisibility = 137;

  public static final int seriesAdapterItems = 138;

  public static final int seriesDetailsRows = 139;

  public static final int seriesDetailsViewModel = 140;

  public static final int sessionMap = 141;

  /**
   * Uppercase letters sort before lowercase ones, so the three signIn names (142 to 144) come
   * before signedIn (145) and signedInStatus (146).
   */
  public static final int signInOutInTveTextViewLabel = 142;

  public static final int signInScreenVisibility = 143;

  public static final int signInVisibility = 144;

  public static final int signedIn = 145;

  public static final int signedInStatus = 146;

  public static final int singleTapListener = 147;

  public static final int soundManager = 148;

  public static final int splashMode = 149;

  public static final int splashViewModel = 150;

  public static final int splashVisibility = 151;

  public static final int state = 152;

  public static final int streamSelectorVisibility = 153;

  public static final int streamTitle = 154;

  public static final int streams = 155;

  public static final int streamsList = 156;

  public static final int streamsRowVisibility = 157;

  public static final int switcherVisibility = 158;

  public static final int tabVisibility = 159;

  public static final int textAlpha = 160;

  public static final int textColor = 161;

  public static final int title = 162;

  public static final int toolbarLogic = 163;

  public static final int transitionState = 164;

  public static final int transitionViewModel = 165;

  public static final int translation = 166;

  public static final int truncateAt = 167;

  public static final int truncateAtDelayed = 168;

  public static final int tveLoginCellName = 169;

  public static final int tveProviderHeaderVisibility = 170;

  public static final int tveSignUpSignOutFrameEnabled = 171;

  public static final int tveSignUpSignOutFrameVisibility = 172;

  public static final int underlineScale = 173;

  public static final int versionValue = 174;

  public static final int videoBinder = 175;

  public static final int videoItem = 176;

  public static final int videoViewHolderFactory = 177;

  public static final int videoWatchedProgress = 178;

  public static final int viewModel = 179;

  /**
   * visible sorts last, so its value 180 is one less than the count of constants. Under the same
   * ordering rule, a name sorting after it would take 181, while one sorting earlier would push
   * every later value up by one.
   */
  public static final int visible = 180;
}
