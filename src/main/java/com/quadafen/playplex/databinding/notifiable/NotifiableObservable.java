package com.quadafen.playplex.databinding.notifiable;

import android.databinding.Observable;

/**
 * An {@link Observable} whose owner can be told to notify its listeners.
 */
public interface NotifiableObservable extends Observable {

    void notifyPropertyChanged(int fieldId);

    void notifyChange();
}
