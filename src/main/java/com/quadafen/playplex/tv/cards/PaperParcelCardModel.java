/*
 * Converts CardModel to and from an Android Parcel by running each field through a PaperParcel
 * TypeAdapter. writeToParcel writes eight values in a fixed order: core model, description, image
 * list, ribbon enum, subtitle, title, air date, tvpg. CREATOR.createFromParcel reads them back in
 * the same order and passes them positionally to the CardModel constructor. The class only holds
 * static adapters and cannot be instantiated.
 */
package com.quadafen.playplex.tv.cards;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quadafen.playplex.date.DateModel;
import com.quadafen.playplex.domain.model.Image;
import com.quadafen.playplex.domain.model.RibbonType;
import com.quadafen.playplex.main.model.CoreModel;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelCardModel {
  static final TypeAdapter<CoreModel> CORE_MODEL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<Image> IMAGE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Serialises the image list by applying the single-image adapter to each element.
   */
  static final TypeAdapter<List<Image>> IMAGE_LIST_ADAPTER =
      new ListAdapter<>(IMAGE_PARCELABLE_ADAPTER);

  static final TypeAdapter<RibbonType> RIBBON_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(RibbonType.class);

  /**
   * Unlike the core model and image adapters, this one is given DateModel's own CREATOR.
   */
  static final TypeAdapter<DateModel> DATE_MODEL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(DateModel.CREATOR);

  /**
   * The read order must mirror writeToParcel exactly. Four of the fields are strings, at positions
   * two, five, six and eight, so swapping two of them in either method would still compile but
   * silently exchange values such as title and subtitle.
   */
  @NonNull
  static final Parcelable.Creator<CardModel> CREATOR = new Parcelable.Creator<CardModel>() {
    @Override
    public CardModel createFromParcel(Parcel parcel) {
      return new CardModel(
        CORE_MODEL_PARCELABLE_ADAPTER.readFromParcel(parcel), 
        StaticAdapters.STRING_ADAPTER.readFromParcel(parcel), 
        
        IMAGE_LIST_ADAPTER.readFromParcel(parcel), 
        RIBBON_TYPE_ENUM_ADAPTER.readFromParcel(parcel), 
        StaticAdapters.STRING_ADAPTER.readFromParcel(parcel), 
        StaticAdapters.STRING_ADAPTER.readFromParcel(parcel), 
        DATE_MODEL_PARCELABLE_ADAPTER.readFromParcel(parcel), 
        StaticAdapters.STRING_ADAPTER.readFromParcel(parcel)
        );
    }

    @Override
    public CardModel[] newArray(int size) {
      // Returns an array of the requested size with every slot null, as the Creator contract
      // requires.
      return new CardModel[size];
    }
  };

  private PaperParcelCardModel() {
  }

  /**
   * The flags value is passed unchanged to every adapter. Adding a CardModel field means adding a
   * write here and a read at the same position in createFromParcel.
   */
  static void writeToParcel(@NonNull CardModel value, @NonNull Parcel parcel, int flags) {
    CORE_MODEL_PARCELABLE_ADAPTER.writeToParcel(value.getCoreModel(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    
    IMAGE_LIST_ADAPTER.writeToParcel(value.getImages(), parcel, flags);
    RIBBON_TYPE_ENUM_ADAPTER.writeToParcel(value.getRibbon(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubTitle(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), parcel, flags);
    DATE_MODEL_PARCELABLE_ADAPTER.writeToParcel(value.getAirDate(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTvpg(), parcel, flags);
    }
}
