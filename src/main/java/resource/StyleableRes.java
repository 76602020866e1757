/*
 * Re-exports the SignGiftItemView styleable from R under another class name. The array goes to
 * obtainStyledAttributes when the view reads its XML attributes, and each int field picks one
 * attribute out of the TypedArray that call returns.
 */
package resource;

import com.tools.transsion.belririo.R;

/** Styleable arrays and indices some callers read under this name; each takes its value from R.styleable. */
public final class StyleableRes {
    public static int[] SignGiftItemView = R.styleable.SignGiftItemView;
    /**
     * Each index is a position in the SignGiftItemView array, so it is valid only on a TypedArray
     * obtained with that same array.
     */
    public static int SignGiftItemView_sg_day = R.styleable.SignGiftItemView_sg_day;
    public static int SignGiftItemView_sg_updown_center_text = R.styleable.SignGiftItemView_sg_updown_center_text;
    public static int SignGiftItemView_sg_updown_center_icon = R.styleable.SignGiftItemView_sg_updown_center_icon;
    public static int SignGiftItemView_sg_leftright_center_text = R.styleable.SignGiftItemView_sg_leftright_center_text;
    public static int SignGiftItemView_sg_leftright_center_icon = R.styleable.SignGiftItemView_sg_leftright_center_icon;
    public static int SignGiftItemView_sg_magic_particle = R.styleable.SignGiftItemView_sg_magic_particle;
}
