/*
 * Holds shared strings: an intent key, the app's store link and a share message that ends with
 * that link.
 */
package com.miterex.RoyalBikePhotoFrame.MyArt;

import com.miterex.RoyalBikePhotoFrame.MainActivity;

public class LibConst {
    public static String INT_STOREPATH = "storePath";


    /**
     * Static initialisation reads MainActivity.context, so that field must be set before LibConst
     * is first used.
     */
    public static String APP_URL = "https://play.google.com/store/apps/details?id=" + MainActivity.context.getPackageName();
    public static  String SHARE_APP = "Hey Friends see this amazing app for photo editing mazic. Download this amazing app and have fun with your pic : \n\n" + APP_URL;

}
