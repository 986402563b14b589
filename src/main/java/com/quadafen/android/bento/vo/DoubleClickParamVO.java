package com.quadafen.android.bento.vo;

/**
 * The parameters of a display ad request. Bento hands it unchanged to the display ad class that
 * the app registers with the facade.
 */
public class DoubleClickParamVO {
}
