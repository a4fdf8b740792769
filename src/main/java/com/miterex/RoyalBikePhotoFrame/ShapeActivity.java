/*
 * Shows the bitmap held in Second_Activity.mainBitmap inside a masked square and lets the user
 * change the mask shape, apply a filter and add stickers, then captures the result. onCreate sizes
 * the three square containers, finds every button and attaches all click handlers; the shape
 * handlers only swap drawables on maskBackground and maskFrame. The filter loaders are built only
 * when the filter button is tapped, and setupFilterView and any later filter selection depend on
 * them. A chosen filter is stored in selectedFilter and handed on through a FilterTask that gets
 * this activity. Done copies whatever rel_mainnew draws into the static finalBitmap, asks for an
 * interstitial ad and opens Third_Activity.
 */
package com.miterex.RoyalBikePhotoFrame;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.miterex.RoyalBikePhotoFrame.MyTouch.MultiTouchListener;
import com.miterex.RoyalBikePhotoFrame.Shape.Editor.FilterConfig;
import com.miterex.RoyalBikePhotoFrame.Shape.Editor.FilterType;
import com.miterex.RoyalBikePhotoFrame.Shape.Editor.SelectionListener;
import com.miterex.RoyalBikePhotoFrame.Shape.Editor.ShaderImageAdapter;
import com.miterex.RoyalBikePhotoFrame.Shape.Editor.LoadingDialog;
import com.miterex.RoyalBikePhotoFrame.Shape.lib.filters.FilterLoader;
import com.miterex.RoyalBikePhotoFrame.Shape.lib.filters.FilterSelectionListener;
import com.miterex.RoyalBikePhotoFrame.Shape.lib.filters.FilterView;
import com.miterex.RoyalBikePhotoFrame.Shape.lib.helpers.StickerView;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

/**
 * Takes filter picks from the FilterView strip through onFilterSelected and sticker picks from the
 * sticker grid through onSelected.
 */
public class ShapeActivity extends Activity implements FilterSelectionListener, SelectionListener {

    /**
     * Set only by the Done handler to a copy of rel_mainnew's drawing cache. Because it is static,
     * it stays in place after this activity goes away and can be read without a reference to this
     * instance. Each Done tap replaces the previous capture.
     */
    public static Bitmap finalBitmap;
    public Bitmap tempBitmap;
    /**
     * Built again on each tap of the sticker button, so it always refers to the most recent
     * dialog. It stays null until the first tap, and onSelected dereferences it.
     */
    public Dialog stickerDialog;
    /**
     * Written by onFilterSelected just before runFilterTask, which passes this activity to the new
     * task.
     */
    public FilterType selectedFilter;
    /**
     * The 100 x 100 crop of the main bitmap made in setupFilterView. It goes both to the thumbnail
     * loader and to FilterView.populate.
     */
    public Bitmap thumbnailBitmap;
    public RelativeLayout maskBackground;
    /**
     * Full display size in pixels from getDisplaySize. It sets the size of the full-size filter
     * loader and is passed on to FilterView.populate.
     */
    public Point screenSize;
    public LoadingDialog editor;
    public File tempFile;
    public RelativeLayout shapeDialogLayout;
    ImageView imgMask;
    /**
     * Width and height from DisplayMetrics, read in onCreate. They size the shape dialog layout,
     * and the height alone sets the side of the square editing area.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Both loaders stay null until the filter button is tapped, and each tap replaces them with
     * new instances. setupFilterView assumes both exist.
     */
    public FilterLoader filterFull;
    public FilterLoader filterThumb;
    RelativeLayout relativeShapeDialog;
    /**
     * Clips the edited image. Each shape button clears its mask and then sets a new mask drawable.
     */
    public MaskableFrameLayout maskFrame;

    public RelativeLayout rel_mainnew;
    public RelativeLayout relative1;

    public ImageView imgShape;
    public ImageView imgShapeExtra;
    public ImageView imgFilter;
    public ImageView imgDone;
    public ImageView imgSticker;
    public HorizontalScrollView hscShape;




    /**
     * Receives each picked sticker through onSelected.
     */
    public StickerView stickerView;
    public ContentResolver contentResolver;
    public FilterView filterView;
    public ImageView imgClose;

    /**
     * One button per shape, looked up by id in onCreate. Each button's handler pairs an outline
     * drawable on maskBackground with a mask drawable on maskFrame. The numbers in the field names
     * do not match the drawable numbers one to one.
     */
    public ImageView imgShapeRect1, imgShapeRect2, imgShapeRect3, imgShapeRect4, imgShapeRect5, imgShapeRect6, imgShapeRect7,
            imgShapeRect8, imgShapeRect9, imgShapeRect10, imgShapeRect11, imgShapeRect12, imgShapeRect13, imgShapeRect14, imgShapeRect15,
            imgShapeRect16, imgShapeStar, imgShapeCirlce, imgShapeRect17, imgShapeRect18, imgShapeRect19, imgShapeRect20,
            imgShapeRect21, imgShapeRect22, imgShapeRect23, imgShapeRect24, imgShapeRect25, imgShapeRect26,
            imgShapeRect27, imgShapeRect28, imgShapeRect29, imgShapeRect30, imgShapeRect31, imgShapeRect32,
            imgShapeRect33, imgShapeRect34, imgShapeRect35, imgShapeRect36, imgShapeRect37, imgShapeRect38,
            imgShapeRect39, imgShapeRect40, imgShapeRect41, imgShapeRect42, imgShapeRect43, imgShapeRect44,
            imgShapeRect45, imgShapeRect46, imgShapeRect47, imgShapeRect48, imgShapeRect49, imgShapeRect50,
            imgShapeRect51, imgShapeRect52, imgShapeRect53, imgShapeRect54, imgShapeRect55, imgShapeRect56,
            imgShapeRect57;

    /**
     * Replaced by a new instance on every showFullAd call, so showInterstitial only ever checks
     * the most recent request.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Passed as both flags and mask to setFlags in onCreate.
     */
    final int fullScreenFlag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
    /**
     * Cleared by onSelected once the first sticker is added.
     */
    public Boolean firstRun = true;
    public Boolean firstLoad = true;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before setContentView, so the layout is inflated into an
        // already full-screen window.
        super.onCreate(savedInstanceState);
        // The same value is passed as both flags and mask, so only that window bit is changed.
        getWindow().setFlags(fullScreenFlag, fullScreenFlag);
        setContentView(R.layout.activity_shape);

        // Read once here. The filter loaders reuse this value later and do not query the display
        // again.
        screenSize = getDisplaySize();


        // The banner is created in code and added to this container from the layout. loadAd starts
        // the request, and the banner is filled in once an ad arrives.
        RelativeLayout adViewContainer = (RelativeLayout) findViewById(R.id.adViewContainer);

        // Create a banner ad
        adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_320_50);

        // Add the ad view to the activity layout
        adViewContainer.addView(adView);

        // Request an ad
        adView.loadAd();


        //get screen height and width
        DisplayMetrics dm = new DisplayMetrics();
        // A second reading of the screen size, separate from screenSize. These pixel counts drive
        // the container sizes below.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;


        imgMask = (ImageView) findViewById(R.id.imgMask);
        // Second_Activity.mainBitmap must already be set before this activity starts. The same
        // bitmap is used again later in setupFilterView to build the filter thumbnails.
        imgMask.setImageBitmap(Second_Activity.mainBitmap);
        // Touch gestures on the image are passed to MultiTouchListener, so the photo can be moved
        // under the fixed mask.
        imgMask.setOnTouchListener(new MultiTouchListener());

        // These layout params are changed in onCreate, before the first layout pass. The new width
        // and height therefore take effect on first draw without any requestLayout call.
        shapeDialogLayout = (RelativeLayout) findViewById(R.id.relativeShapeDialog);
        shapeDialogLayout.getLayoutParams().width = screenWidth;
        shapeDialogLayout.getLayoutParams().height = screenHeight;

        //main_shape_frame or background content
        relative1 = (RelativeLayout) findViewById(R.id.relative1);
        // relative2 carries the shape outline as its background. The shape handlers change only
        // that background and the mask on maskFrame.
        maskBackground = (RelativeLayout) findViewById(R.id.relative2);
        rel_mainnew = (RelativeLayout) findViewById(R.id.rel_mainnew);

        // Sets the same circle pair that imgShapeCirlce sets, so the screen first opens in the
        // circle shape.
        maskBackground.setBackgroundResource(R.drawable.a_masking_circle1);

        //maskshape for image view with mask
        maskFrame = (MaskableFrameLayout) findViewById(R.id.maskView1);
        //filter view for getting filtered views
        filterView = (FilterView) findViewById(R.id.filterView);
        // From here on, a tap on a filter in the strip calls onFilterSelected.
        filterView.setOnFilterSelectedListener(this);


        // The three containers become a square whose side is the screen height divided by 1.5,
        // truncated to an int. For example, a height of 1920 gives 1280 and a height of 1000 gives
        // 666. Giving all three the same size keeps the outline, the masked image and the captured
        // area lined up.
        relative1.getLayoutParams().width = (int) (screenHeight / 1.5);
        relative1.getLayoutParams().height = (int) (screenHeight / 1.5);

        maskBackground.getLayoutParams().width = (int) (screenHeight / 1.5);
        maskBackground.getLayoutParams().height = (int) (screenHeight / 1.5);

        rel_mainnew.getLayoutParams().width = (int) (screenHeight / 1.5);
        rel_mainnew.getLayoutParams().height = (int) (screenHeight / 1.5);

        // Same order as every shape handler: clear the mask first, then set the new one.
        maskFrame.setMask(null);
        maskFrame.setMask(R.drawable.a_masking_circle2);


        hscShape = (HorizontalScrollView) findViewById(R.id.hscShape);
        imgShapeCirlce = (ImageView) findViewById(R.id.imgShapeCirlce);
        imgFilter = (ImageView) findViewById(R.id.imgFilter);
        imgShape = (ImageView) findViewById(R.id.imgShape);
        imgShapeStar = (ImageView) findViewById(R.id.imgShapeStar);
        imgShapeRect9 = (ImageView) findViewById(R.id.imgShapeRect9);
        imgShapeRect1 = (ImageView) findViewById(R.id.imgShapeRect1);
        imgShapeRect2 = (ImageView) findViewById(R.id.imgShapeRect2);
        imgShapeRect17 = (ImageView) findViewById(R.id.imgShapeRect17);
        imgShapeRect3 = (ImageView) findViewById(R.id.imgShapeRect3);
        imgShapeRect8 = (ImageView) findViewById(R.id.imgShapeRect8);
        imgShapeRect10 = (ImageView) findViewById(R.id.imgShapeRect10);
        imgShapeRect11 = (ImageView) findViewById(R.id.imgShapeRect11);
        imgShapeRect12 = (ImageView) findViewById(R.id.imgShapeRect12);
        imgShapeRect13 = (ImageView) findViewById(R.id.imgShapeRect13);
        imgShapeRect14 = (ImageView) findViewById(R.id.imgShapeRect14);
        imgShapeRect4 = (ImageView) findViewById(R.id.imgShapeRect4);
        imgShapeRect5 = (ImageView) findViewById(R.id.imgShapeRect5);
        imgShapeRect6 = (ImageView) findViewById(R.id.imgShapeRect6);
        imgShapeRect7 = (ImageView) findViewById(R.id.imgShapeRect7);
        imgShapeRect15 = (ImageView) findViewById(R.id.imgShapeRect15);
        imgShapeRect16 = (ImageView) findViewById(R.id.imgShapeRect16);
        imgShapeRect18 = (ImageView) findViewById(R.id.imgShapeRect18);
        imgShapeRect19 = (ImageView) findViewById(R.id.imgShapeRect19);
        imgShapeRect20 = (ImageView) findViewById(R.id.imgShapeRect20);
        imgShapeRect21 = (ImageView) findViewById(R.id.imgShapeRect21);
        imgShapeRect22 = (ImageView) findViewById(R.id.imgShapeRect22);
        imgShapeRect23 = (ImageView) findViewById(R.id.imgShapeRect23);
        imgShapeRect24 = (ImageView) findViewById(R.id.imgShapeRect24);
        imgShapeRect25 = (ImageView) findViewById(R.id.imgShapeRect25);
        imgShapeRect26 = (ImageView) findViewById(R.id.imgShapeRect26);
        imgShapeRect27 = (ImageView) findViewById(R.id.imgShapeRect27);
        imgShapeRect28 = (ImageView) findViewById(R.id.imgShapeRect28);
        imgShapeRect29 = (ImageView) findViewById(R.id.imgShapeRect29);
        imgShapeRect30 = (ImageView) findViewById(R.id.imgShapeRect30);
        imgShapeRect31 = (ImageView) findViewById(R.id.imgShapeRect31);
        imgShapeRect32 = (ImageView) findViewById(R.id.imgShapeRect32);
        imgShapeRect33 = (ImageView) findViewById(R.id.imgShapeRect33);
        imgShapeRect34 = (ImageView) findViewById(R.id.imgShapeRect34);
        imgShapeRect35 = (ImageView) findViewById(R.id.imgShapeRect35);
        imgShapeRect36 = (ImageView) findViewById(R.id.imgShapeRect36);
        imgShapeRect37 = (ImageView) findViewById(R.id.imgShapeRect37);
        imgShapeRect38 = (ImageView) findViewById(R.id.imgShapeRect38);
        imgShapeRect39 = (ImageView) findViewById(R.id.imgShapeRect39);
        imgShapeRect40 = (ImageView) findViewById(R.id.imgShapeRect40);
        imgShapeRect41 = (ImageView) findViewById(R.id.imgShapeRect41);
        imgShapeRect42 = (ImageView) findViewById(R.id.imgShapeRect42);
        imgShapeRect43 = (ImageView) findViewById(R.id.imgShapeRect43);
        imgShapeRect44 = (ImageView) findViewById(R.id.imgShapeRect44);
        imgShapeRect45 = (ImageView) findViewById(R.id.imgShapeRect45);
        imgShapeRect46 = (ImageView) findViewById(R.id.imgShapeRect46);
        imgShapeRect47 = (ImageView) findViewById(R.id.imgShapeRect47);
        imgShapeRect48 = (ImageView) findViewById(R.id.imgShapeRect48);
        imgShapeRect49 = (ImageView) findViewById(R.id.imgShapeRect49);
        imgShapeRect50 = (ImageView) findViewById(R.id.imgShapeRect50);
        imgShapeRect51 = (ImageView) findViewById(R.id.imgShapeRect51);
        imgShapeRect52 = (ImageView) findViewById(R.id.imgShapeRect52);
        imgShapeRect53 = (ImageView) findViewById(R.id.imgShapeRect53);
        imgShapeRect54 = (ImageView) findViewById(R.id.imgShapeRect54);
        imgShapeRect55 = (ImageView) findViewById(R.id.imgShapeRect55);
        imgShapeRect56 = (ImageView) findViewById(R.id.imgShapeRect56);
        imgShapeRect57 = (ImageView) findViewById(R.id.imgShapeRect57);
        imgDone = (ImageView) findViewById(R.id.imgDone);
        imgClose = (ImageView) findViewById(R.id.imgClose);
        imgSticker = (ImageView) findViewById(R.id.imgSticker);
        stickerView = (StickerView) findViewById(R.id.stickerView);

        // Each tap builds a new grid and a new dialog. Nothing from a previous tap is reused.
        imgSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A grid of the sticker drawables; a tap hands the drawable id to onSelected,
                // which adds the sticker and dismisses this dialog.
                final int[] ids = {R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3, R.drawable.sticker_4};
                GridView grid = new GridView(ShapeActivity.this);
                // The column count equals the number of ids, so the four stickers sit in a single
                // row.
                grid.setNumColumns(ids.length);
                grid.setAdapter(new ShaderImageAdapter(ShapeActivity.this, ids));
                grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The grid position is used as an index into ids. The resource id, not the
                        // position, is what onSelected receives.
                        onSelected(ids[position]);
                    }
                });
                // The new dialog overwrites the field. That lets onSelected dismiss the dialog
                // that is currently on screen.
                stickerDialog = new Dialog(ShapeActivity.this);
                stickerDialog.setContentView(grid);
                stickerDialog.show();
            }
        });


        imgDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only starts an ad request that runs in the background. The capture and
                // navigation below go ahead without waiting, and the ad is shown later when
                // onAdLoaded fires.
                showFullAd();


                // The cache is enabled only for this capture. createBitmap(Bitmap) makes a
                // separate copy, so finalBitmap survives when the cache is turned off on the next
                // line. The copy is as large as rel_mainnew, which is the square set in onCreate.
                rel_mainnew.setDrawingCacheEnabled(true);
                finalBitmap = Bitmap.createBitmap(rel_mainnew.getDrawingCache());
                rel_mainnew.setDrawingCacheEnabled(false);


                // Opens the next screen without finishing this one. finalBitmap has already been
                // written by the time the new activity starts.
                Intent intent = new Intent(getApplicationContext(), Third_Activity.class);
                startActivity(intent);


            }
        });

        imgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shape strip and the filter strip take turns being visible. This tap shows
                // the filters, and the imgShape handler reverses the swap.
                hscShape.setVisibility(View.GONE);
                filterView.setVisibility(View.VISIBLE);

                try {
                    // The full loader gets the full screen size and the thumbnail loader gets 100
                    // x 100. Both are rebuilt on every tap.
                    filterFull = new FilterLoader(getApplicationContext(), 0, screenSize.x, screenSize.y);
                    filterThumb = new FilterLoader(getApplicationContext(), 0, 100, 100);

                    setupFilterView();
                } catch (Exception e) {
                    // Any exception from building the loaders or from setupFilterView ends up here
                    // and is shown as a short toast with its message. The strip stays visible even
                    // if it could not be filled.
                    Toast.makeText(ShapeActivity.this, "error is " + e.getMessage(), Toast.LENGTH_SHORT).show();

                }

            }
        });

        imgShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hscShape.setVisibility(View.VISIBLE);
                filterView.setVisibility(View.GONE);
            }
        });


        // Restores the pairing set in onCreate: circle1 as the outline and circle2 as the mask.
        imgShapeCirlce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.a_masking_circle1);
                maskFrame.setMask(R.drawable.a_masking_circle2);

            }
        });
        // Same three-step pattern as all the shape handlers. Only the two drawable ids change from
        // button to button.
        imgShapeRect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.masking_shape_2);
                maskFrame.setMask(R.drawable.masking_shape_1);

            }
        });
        // imgShapeRect15 uses shape_btn_15 with masking_shape_12, so the number in the button name
        // does not predict which mask it sets.
        imgShapeRect15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_15);
                maskFrame.setMask(R.drawable.masking_shape_12);

            }
        });
        imgShapeRect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_2);
                maskFrame.setMask(R.drawable.masking_shape_7);

            }
        });
        // imgShapeRect3 uses shape_btn_4 and masking_shape_4, while imgShapeRect17 below uses
        // shape_btn_3 and masking_shape_3.
        imgShapeRect3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_4);
                maskFrame.setMask(R.drawable.masking_shape_4);

            }
        });
        imgShapeRect4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_11);
                maskFrame.setMask(R.drawable.masking_shape_8);

            }
        });

        imgShapeRect5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_12);
                maskFrame.setMask(R.drawable.masking_shape_9);

            }
        });

        imgShapeRect6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_13);
                maskFrame.setMask(R.drawable.masking_shape_10);

            }
        });

        imgShapeRect7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_14);
                maskFrame.setMask(R.drawable.masking_shape_11);

            }
        });



        // The star uses its own pair of drawables rather than the numbered shape_btn and
        // masking_shape sets.
        imgShapeStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.a_masking_star2);
                maskFrame.setMask(R.drawable.a_masking_star);
            }
        });

        imgShapeRect8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_5);
                maskFrame.setMask(R.drawable.masking_shape_5);

            }
        });

        // Uses the square pair: square3 as the outline and square1 as the mask.
        imgShapeRect9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.a_masking_square3);
                maskFrame.setMask(R.drawable.a_masking_square1);

            }
        });

        // imgShapeRect10 through imgShapeRect14 all set masking_shape_6 and differ only in the
        // outline, shape_btn_6 through shape_btn_10. The image is cut the same way under five
        // different backgrounds.
        imgShapeRect10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_6);
                maskFrame.setMask(R.drawable.masking_shape_6);

            }
        });

        imgShapeRect11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_7);
                maskFrame.setMask(R.drawable.masking_shape_6);

            }
        });
        imgShapeRect12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_8);
                maskFrame.setMask(R.drawable.masking_shape_6);

            }
        });
        imgShapeRect13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_9);
                maskFrame.setMask(R.drawable.masking_shape_6);

            }
        });
        imgShapeRect14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_10);
                maskFrame.setMask(R.drawable.masking_shape_6);

            }
        });




        imgShapeRect16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_16);
                maskFrame.setMask(R.drawable.masking_shape_13);

            }
        });

        // imgShapeRect17 uses shape_btn_3 and masking_shape_3, which fills the gap left by
        // imgShapeRect3.
        imgShapeRect17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_3);
                maskFrame.setMask(R.drawable.masking_shape_3);

            }
        });

        // From imgShapeRect18 through imgShapeRect57, the outline number is the button number
        // minus one and the mask number is the button number minus four. For example,
        // imgShapeRect18 uses shape_btn_17 with masking_shape_14, and imgShapeRect57 uses
        // shape_btn_56 with masking_shape_53.
        imgShapeRect18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_17);
                maskFrame.setMask(R.drawable.masking_shape_14);

            }
        });

        imgShapeRect19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_18);
                maskFrame.setMask(R.drawable.masking_shape_15);

            }
        });

        imgShapeRect20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_19);
                maskFrame.setMask(R.drawable.masking_shape_16);

            }
        });


        imgShapeRect21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_20);
                maskFrame.setMask(R.drawable.masking_shape_17);

            }
        });

        imgShapeRect22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_21);
                maskFrame.setMask(R.drawable.masking_shape_18);

            }
        });


        imgShapeRect23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_22);
                maskFrame.setMask(R.drawable.masking_shape_19);

            }
        });
        imgShapeRect24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_23);
                maskFrame.setMask(R.drawable.masking_shape_20);

            }
        });
        imgShapeRect25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_24);
                maskFrame.setMask(R.drawable.masking_shape_21);

            }
        });
        imgShapeRect26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_25);
                maskFrame.setMask(R.drawable.masking_shape_22);

            }
        });

        imgShapeRect27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_26);
                maskFrame.setMask(R.drawable.masking_shape_23);

            }
        });


        imgShapeRect28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_27);
                maskFrame.setMask(R.drawable.masking_shape_24);

            }
        });
        imgShapeRect29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_28);
                maskFrame.setMask(R.drawable.masking_shape_25);

            }
        });
        imgShapeRect30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_29);
                maskFrame.setMask(R.drawable.masking_shape_26);

            }
        });
        imgShapeRect31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_30);
                maskFrame.setMask(R.drawable.masking_shape_27);

            }
        });

        imgShapeRect32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_31);
                maskFrame.setMask(R.drawable.masking_shape_28);

            }
        });
        imgShapeRect33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_32);
                maskFrame.setMask(R.drawable.masking_shape_29);

            }
        });
        imgShapeRect34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_33);
                maskFrame.setMask(R.drawable.masking_shape_30);

            }
        });
        imgShapeRect35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_34);
                maskFrame.setMask(R.drawable.masking_shape_31);

            }
        });
        imgShapeRect36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_35);
                maskFrame.setMask(R.drawable.masking_shape_32);

            }
        });

        imgShapeRect37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_36);
                maskFrame.setMask(R.drawable.masking_shape_33);

            }
        });
        imgShapeRect38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_37);
                maskFrame.setMask(R.drawable.masking_shape_34);

            }
        });

        imgShapeRect39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_38);
                maskFrame.setMask(R.drawable.masking_shape_35);

            }
        });        imgShapeRect40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_39);
                maskFrame.setMask(R.drawable.masking_shape_36);

            }
        });        imgShapeRect41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_40);
                maskFrame.setMask(R.drawable.masking_shape_37);

            }
        });
        imgShapeRect42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_41);
                maskFrame.setMask(R.drawable.masking_shape_38);

            }
        });

        imgShapeRect43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_42);
                maskFrame.setMask(R.drawable.masking_shape_39);

            }
        });

        imgShapeRect44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_43);
                maskFrame.setMask(R.drawable.masking_shape_40);

            }
        });

        imgShapeRect45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_44);
                maskFrame.setMask(R.drawable.masking_shape_41);

            }
        });

        imgShapeRect46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_45);
                maskFrame.setMask(R.drawable.masking_shape_42);

            }
        });

        imgShapeRect47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_46);
                maskFrame.setMask(R.drawable.masking_shape_43);

            }
        });

        imgShapeRect48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_47);
                maskFrame.setMask(R.drawable.masking_shape_44);

            }
        });

        imgShapeRect49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_48);
                maskFrame.setMask(R.drawable.masking_shape_45);

            }
        });

        imgShapeRect50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_49);
                maskFrame.setMask(R.drawable.masking_shape_46);

            }
        });
        imgShapeRect51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_50);
                maskFrame.setMask(R.drawable.masking_shape_47);

            }
        });

        imgShapeRect52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_51);
                maskFrame.setMask(R.drawable.masking_shape_48);

            }
        });
        imgShapeRect53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_52);
                maskFrame.setMask(R.drawable.masking_shape_49);

            }
        });

        imgShapeRect54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_53);
                maskFrame.setMask(R.drawable.masking_shape_50);

            }
        });
        imgShapeRect55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_54);
                maskFrame.setMask(R.drawable.masking_shape_51);

            }
        });
        imgShapeRect56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_55);
                maskFrame.setMask(R.drawable.masking_shape_52);

            }
        });

        imgShapeRect57.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maskFrame.setMask(null);
                maskBackground.setBackgroundResource(R.drawable.shape_btn_56);
                maskFrame.setMask(R.drawable.masking_shape_53);

            }
        });

        // Starts Second_Activity with a new intent and does not finish this activity.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(ShapeActivity.this, Second_Activity.class);
                startActivity(i);
            }
        });






    }

    /**
     * Builds a new interstitial and request on every call, so repeated Done taps each start their
     * own load. The listener is set after loadAd is called, and only onAdLoaded leads to showing
     * the ad.
     */
    private void showFullAd() {
        // prepare the Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.fullscreen));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);
        // Set the adListener for callbacks
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The load finishes some time after the Done click has returned and the next
                // activity has been started. The ad is shown whenever that happens.
                showInterstitial();
            }

            // A failed load is ignored, so Done simply carries on with no ad.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                Log.i("Ads", "onAdClosed");
            }
        });
    }

    /**
     * Shows the ad only when the current instance reports it is loaded. Otherwise the call does
     * nothing.
     */
    private void showInterstitial() {
        // Show Interstitial Ads
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo gives null in
     * that case. It also returns true while a connection is still being set up, not only once it
     * is fully connected.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }


    /**
     * Renders any view into a new ARGB_8888 bitmap. A view that has not been measured yet (height
     * 0 or less) is measured at the size it asks for and laid out at the origin first, so the
     * bitmap has a real size. An already measured view keeps its current bounds and is drawn at
     * its own width and height.
     */
    public static Bitmap getViewBitmap(View v) {
        Bitmap viewBitmap;
        // views that have not been measured yet are measured and laid out at their wrapped size
        if (v.getMeasuredHeight() <= 0) {
            // An UNSPECIFIED spec of size 0 lets the view choose its own size with no limit from a
            // parent.
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            v.measure(unspecified, unspecified);
            // If the view measures to zero width or height, Bitmap.createBitmap throws an
            // IllegalArgumentException.
            viewBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(viewBitmap);
            // The view is laid out at the origin, so its content lands at the top left of the new
            // bitmap.
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            // Uses the view's current size. A view with height above zero but width zero would
            // still reach createBitmap with a zero width.
            viewBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(viewBitmap);
            // Lays the view out again at its current bounds. View.draw then paints it in local
            // coordinates, so the bitmap starts at the view's own top left corner.
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return viewBitmap;


    }

    public Point getDisplaySize() {
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        try {
            // Display.getSize is missing on very old platform levels and throws NoSuchMethodError
            // there. The catch then falls back to the older getWidth and getHeight calls.
            display.getSize(size);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    public void runFilterTask() {
        // Creates a new task for every filter selection and passes it this activity, so the task
        // can reach the fields set here.
        FilterTask task = new FilterTask(this);
        task.execute();
    }

    @Override
    public void onFilterSelected(int position) {
        // The position is used directly as an index into FilterConfig.effects. setupFilterView
        // builds the name list from FilterConfig.effectNames in the same order and passes the same
        // effects array to the strip.
        selectedFilter = FilterConfig.effects[position];
        runFilterTask();
    }

    /**
     * The index is used directly as a drawable resource id and decoded into a sticker. The sticker
     * dialog is dismissed only if it is showing, and firstRun is cleared after the first sticker
     * is added.
     */
    @Override
    public void onSelected(int index) {
        // The bitmap is decoded with default options, so it is scaled for the device density.
        BitmapDrawable drawable = new BitmapDrawable(this.getResources(), BitmapFactory.decodeResource(this.getResources(), index));

        stickerView.addSticker(getApplicationContext(), drawable);

        // stickerDialog is dereferenced without a null check, so it must be created before any
        // selection callback arrives.
        if (stickerDialog.isShowing())
            stickerDialog.dismiss();

        // Runs only on the first sticker. After that, firstRun stays false for the rest of this
        // instance's life.
        if (firstRun)
            firstRun = false;
    }


    /**
     * Feeds the full-size bitmap to the full loader and a 100 x 100 thumbnail to the thumbnail
     * loader, then fills the filter strip. Any exception is passed on, so the caller can show it.
     */
    public void setupFilterView() {
        // Calls filterFull and filterThumb without checking them, so both loaders must already
        // exist. The imgFilter handler builds them just before calling this method. The thumbnail
        // loader is cleared before its new bitmap is added, while the full loader only gets an
        // addBitmap call.
        filterFull.addBitmap(Second_Activity.mainBitmap);
        filterThumb.clear();
        ArrayList<String> names = new ArrayList<String>(); //List of filter names


        // Copies every name in array order, so entry i in names matches entry i in
        // FilterConfig.effects.
        for (int i = 0; i <= FilterConfig.effectNames.length - 1; i++) {
            names.add(FilterConfig.effectNames[i]);
        }

        // extractThumbnail scales the source so its shorter side becomes 100 and then crops the
        // centre. For example, a 1200 x 800 bitmap is scaled to 150 x 100, and the middle 100 x
        // 100 is kept.
        thumbnailBitmap = ThumbnailUtils.extractThumbnail(Second_Activity.mainBitmap, 100, 100);

        filterThumb.addBitmap(thumbnailBitmap);

        //Finally populate the FilterView
        filterView.populate(getApplicationContext(),
                filterThumb,
                thumbnailBitmap,
                loadBitmapResource(R.drawable.ic_transparent, false),
                names,
                screenSize,
                FilterConfig.effects);



    }

    /**
     * Decodes a drawable resource with dithering in RGB_565. The scaleDown flag decides whether
     * density scaling is applied.
     */
    public Bitmap loadBitmapResource(int resource, boolean scaleDown)
    {
        Bitmap bitmap = null;
        try
        {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inDither = true;

            // RGB_565 uses two bytes per pixel and has no alpha channel, so any transparency in
            // the resource is not kept in the decoded bitmap.
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            //do we scale or not?
            if (scaleDown) opts.inScaled = true;
            else opts.inScaled = false;

            // decode resource stream and convert it into bitmap
            bitmap = BitmapFactory.decodeResource(getResources(), resource, opts);
        }
        catch (Exception ex) { }
        // Any exception during decoding is swallowed, so callers get null and must handle that
        // case themselves.
        return bitmap;
    }



}
