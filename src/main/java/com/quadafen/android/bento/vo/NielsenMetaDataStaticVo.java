/*
 * Empty type for the static part of NielsenMetaDataVo; it holds no data.
 */
package com.quadafen.android.bento.vo;

public class NielsenMetaDataStaticVo {
}
