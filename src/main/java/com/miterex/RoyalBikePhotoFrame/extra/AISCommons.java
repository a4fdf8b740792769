/*
 * Gathers helpers bound to an Activity: reading assets as text, converting between drawables,
 * bitmaps and views, writing bitmaps as PNG files to app storage or the public DCIM folder,
 * starting camera and gallery pickers, querying installed packages, measuring views and the
 * screen, matching an email pattern and checking network state. The camera flow keeps its output
 * URI in a static field, so getImageFromCamera must run before getContentUriForCamera, which
 * revokes the camera apps' write grant and returns that URI. The static message is set when
 * getXYPosition gets a null view.
 */
package com.miterex.RoyalBikePhotoFrame.extra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AISCommons {

    public static String message;

    Activity context;
    Context mContext;

    /**
     * The cast throws ClassCastException unless the Context is an Activity, and methods such as
     * getScreenSizeInInches and the picker starters need the Activity.
     */
    public AISCommons(Context activity) {

        this.context = (Activity) activity;
        this.mContext = activity;

    }

    public String readFileFromAssets(String fileName) {

        // Asset paths are relative to the assets root, so one leading slash is dropped:
        // "/data.txt" opens "data.txt".
        if (fileName.startsWith("/")) {

            fileName = fileName.substring(1);

        }

        InputStream inputStream = null;

        try {

            inputStream = this.context.getAssets().open(fileName);

        } catch (IOException e1) {

            e1.printStackTrace();

            // There is no such asset, so there is nothing to read.
            return null;

        }

        System.out.println(inputStream);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        // The stream is closed also when a read throws.
        try (InputStream in = inputStream) {

            // Bytes are copied one at a time until read returns -1. If a read fails, the bytes
            // read so far are still returned.
            int data = in.read();

            while (data != -1) {

                byteArrayOutputStream.write(data);

                data = in.read();

            }

        } catch (IOException e) {

            e.printStackTrace();

        }

        // Converts the bytes with the platform default charset.
        return byteArrayOutputStream.toString();

    }

    public Bitmap getBitmapFromDrawable(Drawable drawable) {

        Bitmap bitmap;

        // A BitmapDrawable that already has a bitmap returns that bitmap itself, not a new one.
        if (drawable instanceof BitmapDrawable) {

            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;

            if (bitmapDrawable.getBitmap() != null) {

                return bitmapDrawable.getBitmap();

            }

        }

        // Drawables with no intrinsic size report -1 or 0, so they are drawn into a 1x1 bitmap;
        // otherwise the bitmap takes the drawable's own width and height.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {

            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

        } else {

            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        }

        Canvas canvas = new Canvas(bitmap);

        // Changes the drawable's bounds to fill the new bitmap; callers keep that change.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        drawable.draw(canvas);

        return bitmap;

    }

    public Drawable getDrawableFromBitmap(Bitmap bitmap) {

        BitmapDrawable bitmapDrawable = new BitmapDrawable(this.context.getResources(), bitmap);

        return bitmapDrawable;

    }

    public Bitmap getBitmapFromView(View view) {

        // The view must already be laid out, since Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(returnedBitmap);

        view.draw(canvas);

        return returnedBitmap;

    }

    private static Uri contentUri;

    /**
     * Replaces any file of that name in app storage with the bitmap as PNG, then shares it through
     * FileProvider. The authority is the package name, so the provider must be declared with that
     * authority.
     */
    public Uri getContentUri(String imageName, Bitmap bitmap) {

        File cameraTempFile = new File(this.context.getFilesDir(), imageName);

        if (cameraTempFile.exists()) {

            cameraTempFile.delete();

        }

        new AISCommons(this.context).saveBitmapAtLocation(bitmap, Bitmap.CompressFormat.PNG, 100, cameraTempFile);

        Uri imageUri = FileProvider.getUriForFile(this.context, this.context.getPackageName(), cameraTempFile);

        return imageUri;

    }

    public void getImageFromCamera(int requestCode) {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file name is "camera" plus the current time in milliseconds, and the one-argument
        // getContentUri only deletes an old file and builds the URI, leaving the camera app to
        // write it.
        contentUri = this.getContentUri("camera" + Calendar.getInstance().getTimeInMillis() + ".png");

        ArrayList<String> apps = getAppsThatSupportsAction("android.media.action.IMAGE_CAPTURE");

        // Each app that handles image capture gets write access to the URI so it can store the
        // photo there.
        for (String app : apps) {

            context.grantUriPermission(app, contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        this.context.startActivityForResult(intent, requestCode);

    }

    public void getImageFromGallery(int requestCode) {

        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        this.context.startActivityForResult(photoPickerIntent, requestCode);

    }

    public Uri getContentUri(String requestedFileName) {

        File mediaStorageDir = new File(this.context.getFilesDir(), requestedFileName);

        if (mediaStorageDir.exists()) {

            mediaStorageDir.delete();

        }

        return FileProvider.getUriForFile(this.mContext, this.mContext.getPackageName(), mediaStorageDir);

    }

    public Uri getContentUriForCamera() {

        // The grant given in getImageFromCamera ends here, so this should run once the capture
        // result has arrived.
        this.context.revokeUriPermission(contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        return contentUri;

    }

    public ArrayList<String> getAppsThatSupportsAction(String action) {

        Intent intent = new Intent(action);

        PackageManager pm = this.context.getPackageManager();

        // Each matching activity adds its package name, so a package with several matching
        // activities appears more than once.
        List<ResolveInfo> launchables = pm.queryIntentActivities(intent, 0);

        ArrayList<String> packageList = new ArrayList<String>();

        for (ResolveInfo info : launchables) {

            packageList.add(info.activityInfo.packageName);

        }

        return packageList;

    }


    /**
     * Returns the MD5 of ANDROID_ID as 32 upper-case hex digits, but only while the package named
     * in the call below is installed; otherwise NameNotFoundException lands in the catch and the
     * result is "".
     */
    public static final String getTestDeviceId(Context context) {

        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        try {

            ApplicationInfo info = context.getPackageManager().getApplicationInfo("com.gameimax.gameimaxStore", 0);

            MessageDigest digest = MessageDigest.getInstance("MD5");

            digest.update(deviceId.getBytes());

            byte messageDigest[] = digest.digest();

            StringBuffer hexString = new StringBuffer();

            for (byte aMessageDigest : messageDigest) {

                // Masking with 0xFF keeps a negative byte positive, and the padding keeps two
                // digits per byte: byte 10 becomes "0a".
                String h = Integer.toHexString(0xFF & aMessageDigest);

                while (h.length() < 2)
                    h = "0" + h;

                hexString.append(h);

            }

            return hexString.toString().toUpperCase(Locale.getDefault());

        } catch (Exception ex) {

            return "";

        }

    }

    public File saveBitmapToGallery(Bitmap imageBitmap) {

        // Images go to DCIM/<app name>/<app name>_<milliseconds>.png.
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), getAppName());

        if (!storageDir.exists()) {

            storageDir.mkdirs();

        }

        File mainFile = new File(storageDir, getAppName() + "_" + Calendar.getInstance().getTimeInMillis() + ".png");

        if (mainFile.exists()) {

            mainFile.delete();

        }

        try {

            // The stream is closed also when compressing or flushing throws.
            try (FileOutputStream fileOutputStream = new FileOutputStream(mainFile)) {

                imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

                fileOutputStream.flush();

            }

            final File file = mainFile;

            // The media scan runs on the UI thread so gallery apps can list the new file.
            this.context.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);

                }

            });

        } catch (Exception e) {

            e.printStackTrace();

            mainFile = null;

        }

        // Null means the write failed; otherwise it is the saved file.
        return mainFile;

    }

    /**
     * Returns the absolute path of the PNG written to app storage, or null if writing failed.
     */
    public String saveTemporaryBitmap(Bitmap bitmapToStore, String imageName) {

        File file = new File(this.context.getFilesDir(), imageName);

        if (file.exists()) {

            file.delete();

        }

        String savedFilePath = null;

        try {

            // The stream is closed also when compressing or flushing throws.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {

                bitmapToStore.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

                fileOutputStream.flush();

            }

            savedFilePath = file.getAbsolutePath();

        } catch (Exception e) {

            e.printStackTrace();

            savedFilePath = null;

        }

        return savedFilePath;

    }

    public String getAppName() {

        PackageManager pm = this.context.getApplicationContext().getPackageManager();

        ApplicationInfo applicationInformation = null;

        try {

            applicationInformation = pm.getApplicationInfo(this.context.getPackageName(), 0);

        } catch (final PackageManager.NameNotFoundException e) {
        }

        // Falls back to "(unknown)" when the package cannot be looked up.
        final String applicationName = (String) (applicationInformation != null ? pm.getApplicationLabel(applicationInformation) : "(unknown)");

        return applicationName;

    }

    public boolean isAppInstalled(String packageName) {

        boolean result = false;

        try {

            this.context.getPackageManager().getApplicationInfo(packageName, 0);

            result = true;

        } catch (PackageManager.NameNotFoundException e) {

            Log.e("Package Not Found:", "Application is not installed on this device.");

            result = false;

        }

        return result;

    }

    /**
     * Failures are only printed, never thrown, so the caller cannot tell whether the file was
     * written. Quality runs 0 to 100 and PNG ignores it.
     */
    public void saveBitmapAtLocation(Bitmap imageBitmap, Bitmap.CompressFormat format, int quality, File mainFile) {

        if (mainFile.exists()) {

            mainFile.delete();

        }

        try {

            FileOutputStream fileOutputStream = new FileOutputStream(mainFile);

            try {

                BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);

                imageBitmap.compress(format, quality, bos);

                bos.flush();

                bos.close();

                fileOutputStream.flush();

                fileOutputStream.close();

            } catch (IOException e) {

                e.printStackTrace();

            } finally {

                fileOutputStream.close();

            }

        } catch (IOException e) {

            e.printStackTrace();

        }

    }

    /**
     * Both streams are closed, also when a read or write throws.
     */
    public void copyFile(File sourceFile, File destinationFile) throws IOException {

        try (InputStream in = new FileInputStream(sourceFile);
             OutputStream out = new FileOutputStream(destinationFile)) {

            byte[] buf = new byte[1024];
            int len;

            while ((len = in.read(buf)) > 0) {

                out.write(buf, 0, len);

            }

        }

    }

    /**
     * The margins place the view's top-left corner xaxis and yaxis pixels from the layout's
     * top-left. Existing params must be RelativeLayout.LayoutParams or the cast throws, and the
     * view must not already have a parent.
     */
    public void addViewAtPosition(RelativeLayout layout, View view, int xaxis, int yaxis) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

        if (layoutParams == null) {

            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        }

        layoutParams.leftMargin = xaxis;
        layoutParams.topMargin = yaxis;
        view.setLayoutParams(layoutParams);
        layout.addView(view);

    }

    /**
     * Returns x and y relative to the root view by summing offsets up the parent chain: a view at
     * left 10 inside a container at left 30, whose parent is the root, gives x 40.
     */
    public int[] getXYPosition(View view) {

        if (view == null) {

            message = "view is null.";

            return null;

        }

        int x = getXPosition(view);
        int y = getYPosition(view);

        int[] arr = {x, y};

        return arr;

    }

    private int getXPosition(View myView) {

        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getXPosition((View) myView.getParent());

    }

    private int getYPosition(View myView) {

        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getYPosition((View) myView.getParent());

    }

    /**
     * The diagonal in inches comes from Pythagoras on each side in inches: 1080 px at 400 dpi is
     * 2.7 and 1920 px at 400 dpi is 4.8, so the square root of 7.29 plus 23.04 gives about 5.51.
     */
    public double getScreenSizeInInches() {

        DisplayMetrics dm = new DisplayMetrics();

        this.context.getWindowManager().getDefaultDisplay().getMetrics(dm);

        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);

        double screenInches = Math.sqrt(x + y);

        Log.d("debug", "Screen inches : " + screenInches);

        return screenInches;

    }

    /**
     * Returns width then height for the current orientation.
     */
    public int[] getScreenSizeInPixels() {

        int[] size = null;

        DisplayMetrics dm = new DisplayMetrics();

        this.context.getWindowManager().getDefaultDisplay().getMetrics(dm);

        size = new int[2];

        size[0] = dm.widthPixels;
        size[1] = dm.heightPixels;

        return size;

    }

    public boolean isEmailValid(String email) {

        Pattern pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);

        Matcher matcher = pattern.matcher(email);

        return matcher.matches();

    }

    public boolean isSDCardMounted() {

        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

    }

    public boolean isInternetConnected() {

        boolean isNetworkAvailable = false;
        boolean isWifiAvailable = false;
        boolean connected = false;

        ConnectivityManager connMgr = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only mobile and Wi-Fi networks are checked, and a network that is still connecting
        // counts as connected.
        NetworkInfo networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (networkInfo != null)
            isNetworkAvailable = networkInfo.isConnectedOrConnecting();

        NetworkInfo networkInfoWiFi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (networkInfoWiFi != null)
            isWifiAvailable = networkInfoWiFi.isConnectedOrConnecting();

        if (isNetworkAvailable || isWifiAvailable) {

            connected = true;

        }

        return connected;

    }


}
