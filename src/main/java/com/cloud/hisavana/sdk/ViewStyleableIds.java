/*
 * Holds styleable attribute data for two custom views. Each int array lists the attribute ids a
 * view reads, and each index field gives a position within that array.
 */
package com.cloud.hisavana.sdk;

public final class ViewStyleableIds {
    /**
     * Index into AdBannerView, whose only entry is at position 0.
     */
    public static int AdBannerView_placementId = 0;

    public static int[] AdBannerView = new int[]{2130969630};
    /**
     * Seventeen ids; the index fields below run from 0 to 16 in the same order, so adding or
     * reordering an id means renumbering them.
     */
    public static int[] TranCircleImageView = new int[]{
            2130968729, 2130968732, 2130968734, 2130968739, 2130968740, 2130968741,
            2130968744, 2130968745, 2130968746, 2130969659, 2130969711, 2130970009,
            2130970010, 2130970011, 2130970013, 2130970014, 2130970015};
    public static int TranCircleImageView_borderColorYL = 0;
    public static int TranCircleImageView_borderSpaceYL = 1;
    public static int TranCircleImageView_borderWidthYL = 2;
    public static int TranCircleImageView_bottomLeftRadiusYL = 3;
    public static int TranCircleImageView_bottomLeftRadius_xYL = 4;
    public static int TranCircleImageView_bottomLeftRadius_yYL = 5;
    public static int TranCircleImageView_bottomRightRadiusYL = 6;
    public static int TranCircleImageView_bottomRightRadius_xYL = 7;
    public static int TranCircleImageView_bottomRightRadius_yYL = 8;
    public static int TranCircleImageView_radiusYL = 9;
    public static int TranCircleImageView_scaleTypeYL = 10;
    public static int TranCircleImageView_topLeftRadiusYL = 11;
    public static int TranCircleImageView_topLeftRadius_xYL = 12;
    public static int TranCircleImageView_topLeftRadius_yYL = 13;
    public static int TranCircleImageView_topRightRadiusYL = 14;
    public static int TranCircleImageView_topRightRadius_xYL = 15;
    public static int TranCircleImageView_topRightRadius_yYL = 16;
}
