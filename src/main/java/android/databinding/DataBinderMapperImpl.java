/*
 * Maps between layout resource ids, the string tags carried by inflated root views, and
 * binding-property ids, in the shape the Android data binding library's mapper expects.
 * getDataBinder switches on a layout id, checks that the root view's tag names exactly the
 * matching layout folder and variant, and builds the binding class for that layout. getLayoutId
 * runs the reverse lookup from tag to id, and convertBrIdToString turns an integer into a property
 * name by indexing a static array. No instance state is kept, so the methods can be called in any
 * order. Lookups that find nothing return null or 0, while a known layout whose view carries the
 * wrong tag fails with an exception.
 */
package android.databinding;

import com.quadafen.playplex.tvland.R;

/**
 * Overrides the three lookups of the library's DataBinderMapper. Layout constants come from two R
 * classes, the imported one and a fully qualified one, and a switch case may use either. Java only
 * requires that each case label be a compile-time constant distinct from every other label, so two
 * layouts resolving to the same int would stop this class from compiling.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * There are no fields to set up, so every instance answers every lookup the same way.
   */
  public DataBinderMapperImpl() {
  }
  /**
   * Returns a new binding for a single root view, or null when layoutId matches no case. For a
   * known layout it throws instead of returning null when the tag is missing or names another
   * layout. A null result therefore means the id is not handled here, while an exception means the
   * id is handled but the view does not fit it.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // Each case reads the tag, rejects null, then compares it against one exact string. The view
    // must be non-null, because getTag is called on it before anything else and a null view ends
    // in a NullPointerException. The layout id alone chooses the case, and the tag only confirms
    // it.
    switch(layoutId) {
      // Worked case: a root view tagged "layout/activity_bala_notifier_options_0" gets a new
      // binding. The same view tagged with any other folder prefix or suffix reaches the
      // IllegalArgumentException below, with its tag appended to the message.
      case  R.layout.activity_bala_notifier_options: {
        // The tag is read once into a local variable, so the null check and the comparison both
        // see the same object.
        final Object tag = view.getTag();
        // This check runs first so that a missing tag gets its own message. The equals call below
        // is made on the literal and would just return false for null, which would otherwise end
        // in the less specific invalid-tag error.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The match uses String.equals, so it is exact and case-sensitive. A tag of any other
        // type, such as an Integer, is also unequal and gets rejected.
        if ("layout/activity_bala_notifier_options_0".equals(tag)) {
          // A fresh binding is constructed on every call and nothing is cached here, so two calls
          // for one view give two distinct binding objects.
          return new com.quadafen.playplex.databinding.ActivityBalaNotifierOptionsBinding(component, view);
        }
        // The received tag is concatenated into the message through its toString, so the error
        // shows the exact string or object that failed the comparison.
        throw new IllegalArgumentException("The tag for activity_bala_notifier_options is invalid. Received: " + tag);
      }
      // Only the plain layout folder form with the _0 suffix is accepted here, the same rule as
      // the previous case.
      case  R.layout.activity_deeplink: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_deeplink_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.ActivityDeeplinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deeplink is invalid. Received: " + tag);
      }
      // activity_details and fragment_details are separate ids with separate tags. Passing this id
      // with a view tagged "layout/fragment_details_0" throws; the view is not redirected to the
      // fragment binding.
      case  R.layout.activity_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_details_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.ActivityDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
      }
      // Unlike the earlier activity cases, this one expects the layout-television folder prefix. A
      // view inflated from a plain layout/ copy of this file would be rejected here, and so would
      // the next case's.
      case  R.layout.activity_fire_tve: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/activity_fire_tve_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.ActivityFireTveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fire_tve is invalid. Received: " + tag);
      }
      case  R.layout.activity_fire_tve_error: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/activity_fire_tve_error_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.ActivityFireTveErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fire_tve_error is invalid. Received: " + tag);
      }
      // Only this case accepts the activity_home tag. A view carrying that tag but passed with any
      // other handled id is rejected by that other case's check.
      case  R.layout.activity_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_home_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.ActivityHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  R.layout.activity_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_search_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.ActivitySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // From here on some constants come from the fully qualified R class rather than the imported
      // one. The switch compares only the int values, so which class supplies a label does not
      // change how matching works.
      case  com.quadafen.playplex.R.layout.dialog_media_router_controller: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_media_router_controller_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.DialogMediaRouterControllerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_media_router_controller is invalid. Received: " + tag);
      }
      // Plain folder prefix with the fully qualified R constant. Every fragment_ case through
      // fragment_shows follows this same combination.
      case  com.quadafen.playplex.R.layout.fragment_brand_country: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_brand_country_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.FragmentBrandCountryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_country is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.fragment_clips: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_clips_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.FragmentClipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clips is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.fragment_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_details_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.FragmentDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
      }
      // fragment_epg and view_epg_metadata are distinct ids, each accepting only its own tag, so
      // one view cannot satisfy both.
      case  com.quadafen.playplex.R.layout.fragment_epg: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_epg_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.FragmentEpgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_epg is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.fragment_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_main_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.FragmentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // fragment_policy expects the plain layout folder, while the later tv_policy case expects
      // layout-television. Each tag is tied to its own id.
      case  com.quadafen.playplex.R.layout.fragment_policy: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_policy_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.FragmentPolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
      }
      // Three settings-related layouts are handled separately: this one, tv_card_settings and
      // tv_fragment_settings_grid. Each checks its own tag and builds its own binding type.
      case  com.quadafen.playplex.R.layout.fragment_settings: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_settings_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.FragmentSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.fragment_shows: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_shows_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.FragmentShowsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shows is invalid. Received: " + tag);
      }
      // guidance and guideactions_item use the imported R constants but the layout-television
      // prefix. A matching file inflated from the default folder would carry a layout/ tag and
      // fail here.
      case  R.layout.guidance: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/guidance_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.GuidanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for guidance is invalid. Received: " + tag);
      }
      case  R.layout.guideactions_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/guideactions_item_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.GuideactionsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for guideactions_item is invalid. Received: " + tag);
      }
      // item_carousel and item_show both expect the plain folder prefix and use the imported R
      // class.
      case  R.layout.item_carousel: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_carousel_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.ItemCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel is invalid. Received: " + tag);
      }
      case  R.layout.item_show: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_show_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.ItemShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show is invalid. Received: " + tag);
      }
      // live_tv_label combines the fully qualified R constant with the plain layout folder prefix.
      case  com.quadafen.playplex.R.layout.live_tv_label: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/live_tv_label_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.LiveTvLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_tv_label is invalid. Received: " + tag);
      }
      // tv_activity_main and tv_activity_player use the imported R class with the
      // layout-television prefix.
      case  R.layout.tv_activity_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_activity_main_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_activity_main is invalid. Received: " + tag);
      }
      case  R.layout.tv_activity_player: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_activity_player_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvActivityPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_activity_player is invalid. Received: " + tag);
      }
      case  R.layout.tv_activity_series_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_activity_series_details_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvActivitySeriesDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_activity_series_details is invalid. Received: " + tag);
      }
      // From this case through the tv_fragment_all_shows case, every tag uses the
      // layout-television prefix and every label uses the imported R constants.
      case  R.layout.tv_alexa_introduction_fragment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_alexa_introduction_fragment_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvAlexaIntroductionFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_alexa_introduction_fragment is invalid. Received: " + tag);
      }
      case  R.layout.tv_alexa_introduction_guidance: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_alexa_introduction_guidance_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvAlexaIntroductionGuidanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_alexa_introduction_guidance is invalid. Received: " + tag);
      }
      case  R.layout.tv_alexa_introduction_guidance_action_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_alexa_introduction_guidance_action_item_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvAlexaIntroductionGuidanceActionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_alexa_introduction_guidance_action_item is invalid. Received: " + tag);
      }
      case  R.layout.tv_alexa_tutorial_action_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_alexa_tutorial_action_item_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvAlexaTutorialActionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_alexa_tutorial_action_item is invalid. Received: " + tag);
      }
      case  R.layout.tv_alexa_tutorial_header_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_alexa_tutorial_header_item_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvAlexaTutorialHeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_alexa_tutorial_header_item is invalid. Received: " + tag);
      }
      case  R.layout.tv_fragment_all_shows: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_fragment_all_shows_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvFragmentAllShowsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_fragment_all_shows is invalid. Received: " + tag);
      }
      // Unlike the tv_bala cases around it, this one expects the plain layout/ prefix. getLayoutId
      // maps that same plain-prefixed string back to this id, so the two methods agree.
      case  R.layout.tv_bala_options_guided_step: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/tv_bala_options_guided_step_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvBalaOptionsGuidedStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_bala_options_guided_step is invalid. Received: " + tag);
      }
      // The tv_bala_options and tv_bala_updates guidance and guidedactions cases all expect
      // layout-television tags.
      case  R.layout.tv_bala_options_lb_guidance: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_bala_options_lb_guidance_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvBalaOptionsLbGuidanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_bala_options_lb_guidance is invalid. Received: " + tag);
      }
      case  R.layout.tv_bala_options_lb_guidedactions_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_bala_options_lb_guidedactions_item_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvBalaOptionsLbGuidedactionsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_bala_options_lb_guidedactions_item is invalid. Received: " + tag);
      }
      case  R.layout.tv_bala_updates_guided_step: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_bala_updates_guided_step_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvBalaUpdatesGuidedStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_bala_updates_guided_step is invalid. Received: " + tag);
      }
      case  R.layout.tv_bala_updates_lb_guidance: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_bala_updates_lb_guidance_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvBalaUpdatesLbGuidanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_bala_updates_lb_guidance is invalid. Received: " + tag);
      }
      case  R.layout.tv_bala_updates_lb_guidedactions_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_bala_updates_lb_guidedactions_item_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvBalaUpdatesLbGuidedactionsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_bala_updates_lb_guidedactions_item is invalid. Received: " + tag);
      }
      // From tv_card_clip through tv_card_stream, every case uses the fully qualified R constant
      // and a layout-television tag.
      case  com.quadafen.playplex.R.layout.tv_card_clip: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_card_clip_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvCardClipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_card_clip is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.tv_card_clip_meta: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_card_clip_meta_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvCardClipMetaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_card_clip_meta is invalid. Received: " + tag);
      }
      // The episode card, its meta and its overlays are three separate layouts. Each validates its
      // own tag, so a child view of one cannot be bound as another.
      case  com.quadafen.playplex.R.layout.tv_card_episode: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_card_episode_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvCardEpisodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_card_episode is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.tv_card_episode_meta: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_card_episode_meta_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvCardEpisodeMetaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_card_episode_meta is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.tv_card_episode_overlays: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_card_episode_overlays_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvCardEpisodeOverlaysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_card_episode_overlays is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.tv_card_featured: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_card_featured_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvCardFeaturedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_card_featured is invalid. Received: " + tag);
      }
      // The resume-watching card, meta and overlays follow the same split as the episode cases
      // above.
      case  com.quadafen.playplex.R.layout.tv_card_resume_watching: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_card_resume_watching_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvCardResumeWatchingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_card_resume_watching is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.tv_card_resume_watching_meta: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_card_resume_watching_meta_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvCardResumeWatchingMetaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_card_resume_watching_meta is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.tv_card_resume_watching_overlays: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_card_resume_watching_overlays_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvCardResumeWatchingOverlaysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_card_resume_watching_overlays is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.tv_card_series_details_base_meta: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_card_series_details_base_meta_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvCardSeriesDetailsBaseMetaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_card_series_details_base_meta is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.tv_card_settings: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_card_settings_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvCardSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_card_settings is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.tv_card_show: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_card_show_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvCardShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_card_show is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.tv_card_stream: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_card_stream_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvCardStreamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_card_stream is invalid. Received: " + tag);
      }
      // The three tv_exception cases use the imported R class with layout-television tags.
      case  R.layout.tv_exception_guidance: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_exception_guidance_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvExceptionGuidanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_exception_guidance is invalid. Received: " + tag);
      }
      case  R.layout.tv_exception_guided_step: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_exception_guided_step_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvExceptionGuidedStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_exception_guided_step is invalid. Received: " + tag);
      }
      case  R.layout.tv_exception_lb_guidedactions_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_exception_lb_guidedactions_item_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvExceptionLbGuidedactionsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_exception_lb_guidedactions_item is invalid. Received: " + tag);
      }
      // tv_fragment_home uses the fully qualified R class, while the next case, tv_fragment_live,
      // uses the imported one. Both expect layout-television.
      case  com.quadafen.playplex.R.layout.tv_fragment_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_fragment_home_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvFragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_fragment_home is invalid. Received: " + tag);
      }
      case  R.layout.tv_fragment_live: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_fragment_live_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvFragmentLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_fragment_live is invalid. Received: " + tag);
      }
      case  R.layout.tv_fragment_settings_grid: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_fragment_settings_grid_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvFragmentSettingsGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_fragment_settings_grid is invalid. Received: " + tag);
      }
      case  R.layout.tv_policy: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_policy_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvPolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_policy is invalid. Received: " + tag);
      }
      // Despite the tv_ prefix in its name, this layout's tag uses the plain layout/ folder. A
      // layout-television form of the tag is rejected.
      case  com.quadafen.playplex.R.layout.tv_row_dots: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/tv_row_dots_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvRowDotsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_row_dots is invalid. Received: " + tag);
      }
      // tv_season_tab and the later tv_view_ cases use the fully qualified R class with
      // layout-television tags.
      case  com.quadafen.playplex.R.layout.tv_season_tab: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_season_tab_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvSeasonTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_season_tab is invalid. Received: " + tag);
      }
      // tv_series_details_rows and tv_settings_contact_support use the imported R class with
      // layout-television tags.
      case  R.layout.tv_series_details_rows: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_series_details_rows_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvSeriesDetailsRowsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_series_details_rows is invalid. Received: " + tag);
      }
      case  R.layout.tv_settings_contact_support: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_settings_contact_support_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvSettingsContactSupportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_settings_contact_support is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.tv_view_live_tv_auth: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_view_live_tv_auth_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvViewLiveTvAuthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_view_live_tv_auth is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.tv_view_series_details_header_metadata: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_view_series_details_header_metadata_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvViewSeriesDetailsHeaderMetadataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_view_series_details_header_metadata is invalid. Received: " + tag);
      }
      case  com.quadafen.playplex.R.layout.tv_view_top_header: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-television/tv_view_top_header_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TvViewTopHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_view_top_header is invalid. Received: " + tag);
      }
      // tve_activity expects the plain layout/ prefix, unlike the tv_ cases above it.
      case  R.layout.tve_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/tve_activity_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.TveActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tve_activity is invalid. Received: " + tag);
      }
      // view_epg_metadata pairs the fully qualified R constant with a plain layout/ tag.
      case  com.quadafen.playplex.R.layout.view_epg_metadata: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_epg_metadata_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.ViewEpgMetadataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_epg_metadata is invalid. Received: " + tag);
      }
      // The three view_long_form cases that end the switch all use the imported R class and plain
      // layout/ tags.
      case  R.layout.view_long_form_content: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_long_form_content_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.ViewLongFormContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_long_form_content is invalid. Received: " + tag);
      }
      case  R.layout.view_long_form_header: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_long_form_header_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.ViewLongFormHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_long_form_header is invalid. Received: " + tag);
      }
      case  R.layout.view_long_form_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_long_form_page_0".equals(tag)) {
          return new com.quadafen.playplex.databinding.ViewLongFormPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_long_form_page is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case. Null here means this mapper has no binding for
    // the id, not that the view was malformed.
    return null;
  }

  /**
   * This multi-root variant returns null for every input, including layout ids the single-view
   * overload accepts. So no binding ever comes from this mapper when several root views are
   * passed.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of getDataBinder: every tag accepted there appears here mapped back to the same layout
   * constant. Hence getDataBinder(component, view, getLayoutId(tag)) succeeds for a view carrying
   * any such tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Needed before the switch, because a Java switch on a null String throws
    // NullPointerException. Null is mapped to 0 explicitly instead.
    if (tag == null) {
      return 0;
    }
    // A String switch dispatches by hashCode and then equals, so case order has no effect and tags
    // must match exactly. For example, "layout/tv_policy_0" finds nothing, while
    // "layout-television/tv_policy_0" returns the tv_policy id.
    switch(tag) {
      // Case labels are listed in no particular order. A new tag can go anywhere, but Java rejects
      // a duplicate string label at compile time.
      case "layout-television/tv_bala_options_lb_guidance_0":
        return R.layout.tv_bala_options_lb_guidance;
      case "layout-television/tv_alexa_tutorial_header_item_0":
        return R.layout.tv_alexa_tutorial_header_item;
      // The fully qualified R constant is used here, matching the label that getDataBinder
      // switches on for this layout.
      case "layout/fragment_policy_0":
        return com.quadafen.playplex.R.layout.fragment_policy;
      case "layout-television/tv_season_tab_0":
        return com.quadafen.playplex.R.layout.tv_season_tab;
      case "layout-television/tv_view_series_details_header_metadata_0":
        return com.quadafen.playplex.R.layout.tv_view_series_details_header_metadata;
      case "layout-television/tv_activity_main_0":
        return R.layout.tv_activity_main;
      case "layout-television/tv_bala_options_lb_guidedactions_item_0":
        return R.layout.tv_bala_options_lb_guidedactions_item;
      case "layout-television/tv_fragment_settings_grid_0":
        return R.layout.tv_fragment_settings_grid;
      // This is the plain-prefixed tv_bala tag, and it agrees with the string getDataBinder
      // compares against for the same id.
      case "layout/tv_bala_options_guided_step_0":
        return R.layout.tv_bala_options_guided_step;
      case "layout-television/tv_card_resume_watching_meta_0":
        return com.quadafen.playplex.R.layout.tv_card_resume_watching_meta;
      case "layout-television/tv_activity_player_0":
        return R.layout.tv_activity_player;
      case "layout/item_show_0":
        return R.layout.item_show;
      case "layout/activity_deeplink_0":
        return R.layout.activity_deeplink;
      case "layout/fragment_main_0":
        return com.quadafen.playplex.R.layout.fragment_main;
      case "layout-television/tv_fragment_all_shows_0":
        return R.layout.tv_fragment_all_shows;
      case "layout-television/tv_alexa_introduction_fragment_0":
        return R.layout.tv_alexa_introduction_fragment;
      case "layout/activity_details_0":
        return R.layout.activity_details;
      case "layout-television/tv_view_live_tv_auth_0":
        return com.quadafen.playplex.R.layout.tv_view_live_tv_auth;
      case "layout/fragment_clips_0":
        return com.quadafen.playplex.R.layout.fragment_clips;
      case "layout/fragment_epg_0":
        return com.quadafen.playplex.R.layout.fragment_epg;
      // tv_policy is reached only through the layout-television form of its tag.
      case "layout-television/tv_policy_0":
        return R.layout.tv_policy;
      case "layout-television/tv_card_resume_watching_overlays_0":
        return com.quadafen.playplex.R.layout.tv_card_resume_watching_overlays;
      case "layout-television/tv_activity_series_details_0":
        return R.layout.tv_activity_series_details;
      case "layout-television/tv_alexa_tutorial_action_item_0":
        return R.layout.tv_alexa_tutorial_action_item;
      case "layout-television/tv_exception_lb_guidedactions_item_0":
        return R.layout.tv_exception_lb_guidedactions_item;
      case "layout/activity_bala_notifier_options_0":
        return R.layout.activity_bala_notifier_options;
      case "layout-television/tv_card_resume_watching_0":
        return com.quadafen.playplex.R.layout.tv_card_resume_watching;
      case "layout-television/tv_exception_guided_step_0":
        return R.layout.tv_exception_guided_step;
      case "layout-television/tv_bala_updates_lb_guidedactions_item_0":
        return R.layout.tv_bala_updates_lb_guidedactions_item;
      case "layout/activity_search_0":
        return R.layout.activity_search;
      case "layout-television/tv_card_clip_meta_0":
        return com.quadafen.playplex.R.layout.tv_card_clip_meta;
      case "layout-television/tv_alexa_introduction_guidance_0":
        return R.layout.tv_alexa_introduction_guidance;
      case "layout/activity_home_0":
        return R.layout.activity_home;
      case "layout-television/activity_fire_tve_error_0":
        return R.layout.activity_fire_tve_error;
      case "layout-television/tv_exception_guidance_0":
        return R.layout.tv_exception_guidance;
      case "layout-television/tv_card_clip_0":
        return com.quadafen.playplex.R.layout.tv_card_clip;
      case "layout/fragment_brand_country_0":
        return com.quadafen.playplex.R.layout.fragment_brand_country;
      case "layout-television/guidance_0":
        return R.layout.guidance;
      case "layout-television/tv_card_episode_meta_0":
        return com.quadafen.playplex.R.layout.tv_card_episode_meta;
      case "layout-television/activity_fire_tve_0":
        return R.layout.activity_fire_tve;
      case "layout-television/tv_bala_updates_guided_step_0":
        return R.layout.tv_bala_updates_guided_step;
      // tve_activity's tag is plain layout/, as in getDataBinder.
      case "layout/tve_activity_0":
        return R.layout.tve_activity;
      case "layout/view_long_form_page_0":
        return R.layout.view_long_form_page;
      case "layout-television/tv_card_series_details_base_meta_0":
        return com.quadafen.playplex.R.layout.tv_card_series_details_base_meta;
      case "layout-television/tv_alexa_introduction_guidance_action_item_0":
        return R.layout.tv_alexa_introduction_guidance_action_item;
      case "layout/fragment_shows_0":
        return com.quadafen.playplex.R.layout.fragment_shows;
      case "layout-television/tv_card_show_0":
        return com.quadafen.playplex.R.layout.tv_card_show;
      case "layout-television/tv_settings_contact_support_0":
        return R.layout.tv_settings_contact_support;
      case "layout-television/tv_fragment_home_0":
        return com.quadafen.playplex.R.layout.tv_fragment_home;
      case "layout/view_long_form_header_0":
        return R.layout.view_long_form_header;
      case "layout-television/tv_card_episode_0":
        return com.quadafen.playplex.R.layout.tv_card_episode;
      case "layout-television/tv_card_featured_0":
        return com.quadafen.playplex.R.layout.tv_card_featured;
      case "layout/fragment_details_0":
        return com.quadafen.playplex.R.layout.fragment_details;
      case "layout-television/tv_fragment_live_0":
        return R.layout.tv_fragment_live;
      case "layout-television/tv_card_settings_0":
        return com.quadafen.playplex.R.layout.tv_card_settings;
      case "layout/fragment_settings_0":
        return com.quadafen.playplex.R.layout.fragment_settings;
      case "layout-television/tv_card_episode_overlays_0":
        return com.quadafen.playplex.R.layout.tv_card_episode_overlays;
      case "layout/live_tv_label_0":
        return com.quadafen.playplex.R.layout.live_tv_label;
      case "layout/view_long_form_content_0":
        return R.layout.view_long_form_content;
      // tv_row_dots maps from its plain layout/ tag, matching the forward lookup.
      case "layout/tv_row_dots_0":
        return com.quadafen.playplex.R.layout.tv_row_dots;
      case "layout-television/tv_view_top_header_0":
        return com.quadafen.playplex.R.layout.tv_view_top_header;
      case "layout-television/tv_series_details_rows_0":
        return R.layout.tv_series_details_rows;
      case "layout-television/guideactions_item_0":
        return R.layout.guideactions_item;
      case "layout-television/tv_card_stream_0":
        return com.quadafen.playplex.R.layout.tv_card_stream;
      case "layout/view_epg_metadata_0":
        return com.quadafen.playplex.R.layout.view_epg_metadata;
      case "layout/dialog_media_router_controller_0":
        return com.quadafen.playplex.R.layout.dialog_media_router_controller;
      case "layout-television/tv_bala_updates_lb_guidance_0":
        return R.layout.tv_bala_updates_lb_guidance;
      case "layout/item_carousel_0":
        return R.layout.item_carousel;
      // Any unrecognized tag falls through to the same 0 returned for null.
      default:
        break;
    }
    // 0 is returned for both null and unknown tags, so a caller cannot tell those two apart from
    // the return value alone.
    return 0;
  }

  /**
   * Maps a binding-property id to its name by position in sKeys. For example, 0 gives "_all", 1
   * gives "accessibilityUtils" and 2 gives "active".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked, so negative ids and ids at or past the array length return null
    // instead of throwing ArrayIndexOutOfBoundsException. The last valid index is sKeys.length -
    // 1, which gives "visible".
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        return InnerBrLookup.sKeys[localId];
    }
    // Out-of-range ids produce null rather than a placeholder name.
    return null;
  }

  /**
   * The table lives in a nested class, so by Java's class-initialization rules it is built only
   * when convertBrIdToString first reads sKeys, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Position is the id, so inserting, removing or reordering an entry moves every later name to
     * a different id. Entries must stay in step with the ids callers pass in. The field is static
     * and non-final, so replacing the array or writing one element would change the results for
     * every mapper instance.
     */
    static String[] sKeys = new String[]{
        "_all"
        ,"accessibilityUtils"
        ,"active"
        ,"activeStream"
        ,"adapter"
        ,"airdateContentRating"
        ,"airdateContentRatingVisibility"
        ,"alexaEvent"
        ,"alexaPlayerViewModel"
        ,"alpha"
        ,"animationDelayMs"
        ,"animationDurationMs"
        ,"announcementId"
        ,"aspectRatio"
        ,"aspectRatioRaw"
        ,"authRequired"
        ,"autoPlayChecked"
        ,"autoPlayLayoutEnabled"
        ,"backgroundColor"
        ,"backgroundLogic"
        ,"brandConfig"
        ,"brandNameForTve"
        ,"brands"
        ,"buttonVisibility"
        ,"canDisplaySwitcher"
        ,"cardSelected"
        ,"carouselAdapter"
        ,"carouselList"
        ,"carouselViewModel"
        ,"cellularVideoPlaybackChecked"
        ,"clips"
        ,"clipsAutoPlayChecked"
        ,"clipsAutoPlayLayoutEnabled"
        ,"clipsAutoPlayLayoutVisibility"
        ,"clipsRowIsActive"
        ,"content"
        ,"contentDescription"
        ,"contentListLoading"
        ,"contentLoading"
        ,"contentVisibility"
        ,"count"
        ,"countries"
        ,"currentSection"
        ,"currentStream"
        ,"description"
        ,"descriptionVisibility"
        ,"destroy"
        ,"displayInfo"
        ,"elevation"
        ,"enabled"
        ,"errorAppeared"
        ,"expandableMetaVisibility"
        ,"expanded"
        ,"featuresConfig"
        ,"firstRowSelected"
        ,"focusedPosition"
        ,"hasFocus"
        ,"hasLiveTvItems"
        ,"helpItems"
        ,"helpViewModel"
        ,"homeModel"
        ,"homeModels"
        ,"imageUrl"
        ,"inAd"
        ,"inLandscape"
        ,"inNonShareableContent"
        ,"intentToStart"
        ,"isInPortrait"
        ,"itemDecoration"
        ,"labelAlpha"
        ,"labelDrawable"
        ,"labelDrawablePadding"
        ,"labelFactory"
        ,"labelTagValue"
        ,"labelText"
        ,"labelVisibility"
        ,"lastIndex"
        ,"layoutManager"
        ,"liveTvLabelPulseEffect"
        ,"liveTvLabelViewModel"
        ,"liveTvRows"
        ,"liveTvVisibility"
        ,"liveViewModel"
        ,"loaderController"
        ,"loaderViewModel"
        ,"loaderVisibility"
        ,"loading"
        ,"loadingState"
        ,"loggedInScreenVisibility"
        ,"logoAlpha"
        ,"longFormAdapterItems"
        ,"longFormPages"
        ,"menuVisibility"
        ,"metaExpanded"
        ,"metadata"
        ,"metadataVisibility"
        ,"mode"
        ,"navigationList"
        ,"navigationViewModel"
        ,"newPosition"
        ,"onNowVisibility"
        ,"onPageChangeListeners"
        ,"overlayVisibility"
        ,"paddingTop"
        ,"pagerAdapter"
        ,"pagerSwipeDirection"
        ,"pagerViewModel"
        ,"parallaxManager"
        ,"parallaxPaused"
        ,"parentEntityTitle"
        ,"parentEntityTitleVisibility"
        ,"pixelsToScroll"
        ,"placeholder"
        ,"playbackButtonState"
        ,"playerContentValues"
        ,"playerMediator"
        ,"playerViewModel"
        ,"policyContent"
        ,"policyTitle"
        ,"progress"
        ,"progressVisibility"
        ,"providerState"
        ,"pulseEffect"
        ,"resumeWatchingPercentage"
        ,"resumeWatchingProgressVisibility"
        ,"ribbonColor"
        ,"rowSelected"
        ,"scale"
        ,"scaleTo"
        ,"scaleToInverse"
        ,"schedule"
        ,"scrollPosition"
        ,"selected"
        ,"selectedBrand"
        ,"selectedCountry"
        ,"selectedPosition"
        ,"selectedStream"
        ,"separatorVisibility"
        ,"seriesAdapterItems"
        ,"seriesDetailsRows"
        ,"seriesDetailsViewModel"
        ,"sessionMap"
        ,"signInOutInTveTextViewLabel"
        ,"signInScreenVisibility"
        ,"signInVisibility"
        ,"signedIn"
        ,"signedInStatus"
        ,"singleTapListener"
        ,"soundManager"
        ,"splashMode"
        ,"splashViewModel"
        ,"splashVisibility"
        ,"state"
        ,"streamSelectorVisibility"
        ,"streamTitle"
        ,"streams"
        ,"streamsList"
        ,"streamsRowVisibility"
        ,"switcherVisibility"
        ,"tabVisibility"
        ,"textAlpha"
        ,"textColor"
        ,"title"
        ,"toolbarLogic"
        ,"transitionState"
        ,"transitionViewModel"
        ,"translation"
        ,"truncateAt"
        ,"truncateAtDelayed"
        ,"tveLoginCellName"
        ,"tveProviderHeaderVisibility"
        ,"tveSignUpSignOutFrameEnabled"
        ,"tveSignUpSignOutFrameVisibility"
        ,"underlineScale"
        ,"versionValue"
        ,"videoBinder"
        ,"videoItem"
        ,"videoViewHolderFactory"
        ,"videoWatchedProgress"
        ,"viewModel"
        ,"visible"
    };
  }
}
