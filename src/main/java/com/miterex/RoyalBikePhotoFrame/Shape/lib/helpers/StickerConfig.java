package com.miterex.RoyalBikePhotoFrame.Shape.lib.helpers;

public class StickerConfig {


    /**
     The default angle of new added sticker. The default value is 90°.
     */
    public static float defaultAngle = 90;

    /**
     The default size of new added sticker. The default value is 250px
     */
    public static int defaultWidth  = 250;
    public static int defaultHeight = 250;

    /**
     The minsize of sticker. The default value is 50px
     */
    public static int minWidth  = 50;
    public static int minHeight = 50;

}
