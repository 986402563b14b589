package com.quadafen.android.tveauthcomponent.utils;

import android.content.Intent;
import android.support.annotation.Nullable;

/**
 * Takes the results of screens the sign-in flow started.
 */
public interface IActivityResultHandler {

    /** True when the result was the flow's. */
    boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
}
