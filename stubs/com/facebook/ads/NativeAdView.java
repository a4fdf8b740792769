// Stand-in for Facebook Audience Network's NativeAdView (not the real SDK): renders an empty
// view of the template's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeAdView {

    public enum Type {
        HEIGHT_300(300);

        private final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        // nativeAd is ignored; the view stays empty.
        View view = new View(context);
        int height = (int) (type.heightDp * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
