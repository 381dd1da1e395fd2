/*
 * A flat enum of image filter identifiers with no fields or behaviour, so a constant is known only
 * by its name and its declaration position. Families follow one another in this order: numbered
 * placeholders, named looks, DAT_ and OLD_ sets, VSCO, adjustments and blend modes, scenes and
 * film looks, then LOMO, SHX, seasonal, sweet, fade, retro, film and food. ordinal() and values()
 * follow declaration order, so inserting or reordering a constant renumbers every constant after
 * it.
 */
package app.core;

/**
 * NOFILTER is declared first, so it has ordinal 0 and is values()[0].
 */
public enum FilterType {
    /**
     * F0 through F94 are 95 constants with ordinals 2 to 96: Fn has ordinal n + 2, so F10 is 12,
     * F94 is 96, and AMARO follows at 97.
     */
    NOFILTER, TEST, F0, F1, F2, F3, F4, F5, F6, F7, F8, F9, F10,
    F11, F12, F13, F14, F15, F16, F17, F18, F19, F20, F21, F22,
    F23, F24, F25, F26, F27, F28, F29, F30, F31, F32, F33, F34,
    F35, F36, F37, F38, F39, F40, F41, F42, F43, F44, F45, F46,
    F47, F48, F49, F50, F51, F52, F53, F54, F55, F56, F57, F58,
    F59, F60, F61, F62, F63, F64, F65, F66, F67, F68, F69, F70,
    F71, F72, F73, F74, F75, F76, F77, F78, F79, F80, F81, F82,
    F83, F84, F85, F86, F87, F88, F89, F90, F91, F92, F93, F94,

    AMARO,
    MAYFAIR, ///梅菲尔
    RISE, ///上升
    HUDSON, ///哈德逊
    VALENCIA, ///瓦伦西亚
    SIERRA, ///塞拉
    TOASTER, ///烤面包
    BRANNAN, ///布兰南
    WALDEN, ///瓦尔登
    HEFE,
    NASHVILLE, ///纳什维尔
    KELVIN,
    /**
     * An identifier cannot begin with a digit, so valueOf resolves these only from full names such
     * as "Y1970"; a bare "1970" throws IllegalArgumentException.
     */
    Y1970,
    Y1975,
    Y1977,
    Y1980,
    WILLOW,
    INKWELL,

    /**
     * valueOf is case-sensitive, so this mixed-case constant resolves from "BWRetro" exactly and
     * not from "BWRETRO".
     */
    BWRetro, ///黑白--复古
    EARLYBIRD, ///早起
    SUTRO,
    LOFI,
    XPRO2,
    ASHBY,
    BROOKLYN, ///布鲁克林
    CHARMES, ///查尔斯
    CLARENDON, ///克拉伦登
    DOGPATCH,
    GINGHAM, ///廷汉姆
    GINZA, ///银座
    HELENA,
    MAVEN,
    MOON, ///月亮
    SKYLINE, ///天际线
    STINSON,
    VESPER,

    ABAO,

    RIXI, ///日系滤镜
    ABAO2,

    /**
     * The DAT_ prefix exists only in the names. Selecting the family means testing
     * name().startsWith("DAT_"), or using EnumSet.range(DAT_ZIRAN, DAT_SWEETY) while nothing else
     * sits between them.
     */
    DAT_ZIRAN, ///自然
    DAT_LANDIAOPATH, ///蓝调_路径
    DAT_LANDIAO, ///蓝调
    DAT_XIAOZHEN, ///小镇
    DAT_LOMOPATH, ///洛莫_路径
    DAT_LOMO, ///洛莫
    DAT_HEIBAI, ///黑白
    DAT_WEIMEI, ///唯美
    DAT_SHENLAN, ///深蓝
    DAT_QINGXIN, ///清新
    DAT_FENNEN, ///粉嫩
    DAT_QIUSE, ///秋色
    DAT_HUIYI, ///回忆
    DAT_BANBO, ///斑驳
    DAT_BETTERSKIN, ///美肤
    DAT_DEEPWHITE, ///深度美白
    DAT_HDR,
    DAT_JDHDR,
    DAT_NATURALWHITE, ///自然美白
    DAT_SKINSMOOTH, ///肤色平滑
    DAT_SUNNY, ///阳光
    DAT_SWEETY, ///甜美

    /**
     * OLD_TOASTER and the _SHOT variants are separate values from TOASTER and from each other,
     * each with its own name and ordinal.
     */
    OLD_T7AM,
    OLD_Y1974,
    OLD_ABSINTH,
    OLD_BUENOS_AIRES,
    OLD_DENIM,
    OLD_ROYAL_BLUE,
    OLD_SMOKY,
    OLD_TOASTER,
    OLD_BK1,
    OLD_BK2,
    OLD_BK3,
    OLD_BK4,
    OLD_BK5,
    OLD_BK6,
    OLD_BK7,
    OLD_BK8,
    OLD_SKETCH,
    OLD_CLASSICSKETCH,
    OLD_COLORSKETCH,
    OLD_KRAFT,
    OLD_OLDPHOTO,
    OLD_OLDMOVIE,
    OLD_Y1974_SHOT,
    OLD_ABSINTH_SHOT,
    OLD_BUENOS_AIRES_SHOT,
    OLD_DENIM_SHOT,
    OLD_DENIM2_SHOT,
    OLD_ROYAL_BLUE_SHOT,
    OLD_SMOKY_SHOT,
    OLD_TOASTER_SHOT,


    /**
     * VSCO1 to VSCO18 are 18 consecutive constants, so VSCOn lies n - 1 ordinals after VSCO1 only
     * while nothing is inserted between them.
     */
    VSCO1,
    VSCO2,
    VSCO3,
    VSCO4,
    VSCO5,
    VSCO6,
    VSCO7,
    VSCO8,
    VSCO9,
    VSCO10,
    VSCO11,
    VSCO12,
    VSCO13,
    VSCO14,
    VSCO15,
    VSCO16,
    VSCO17,
    VSCO18,

    ///GPUImage
    CONTRAST,//	对比度
    SHARPEN, ///锐化
    GAMMA,		//伽马线
    BRIGHTNESS,//	亮度
    SATURATION, ///饱和度
    EXPOSURE, ///曝光度
    WHITE_BALANCE,	 //白平衡
    OPACITY,	 //不透明度
    GRAYSCALE,	 ///灰度
    SEPIA, ///乌贼


    /////////////////  GPUImage Group  ///////////////////////////////
    SOBEL_EDGE_DETECTION,
    THREE_X_THREE_CONVOLUTION,
    EMBOSS,//浮雕效果
    POSTERIZE,//色调分离
    INVERT,//反色
    PIXELATION,//像素化
    HIGHLIGHT_SHADOW,//阴影高光
    MONOCHROME,//单色
    RGB, //RGB滤镜
    HUE,//色调
    /**
     * The BLEND_ constants run without a break from BLEND_COLOR_BURN to BLEND_NORMAL, so
     * EnumSet.range(BLEND_COLOR_BURN, BLEND_NORMAL) covers exactly them in this order.
     */
    BLEND_COLOR_BURN,//颜色加深混合模式
    BLEND_COLOR_DODGE,//颜色减淡混合模式
    BLEND_DARKEN,//变暗混合模式
    BLEND_DIFFERENCE,//差异混合模式
    BLEND_DISSOLVE, //溶解混合模式

    BLEND_EXCLUSION,//排除混合模式
    BLEND_SOURCE_OVER,//需要源混合模式
    BLEND_HARD_LIGHT,//呆板的柔光混合模式
    BLEND_LIGHTEN,//淡淡的混合模式

    BLEND_ADD,//添加混合模式
    BLEND_DIVIDE,//划分混合模式
    BLEND_MULTIPLY,//多重混合模式
    BLEND_OVERLAY,//覆盖混合模式
    BLEND_SCREEN,//屏幕混合模式
    BLEND_COLOR,//颜色混合模式
    BLEND_HUE,//色调混合模式
    BLEND_SATURATION,//饱和度混合模式
    BLEND_LUMINOSITY,//亮度混合模式
    BLEND_LINEAR_BURN,//线性燃烧混合模式
    BLEND_SOFT_LIGHT,//软光混合模式
    BLEND_SUBTRACT,//减混合模式

    BLEND_CHROMA_KEY,
    BLEND_NORMAL, //正常混合模式
    /**
     * VIGNETTE and its eleven VIGNETTE_ variants make twelve contiguous constants; GSBLUR and
     * VIGNETTE_GSBLUR, like the other pairs, stay distinct values.
     */
    VIGNETTE,
    VIGNETTE_CONTRAST,
    VIGNETTE_BRIGHTNESS,
    VIGNETTE_COLORINVERT,
    VIGNETTE_EXPOSURE,
    VIGNETTE_GAMMA,
    VIGNETTE_GSBLUR,
    VIGNETTE_GRAYSCALE,
    VIGNETTE_HUE,
    VIGNETTE_MAPSELFBLEND,
    VIGNETTE_SHARPNESS,
    VIGNETTE_TONECURVEMAP,

    SOFTLIGHT,
    GSBLUR,
    LOOKUP_AMATORKA,
    MAPSELFBLEND,
    MAPBLEND,
    TONE_CURVE,
    TONE_CURVE_MAP,

    COM_FILTER_GROUP,
    ///////    场景 + 好莱坞大片    ///////////////////////////////
    SCENE_MS, ///混搭风格 ///
    SCENE_SN,  ///实拍 ///
    SCENE_NG, ///亮丽撞色  ///
    SCENE_RL,   ///日系 ///
    SCENE_SGD, ///故事片 ///
    SCENE_FJ, ///复古风景 ///
    /**
     * LEMO_ and FILM_A4 to FILM_X1 sit between SCENE_FJ and SCENE_W_FIREWORK, so an ordinal range
     * over SCENE_ constants would include them; a name-prefix test avoids that.
     */
    LEMO_JD,
    LEMO_PR,
    LEMO_PY,
    LEMO_PB,
    LEMO_PO,
    LEMO_JDR,
    LEMO_JDY,
    LEMO_JDB,
    LEMO_PB2,
    FILM_A4,
    FILM_A5,
    FILM_A6,
    FILM_ADEN,
    FILM_B1,
    FILM_B5,
    FILM_CREMA,
    FILM_HB1,
    FILM_LUDWIG,
    FILM_M5,
    FILM_SLUMBER,
    FILM_T1,
    FILM_X1,
    SCENE_W_FIREWORK, ///夜晚烟花  ///
    SCENE_W_NIGHT,   ///夜晚 ///
    SCENE_W_SUNSET, ///夕阳
    SCENE_W_BACKLIT, // 逆光
    SCENE_W_DARKEN, //  变暗
    SCENE_W_BRIGHTEN, // 变亮
    SCENE_W_HIGHSAT, //  高饱和
    SCENE_W_LOWSAT,

    SCENE_F_BACKLIT,///风景///    逆光
    SCENE_F_CLOUDY,///风景///    多云
    SCENE_F_DARKEN, ///风景///
    SCENE_F_FLASH,///风景///    闪光灯
    SCENE_F_FLUORESCENT, ///风景///    荧光灯
    SCENE_F_FOOD, ///风景///
    SCENE_F_LANDSCAPE, ///风景///
    SCENE_F_NIGHT, ///风景///
    SCENE_F_PORTRAIT, ///风景///
    SCENE_F_SANDSNOW, ///风景///
    SCENE_F_SHADE, ///风景///
    SCENE_F_SUNSET, ///风景///
    SCENE_F_THEATRE, ///风景///
    SCENE_WN_FENGJING, ///晚霞///
    SCENE_WN_SHIWU, ///晚霞///
    SCENE_WN_YANHUO, ///晚霞///

    SURI,
    TAYLOR,
    MONROE,
    SHIRLEY,
    HEPBURN,
    LILIANE,
    ALSA,
    GARBO,
    INGRID,
    MIHO,
    BETTY,
    SOPHIA,
    VIVIEN,
    AUDREY,


    //LOMO+
    LOMO1,
    LOMO2,
    LOMO3,
    LOMO4,
    LOMO5,
    LOMO6,
    LOMO7,
    LOMO8,
    LOMO9,
    LOMO10,
    LOMO11,
    LOMO12,
    LOMO13,
    LOMO14,
    LOMO15,
    LOMO16,
    LOMO17,
    LOMO18,
    LOMO19,
    LOMO20,
    LOMO21,
    LOMO22,
    LOMO23,
    LOMO24,
    LOMO25,
    LOMO26,
    LOMO27,
    LOMO28,
    LOMO29,
    LOMO30,
    SHX_LOMO_1,
    SHX_LOMO_2,
    SHX_LOMO_3,
    SHX_LOMO_4,
    SHX_LOMO_5,
    SHX_LOMO_6,
    SHX_LOMO_7,
    SHX_LOMO_8,
    SHX_LOMO_9,
    SHX_LOMO_10,
    SHX_LOMO_11,
    SHX_LOMO_12,
    SHX_PURE_1,
    SHX_PURE_2,
    SHX_PURE_3,
    SHX_PURE_4,
    SHX_PURE_5,
    SHX_PURE_6,
    SHX_PURE_7,
    SHX_PURE_8,
    //清新
    SHX_PURE_S_1,
    SHX_PURE_S_2,
    SHX_PURE_S_3,
    SHX_PURE_S_4,
    SHX_PURE_S_5,
    SHX_PURE_S_6,
    SHX_PURE_S_7,
    SHX_PURE_S_8,
    SHX_PURE_S_9,
    SHX_PURE_S_10,
    SHX_PURE_S_11,
    SHX_PURE_S_12,
    //大片
    SHX_FILM_1,
    SHX_FILM_2,
    SHX_FILM_3,
    SHX_FILM_4,
    SHX_FILM_5,
    SHX_FILM_6,
    SHX_FILM_7,
    SHX_FILM_8,
    SHX_FILM_9,
    SHX_FILM_10,
    SHX_FILM_S_1,
    SHX_FILM_S_2,
    SHX_FILM_S_3,
    SHX_FILM_S_4,
    SHX_FILM_S_5,
    SHX_FILM_S_6,
    //经典
    SHX_RETRO_1,
    SHX_RETRO_2,
    SHX_RETRO_3,
    SHX_RETRO_4,
    SHX_RETRO_5,
    SHX_RETRO_6,
    SHX_RETRO_7,
    SHX_RETRO_8,
    SHX_RETRO_9,
    SHX_RETRO_10,
    SHX_RETRO_11,
    SHX_RETRO_12,
    SHX_RETRO_13,
    SHX_RETRO_S_1,
    SHX_RETRO_S_2,
    SHX_RETRO_S_3,
    SHX_RETRO_S_4,
    SHX_RETRO_S_5,


    //星芒
    HALO1,
    HALO2,
    HALO3,
    HALO4,
    HALO5,
    HALO6,
    HALO7,
    //四季
    //春季
    SEASON_SPRING_GLORIOUS_BABY,
    SEASON_SPRING_BLOSSOM,
    SEASON_SPRING_LIGHT,
    //夏季
    SEASON_SUMMER_CLASSIC,
    SEASON_SUMMER_INDIAN,
    SEASON_SUMMER_DAY,
    //秋季
    SEASON_AUTUMN_DAWOOD_HAMADA,
    SEASON_AUTUMN_GENTLE,
    SEASON_AUTUMN_PREMIUM,
    //冬季
    SEASON_WINTER_ICED,
    SEASON_WINTER_SNAPPY_BABY,
    SEASON_WINTER_SOFT_BROWN,
    //甜美
    SWEET_PREMIUM,
    SWEET_ACTION,
    SWEET_CERULEAN_BLUE,
    SWEET_DEEP_PURPLE,
    SWEET_HAZY_TEAL,
    SWEET_LAVENDER_HAZE,
    SWEET_MAGENTA,
    SWEET_MORNING_GLOW,
    /**
     * SWEET_PRIMUEM and SWEET_PREMIUM are two distinct constants, and valueOf needs the exact
     * spelling of the one intended.
     */
    SWEET_PRIMUEM,
    SWEET_ROMANCE,
    SWEET_RUSTY_TINT,
    SWEET_SO_COOL,
    SWEET_SWEET,
    SWEET_SWEETFALLEMBRACE,
    SWEET_WAKE_UP,
    SWEET_CUSTOM_CLEAN_LIGHT,
    //复古电影
    FADE_BEAUTIFULLY,
    FADE_COOL_HAZE,
    FADE_DARK_DESATURATE,
    FADE_DIFFUSED_MATTE,
    FADE_EVERYDAY,
    FADE_LIME,
    FADE_LUCID,
    FADE_MIST,
    FADE_RETRO,
    FADE_WHITE_WASH,
    //PS风格
    RETRO_PS, ///复古风格 ///
    //波普，复古
    RETRO_A_VOL_1,
    RETRO_A_VOL_2,
    RETRO_A_VOL_3,
    RETRO_A_VOL_4,
    RETRO_A_VOL_12,

    RETRO_A_VOL_20,

    RETRO_A_VOL_22,
    RETRO_AMBITIOUS,
    RETRO_BRISK,
    RETRO_C_VOL_2,
    RETRO_C_VOL_8,

    RETRO_C_VOL_13,
    RETRO_CHESTNUT_BROWN,

    RETRO_CP_24,

    RETRO_DELICATE_BROWN,
    RETRO_FLASH_BACK,

    RETRO_PREMIUM,
    RETRO_3,
    RETRO_17,
    RETRO_ROYAL,
    RETRO_NIGHT_FATE,
    RETRO_SPIRITED,
    RETRO_VINTAGE,
    //FILM  胶片
    FILM_16,
    FILM_3,
    FILM_B_VOL,
    FILM_CARINA,
    FILM_CLASSIC_BLUE,
    FILM_COOL_BREEZE,
    FILM_COOLER,
    FILM_CP_12,
    FILM_FREE_SPIRIT,
    FILM_GREY_LIGHT,
    FILM_LUST,

    FILM_MARINE,
    FILM_NASHVILLE,
    FILM_PAPRIKA,
    FILM_PREMIUM_6,
    FILM_PREMIUM_19,
    FILM_PREMIUM_31,
    FILM_PRO_7,
    FILM_RENDEZVOUS,
    FILM_18,
    /**
     * FILM_NIGHT_FATE_2, _6 and _3 are declared in that order, so here ordinal order differs from
     * suffix order.
     */
    FILM_NIGHT_FATE_2,
    FILM_NIGHT_FATE_6,
    FILM_NIGHT_FATE_3,
    FILM_TONING_EVOLUTION,
    FILM_TONING_HAZARD,
    FILM_TONING_RUST,
    FILM_TONING_URBAN_CRIMINAL,
    FILM_VINTAGE_MADE_SIMPLE,
    FILM_WARM_TONES,
    // 美食
    FOOD_ADJUST_TONE_COOL_SHADOWS,
    FOOD_BRIGHTEN_MIDTONES,
    FOOD_CALI,
    FOOD_CONTRAST_HIGH_KEY,
    FOOD_DETAILS_PAINT_IN_SATURATION,
    FOOD_FIRST_CLASS,
    FOOD_GEMMA,
    FOOD_ICE,
    FOOD_LUCIANA,
    FOOD_ORTON,
    FOOD_PRETTY_PEEPERS,
    FOOD_RESTORE_COLOR,
    FOOD_CUPCAKE, //蛋糕
    FOOD_CUSTARD, //奶油
    FOOD_ICE_COLD,
    FOOD_PASTA,  //面条
    /**
     * FOOD_WARM_SHARP is declared last, so it is values()[values().length - 1]; a constant
     * appended after it takes the next ordinal without renumbering any others.
     */
    FOOD_WARM_SHARP,///暖锐滤镜
}
