package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * 标题栏样式：左 _ 中 _ 右（IMG 图标，TV 文字，NULL 无）；NONE 不显示标题栏
 */
public enum TitleBarTypeEnum {
    NONE,
    IMG_TV_NULL,
    IMG_TV_IMG,
    IMG_TV_IMGIMG,
    IMG_TV_IMGIMGIMG,
    IMG_TV_TV,
    TVIMG_NULL_NULL,
    TVIMG_NULL_IMG,
    TVIMG_NULL_IMGIMG
}
