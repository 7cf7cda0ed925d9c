/*
 * Runs the home screen of an image-to-PDF flow. It gathers images from the camera, a multi-select
 * picker or the system picker, adds them as ImageMFile entries to the shared
 * Util.selectedImagesFiles list, and then hands off to SelectedimageActivity; a fourth button
 * opens CreatedPDFActivity. Each of these buttons first goes through a shared interstitial-ad gate
 * in AppASController. A "remove_ads" in-app purchase sets AppASController's purchased flag, and
 * setAdsVisibility reads that flag to show or hide every ad-related view. onCreate also starts a
 * flexible in-app update check, a delayed review prompt and a repeating upgrade-button animation,
 * and onDestroy cancels them.
 */
package com.example.imagetopdf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerLauncher;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity registers itself as the listener for drawer menu items and general view clicks.
 * Back presses never finish it directly; they open an exit dialog, and the app closes only through
 * that dialog's Exit action.
 */
public class MainActivity extends ParentASActivity implements NavigationView.OnNavigationItemSelectedListener, NavigationBarView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Built in onCreate with purchaseASUpdateListener attached. onResume checks it for null
     * because the same field is also read from consume and showPurchaseASDialog.
     */
    private BillingClient billingASAClient;
    /**
     * Starts as an empty list and is replaced only when the asynchronous SKU query returns OK.
     * showPurchaseASDialog uses only element 0, so an empty list means purchases can't be launched
     * yet.
     */
    private List<SkuDetails> mySkuDetailsASList;
    private PurchasesUpdatedListener purchaseASUpdateListener;
    private ImageView ivASUpgrade;
    /**
     * One-shot timer scheduled in onCreate; its task runs on the Timer's own background thread,
     * not the UI thread. onDestroy cancels it.
     */
    Timer ratingDialogTimer = new Timer();
    private OnBackPressedCallback onBackPressedCallback;
    DrawerLayout drawerAS;
    NavigationView navigationASAView;
    AdView pAdView;
    AdView exitDialogASAdView;
    TextView sponTextView;
    /**
     * Created in onCreate and used for the update check, for the install listener and for
     * completing a downloaded update.
     */
    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener installStateUpdatedListener;
    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult to recognise the result
     * of the update flow.
     */
    private static final int FLEXIBLE_APP_UPDATE_REQ_CODE = 123;
    /**
     * Request code for the system image picker started by openFile. The camera button also passes
     * it as the request code of its runtime CAMERA permission request.
     */
    private static final int PICK_IMAGE_FILE = 102;
    /**
     * Repeating timer that drives animateUpgradeButton. It is cancelled once the purchase is
     * detected or in onDestroy; a cancelled Timer can't schedule again.
     */
    Timer upgradeAnimateASTimer = new Timer();
    Animation upgradeButtonASAnim;

    ImageView ivNavASMenu;
    /**
     * Static, so it is shared by every instance of this activity. initExitASDialog replaces it
     * each time onCreate runs, and setAdsVisibility reaches into its layout for the cross-links
     * panel.
     */
    static Dialog exitASDialog;
    /**
     * Assigned in onCreate before setAdsVisibility is first called. setAdsVisibility dereferences
     * it without a null check, so it must be set before that call.
     */
    Menu nav_Menu_AS;
    ImageView gallerybtn, camerabtn, albumbtn;
    ImageView generatedpdfbtn;
    /**
     * Request code for ACTION_IMAGE_CAPTURE, matched in onActivityResult for both the OK and the
     * CANCELED result.
     */
    private final int CAMERA_PIC_REQUEST = 100;
    ContentValues values;
    /**
     * Holds the MediaStore Uri produced by getImageUri for the last camera capture.
     */
    Uri imageUri, imageUri1;

    /**
     * Maps a picked Uri to a filesystem path by cases. For storage-provider documents it rebuilds
     * the path from the document id. For downloads and media documents it looks up the "_data"
     * column of the backing MediaStore row through getTheDataColumn. For plain content Uris it
     * queries that column directly, and for file Uris it returns the path as is. It returns ""
     * when no case matches and null when the lookup finds nothing.
     */
    public static String getThePathFromUri(Context context, Uri uri) {
        String filePath = "";
        // Document Uris carry a document id that a plain query can't use, so they are decoded by
        // provider authority before the generic content/file cases are tried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            if (isTheExternalStorageDocument(uri)) {

                // The document id has the form "volume:relative/path". For example,
                // "primary:DCIM/a.jpg" becomes the external storage directory plus "/DCIM/a.jpg".
                // Volumes other than "primary" fall out of this branch and end at the final return
                // of "".
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isTheDownloadsDocument(uri)) {
                // A downloads document id is used as a numeric row id appended to the public
                // downloads Uri. If the id is not numeric, Long.valueOf throws
                // NumberFormatException.
                String id = DocumentsContract.getDocumentId(uri);
                return getTheDataColumn(context, ContentUris.
                        withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                Long.valueOf(id)), null, null);
            } else if (isTheMediaDocument(uri)) {
                // A media document id such as "image:42" chooses the images table and queries it
                // with _id=42. Types other than image, video and audio leave contentUri null
                // before the query.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return getTheDataColumn(context, contentUri, "_id=?",
                        new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this photos content authority the last path segment is returned as the result,
            // without a query.
            if (isTheGooglePhotosUri(uri)) {
                return uri.getLastPathSegment();
            }
            // Any other content Uri is queried directly for its "_data" column.
            return getTheDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Reached only when a storage-provider document is not on the "primary" volume, or when
        // the Uri has neither a content nor a file scheme.
        return filePath;
    }

    /**
     * Queries a single "_data" column and returns the value from the first row. It returns null
     * when the resolver gives no cursor, when no rows match, or when the column doesn't exist. The
     * finally block closes the cursor even if getString throws, while exceptions from the query
     * itself still propagate to the caller.
     */
    public static String getTheDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                int i = cursor.getColumnIndex(column);
                // getColumnIndex returns -1 when the provider doesn't expose "_data"; in that case
                // the method returns null rather than reading a bad index.
                return i == -1 ? null : cursor.getString(i);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * The authority checks here and in the next three helpers call equals on the string literal,
     * so a Uri with a null authority gives false instead of throwing.
     */
    public static boolean isTheExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isTheDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isTheMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static boolean isTheGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * Setup order matters here. init must look up the buttons before MyClickHandlers attaches
     * listeners to them. navigationASAView and nav_Menu_AS must be assigned before
     * setAdsVisibility runs, and initExitASDialog must run before it so the exit dialog's ad views
     * exist to be toggled.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Resets the shared selection list each time this activity is created. Every hand-off to
        // SelectedimageActivity appends to this list and then finishes this activity.
        Util.selectedImagesFiles = new ArrayList<ImageMFile>();
        init();
        MyClickHandlers();
        // Sends dispatcher back events to this class's onBackPressed override, which shows the
        // exit dialog instead of finishing the activity.
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.this.onBackPressed();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        // When a flexible update reaches DOWNLOADED, the user is offered an Install action;
        // INSTALLED unregisters this listener. Every other status, such as pending or downloading,
        // is shown as a long toast.
        installStateUpdatedListener = state ->
        {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                removeInstallStateUpdateListener();
            } else {
                Toast.makeText(getApplicationContext(), "InstallStateUpdatedListener: state: " + state.installStatus(), Toast.LENGTH_LONG).show();
            }
        };
        // The listener is registered before checkUpdate, so progress from an update flow that
        // checkUpdate starts is reported to it.
        appUpdateManager.registerListener(installStateUpdatedListener);
        checkUpdate();

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        ivNavASMenu = findViewById(R.id.ivNavMenu);
        ivASUpgrade = findViewById(R.id.ivUpgrade);
        drawerAS = findViewById(R.id.drawerLayout);
        navigationASAView = findViewById(R.id.nav_view);
        pAdView = findViewById(R.id.adView);

        // Ads load only when the purchased flag is false; a purchased user gets the banner removed
        // from layout. The interstitial is loaded in advance so the button gates can show it
        // later.
        if (!AppASController.isIsInAppPurchased()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            pAdView.loadAd(adRequest);
            loadInterstitialAd();
        } else {
            pAdView.setVisibility(View.GONE);
        }

        // Fires once, 30000 ms after creation. The review prompt is requested only when the stored
        // first-time counter has reached AS_FIRST_TIME_RATINGS_DIALOG_LIMIT and at least
        // AS_RATING_API_DIALOG_INTERVAL ms have passed since the stored last-view time. For
        // example, with an interval of one day, a last view 20 hours ago skips the prompt.
        ratingDialogTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (dataASSavingPrefs.getIntPrefValueAS(contextAS, "ratingDialogFirstTimeCounter")
                        >= AppASConfig.AS_FIRST_TIME_RATINGS_DIALOG_LIMIT
                        &&
                        (System.currentTimeMillis() - AppASConfig.AS_RATING_API_DIALOG_INTERVAL) >=
                                dataASSavingPrefs.getLongPrefValueAS(contextAS, AppASConfig.AS_LAST_RATING_API_DIALOG_VIEW_TIME)

                ) {
                    // The view time is stored before the prompt is requested, so the next check
                    // waits a full interval even if the review flow fails.
                    dataASSavingPrefs.setLongPrefValueAS(contextAS, AppASConfig.AS_LAST_RATING_API_DIALOG_VIEW_TIME, System.currentTimeMillis());
                    showRatingAPIDialog();
                }
            }
        }, 30000);

        navigationASAView.setNavigationItemSelectedListener(this);
        nav_Menu_AS=navigationASAView.getMenu();

        ivNavASMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The menu icon toggles the drawer from the start edge: it opens the drawer when
                // closed and closes it when open.
                if (!drawerAS.isDrawerOpen(GravityCompat.START)) {
                    drawerAS.openDrawer(GravityCompat.START);
                } else {
                    drawerAS.closeDrawer(GravityCompat.START);
                }
            }
        });

        boolean shouldShowPurchaseDialog = dataASSavingPrefs.getBooleanPrefValueAS(contextAS, "shouldShowPurchaseDialog");

        // The purchase dialog appears only on a fresh launch (savedInstanceState == null), so a
        // configuration change doesn't show it again.
        if (!AppASController.isIsInAppPurchased() && shouldShowPurchaseDialog && savedInstanceState == null) {
            MyASUtility.showPurchaseASDialog(MainActivity.this);
        }

        mySkuDetailsASList = new ArrayList<SkuDetails>();

        // Receives results of billing flows launched from showPurchaseASDialog. Only purchases
        // whose first SKU is "remove_ads" reach handlePurchase. Non-OK results such as a user
        // cancel have no effect, because the expression in the else branch is evaluated and
        // discarded.
        purchaseASUpdateListener = new PurchasesUpdatedListener() {

            @Override
            public void onPurchasesUpdated(BillingResult billingResult,
                                           List<Purchase> purchases) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && purchases != null) {
                    for (Purchase purchase : purchases) {
                        if (purchase.getSkus() != null && purchase.getSkus().get(0) != null && purchase.getSkus().get(0).equals("remove_ads"))
                            handlePurchase(purchase);
                    }
                } else {
                    billingResult.getResponseCode();
                }
            }
        };

        // enablePendingPurchases lets purchases arrive in a pending state; handlePurchase treats
        // them as not purchased.
        billingASAClient = BillingClient.newBuilder(MainActivity.this).setListener(purchaseASUpdateListener).enablePendingPurchases().build();

        billingASAClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // SKU details can be queried only after the connection is set up, so the
                // "remove_ads" INAPP lookup runs inside this callback. Its result arrives
                // asynchronously and fills mySkuDetailsASList.
                if (billingResult.getResponseCode() == BillingClient
                        .BillingResponseCode.OK) {

                    List<String> skuList = new ArrayList<>();
                    skuList.add("remove_ads");

                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

                    billingASAClient.querySkuDetailsAsync(params.build(),

                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                 List<SkuDetails> skuDetailsList) {

                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                        mySkuDetailsASList = skuDetailsList;
                                    }
                                }
                            });
                }
            }
        });

        // Builds the exit dialog now, so back presses have a dialog to show and setAdsVisibility
        // can hide its ad views.
        initExitASDialog(this);

        setAdsVisibility();

        ivASUpgrade.setOnClickListener(v -> MyASUtility.showPurchaseASDialog(MainActivity.this));

        upgradeButtonASAnim = AnimationUtils.loadAnimation(this, R.anim.upgrade_button_animation);

        // The first run is 2000 ms after creation, then every 10000 ms. Each tick runs on the
        // Timer thread, and animateUpgradeButton posts the animation to the UI thread.
        upgradeAnimateASTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                animateUpgradeButton();
            }
        }, 2000, 10000);
    }

    /**
     * Looks up the views that MyClickHandlers attaches listeners to, so it must run before
     * MyClickHandlers.
     */
    public void init() {
        ivNavASMenu = findViewById(R.id.ivNavMenu);
        gallerybtn = findViewById(R.id.gallerybtn);
        camerabtn = findViewById(R.id.camerabtn);
        albumbtn = findViewById(R.id.albumbtn);
        generatedpdfbtn = findViewById(R.id.generatedpdfbtn);
    }

    /**
     * Stores the loaded interstitial in the static AppASController.mInterstitialASAd, where all
     * four button gates read it. A failed load sets it to null, so the gates skip the ad and run
     * their action directly. The ad unit id comes from the "interstitial" string resource.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        Log.i("TAG712", "onAdLoaded");
                        AppASController.mInterstitialASAd = interstitialAd;
                    }

                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG712", loadAdError.getMessage());
                        AppASController.mInterstitialASAd = null;
                    }
                });
    }

    /**
     * Consumes every cached INAPP purchase whose first SKU is "remove_ads". consume does not
     * change AppASController's flag itself; ads return once onResume queries purchases again and
     * finds none. The setAdsVisibility call in each consume response only re-applies the current
     * flag.
     */
    public void consume(View view) {
        if (billingASAClient != null) {
            Purchase.PurchasesResult purchasesResult = billingASAClient
                    .queryPurchases(BillingClient.SkuType.INAPP);

            if (purchasesResult.getPurchasesList() != null) {
                for (Purchase purchase : purchasesResult.getPurchasesList()) {
                    if (purchase.getSkus().get(0) != null && purchase.getSkus().get(0).equals("remove_ads")) {
                        ConsumeParams consumeParams =
                                ConsumeParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();

                        billingASAClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                            @Override
                            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {

                                setAdsVisibility();
                            }
                        });
                    }

                }

            }

        }

    }


    /**
     * Applies AppASController's purchased flag to every ad-related view. Each view is null-checked
     * because the method can run before initExitASDialog or after a purchase response. The
     * cross-links panel is hidden in the purchased branch but not made visible again in the other
     * branch, so once hidden it stays hidden for that dialog.
     */
    public void setAdsVisibility() {

        if (AppASController.isIsInAppPurchased()) {

            if (ivASUpgrade != null) {
                ivASUpgrade.setVisibility(View.GONE);
            }
            if (exitDialogASAdView != null) {
                exitDialogASAdView.setVisibility(View.GONE);

            }
            if (sponTextView != null) {
                sponTextView.setVisibility(View.GONE);
            }

            if (exitASDialog != null) {

                exitASDialog.findViewById(R.id.clCrossLinks).setVisibility(View.GONE);

            }

        } else {

            if (ivASUpgrade != null) {
                ivASUpgrade.setVisibility(View.VISIBLE);
            }
            if (exitDialogASAdView != null) {
                exitDialogASAdView.setVisibility(View.VISIBLE);

            }
            if (sponTextView != null) {
                sponTextView.setVisibility(View.VISIBLE);
            }

        }

        // The "remove ads" drawer item is visible exactly when the flag is false; the lookup is
        // repeated because the menu may not contain that item.
        if (nav_Menu_AS.findItem(R.id.removeads_menu) != null) {

            nav_Menu_AS.findItem(R.id.removeads_menu).setVisible(!AppASController.isIsInAppPurchased());

        }

    }

    /**
     * Builds the exit dialog that onBackPressed shows. Each cross-link image tries a market: Uri
     * first and falls back to the https store page. The banner loads only for non-purchasers, and
     * the label next to it appears only after a successful load. Exit closes the whole task,
     * Cancel dismisses the dialog, and Rate opens this app's store page.
     */
    public void initExitASDialog(final Activity activity) {

        exitASDialog = new Dialog(activity);
        exitASDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitASDialog.setContentView(R.layout.exit_as_dialog);
        TextView exitView = exitASDialog.findViewById(R.id.tvExit);
        TextView rateView = exitASDialog.findViewById(R.id.tvRate);
        TextView cancelView = exitASDialog.findViewById(R.id.tvCancel);

        ImageView ivLogoMedia = exitASDialog.findViewById(R.id.ivLogoMediaPlayer);
        ImageView ivFuelCost = exitASDialog.findViewById(R.id.ivFuelCost);
        ImageView ivLogoScroll = exitASDialog.findViewById(R.id.ivLogoScroll);
        sponTextView = exitASDialog.findViewById(R.id.tvQCSponsored);
        exitDialogASAdView = exitASDialog.findViewById(R.id.avQCExitDialog);

        // If no app handles market: Uris, startActivity throws ActivityNotFoundException, which is
        // caught here. The web Uri is then started only if resolveActivity finds a handler;
        // otherwise a toast appears. The other two cross-link images follow the same pattern.
        ivLogoMedia.setOnClickListener(v -> {

            try {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.sampleapps.mediaplayer")));

            } catch (Exception e) {


                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.sampleapps.mediaplayer"));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(contextAS, "No app found to open play store", Toast.LENGTH_LONG).show();
                }
            }
        });

        ivFuelCost.setOnClickListener(v -> {
            try {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.sampleapps.downloader")));

            } catch (Exception e) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.sampleapps.downloader"));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(contextAS, "No app found to open play store", Toast.LENGTH_LONG).show();
                }
            }
        });

        ivLogoScroll.setOnClickListener(v -> {

            try {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.sampleapps.screenshot")));

            } catch (Exception ex) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.sampleapps.screenshot"));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(contextAS, "No app found to open play store", Toast.LENGTH_LONG).show();
                }
            }
        });

        // The sponsored label stays as laid out until the banner loads; on a load failure both the
        // banner and the label are removed from layout.
        if (!AppASController.isIsInAppPurchased()) {

            AdRequest adRequest = new AdRequest.Builder().build();
            exitDialogASAdView.loadAd(adRequest);
            exitDialogASAdView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    super.onAdLoaded();
                    sponTextView.setVisibility(View.VISIBLE);
                }

                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    exitDialogASAdView.setVisibility(View.GONE);
                    sponTextView.setVisibility(View.GONE);
                }
            });

        } else {
            // For a purchaser, the banner, the cross-links panel and the label are all hidden at
            // build time.
            exitDialogASAdView.setVisibility(View.GONE);
            exitASDialog.findViewById(R.id.clCrossLinks).setVisibility(View.GONE);
            sponTextView.setVisibility(View.GONE);
        }

        exitView.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        // finishAffinity closes this activity and every activity below it in the
                        // task that shares its affinity.
                        finishAffinity();
                    }
                });
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                exitASDialog.dismiss();
            }
        });

        rateView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                rateASAUs(null);
            }
        });


        // The transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        exitASDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));



    }

    /**
     * Does not call super, so the back key never finishes the activity itself. The check on
     * isShowing keeps repeated presses from calling show on a dialog that is already visible.
     */
    public void onBackPressed() {

        if (exitASDialog != null && !exitASDialog.isShowing()) {

            exitASDialog.show();
        }
    }

    /**
     * Runs on the Timer thread, so the view animation is posted to the UI thread. After a
     * purchase, the next tick cancels the timer instead of animating, which ends the repeating
     * schedule.
     */
    public void animateUpgradeButton() {

        if (!AppASController.isIsInAppPurchased()) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    ivASUpgrade.startAnimation(upgradeButtonASAnim);
                }
            });

        } else if (upgradeAnimateASTimer != null) {
            upgradeAnimateASTimer.cancel();
        }


    }

    /**
     * The drawer is closed before the action runs. The method returns false, so the tapped item is
     * not shown as selected.
     */
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        // Close DrawerLayout after menu item was clicked
        drawerAS.closeDrawer(GravityCompat.START);

        // Handle navigation view item clicks here.
        switch (menuItem.getItemId()) {

            case R.id.more_app:

                try {

                    // Opens the store search for this publisher. If no store app is present, it
                    // uses the developer web page when some app can open it, and a centered toast
                    // otherwise.
                    startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://search?q=pub:" + "Example+Developer")));
                } catch (Exception e) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + "Example+Developer"));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        showASToast("No app found to open play store", Toast.LENGTH_LONG, Gravity.CENTER);
                    }
                }
                break;

            case R.id.nav_share:
                try {

                    // Shares plain text made of the app name, a blank line and the store URL built
                    // from this package name, through a chooser. If no app accepts the share, a
                    // toast appears.
                    Intent intent = new Intent(Intent.ACTION_SEND);

                    intent.setType("text/plain");

                    String appName = getResources().getString(R.string.app_name) + "\n\n";

                    intent.putExtra(Intent.EXTRA_TEXT, appName + "https://play.google.com/store/apps/details?id=" + contextAS.getPackageName());

                    try {

                        startActivity(Intent.createChooser(intent, "choose one"));

                    } catch (Exception exception) {

                        showASToast("No app found to start share process", Toast.LENGTH_LONG, Gravity.CENTER);
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;

            case R.id.rating:

                try {

                    // Rating tries the market: Uri, then the https page; if both throw, a toast
                    // appears.
                    startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + contextAS.getPackageName())));

                } catch (Exception e) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + contextAS.getPackageName()));

                    try {

                        startActivity(intent);

                    } catch (Exception ed) {
                        showASToast("No app found to open play store", Toast.LENGTH_LONG, Gravity.CENTER);
                    }
                }

                break;

            case R.id.removeads_menu:

                MyASUtility.showPurchaseASDialog(MainActivity.this);

                break;
        }

        return false;

    }

    public void onClick(View view) {

        switch (view.getId()) {

            default:
                break;
        }
    }

    /**
     * Used by the exit dialog's Rate action. Unlike the drawer handlers, the https fallback is
     * started without a resolve check, so an exception from it propagates.
     */
    public void rateASAUs(View view) {

        try {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

        } catch (Exception e) {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Starts the Play purchase flow for the first queried SKU; the outcome arrives in
     * purchaseASUpdateListener. While the SKU query hasn't returned, or returned nothing, it shows
     * a toast instead.
     */
    public void showPurchaseASDialog() {

        if (mySkuDetailsASList != null && !mySkuDetailsASList.isEmpty() && mySkuDetailsASList.get(0) != null) {

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(mySkuDetailsASList.get(0)).build();
            billingASAClient.launchBillingFlow(this, billingFlowParams);

        } else {

            showASToast("Packages under Process", Toast.LENGTH_LONG, Gravity.CENTER);
        }
    }

    /**
     * Review is a two-step flow: request a ReviewInfo, then launch the flow with it only if the
     * request succeeded. A failed request shows nothing. The completion listener on the launch is
     * empty, so the outcome is not used.
     */
    public void showRatingAPIDialog() {
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(MainActivity.this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                });
            }
        });
    }

    /**
     * A PURCHASED state persists the ad-free preference, sets the in-memory flag and refreshes
     * views. Any other state, such as pending, stores false in both places.
     */
    void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            dataASSavingPrefs.setBooleanPrefValueAS(contextAS, AppASController.IS_ADS_FREE_VERSION, true);
            AppASController.setIsInAppPurchased(true);
            setAdsVisibility();
            // Play Billing expects each purchase to be acknowledged, and unacknowledged ones are
            // eventually refunded. So acknowledgement is sent only when it isn't already done, and
            // the response re-applies the ad visibility.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {

                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        setAdsVisibility();
                    }
                };

                billingASAClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }

        } else {
            dataASSavingPrefs.setBooleanPrefValueAS(contextAS, AppASController.IS_ADS_FREE_VERSION, false);
            AppASController.setIsInAppPurchased(false);
        }

    }

    /**
     * Rebuilds the purchase state from the client's cached INAPP purchases on every resume. The
     * flag written after the loop is true when any "remove_ads" purchase was found and false when
     * none was, so a consumed or refunded purchase brings the ads back.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (billingASAClient != null) {

            Purchase.PurchasesResult purchasesResult = billingASAClient
                    .queryPurchases(BillingClient.SkuType.INAPP);

            if (purchasesResult.getPurchasesList() != null) {

                boolean isPurchased = false;

                for (Purchase purchase : purchasesResult.getPurchasesList()) {
                    if (purchase.getSkus() != null && purchase.getSkus().get(0) != null
                            && purchase.getSkus().get(0)
                            .equals("remove_ads")) {

                        handlePurchase(purchase);
                        isPurchased = true;
                    }
                }
                dataASSavingPrefs.setBooleanPrefValueAS(contextAS, AppASController.IS_ADS_FREE_VERSION, isPurchased);
                AppASController.setIsInAppPurchased(isPurchased);
                setAdsVisibility();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result from the update flow that is neither CANCELED nor OK is treated as a failure
        // and triggers checkUpdate again.
        if (requestCode == FLEXIBLE_APP_UPDATE_REQ_CODE) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                checkUpdate();
            }
        }


        Log.e("LLL_Code: ", requestCode + "  : " + resultCode);
        // Without EXTRA_OUTPUT, ACTION_IMAGE_CAPTURE returns only a small bitmap in the "data"
        // extra. That bitmap is scaled, saved to MediaStore through getImageUri, and resolved back
        // to a file so it can be described as an ImageMFile.
        if (requestCode == CAMERA_PIC_REQUEST && resultCode == RESULT_OK) {
            Bitmap image = (Bitmap) data.getExtras().get("data");
            imageUri = getImageUri(getApplicationContext(), image);
            if (imageUri != null) {
                try {
                    String imagePath = Util.getTheRealPathFromURI(this, imageUri);
                    Log.e("LLL_Path: ", imagePath);
                    ImageMFile imageFile = new ImageMFile();
                    File file = new File(imagePath);
                    // Every entry built in this activity gets id 1L; entries are told apart by
                    // path, not id.
                    imageFile.setId(1L);
                    imageFile.setFname(file.getName());
                    imageFile.setFpath(file.getAbsolutePath());
                    imageFile.setFsize(file.length());
                    imageFile.setBucketsFLName(file.getParentFile().getName());
                    imageFile.setDate(Util.convertTheTimeDateModified(file.lastModified()));
                    imageFile.setSelected(true);
                    // The entry is appended to the shared list, and SelectedimageActivity is
                    // started with "isClosed" set to true. This activity then finishes, so back
                    // from there doesn't return here.
                    Util.selectedImagesFiles.add(imageFile);
                    Log.e("LLL_Select_Path: ", String.valueOf(imageFile.isSelected()));
                    Intent intent = new Intent(this, SelectedimageActivity.class);
                    intent.putExtra("isClosed", true);
                    startActivity(intent);
                    finish();
                    System.gc();
                    values.clear();
                    values = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toasty.error(this, "Null", Toast.LENGTH_LONG).show();
            }

        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
            if (!images.isEmpty()) {
                for (int i = 0; i < images.size(); i++) {
                    ImageMFile imageItem = new ImageMFile();
                    Image image = images.get(i);
                    imageItem.setId(1L);
                    imageItem.setFname(image.getName());
                    imageItem.setFpath(getThePathFromUri(this, image.getUri()));
                    // File.length returns 0 when the resolved path doesn't name an existing file,
                    // so such entries get size 0.
                    imageItem.setFsize(new File(imageItem.getFpath()).length());
                    imageItem.setBucketsFLName(image.getBucketName());
                    imageItem.setSelected(true);
                    Util.selectedImagesFiles.add(imageItem);
                }
                Intent intent = new Intent(this, SelectedimageActivity.class);
                intent.putExtra("isClosed", true);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(this, "Image not selected", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == CAMERA_PIC_REQUEST && resultCode == RESULT_CANCELED) {

            // On a cancelled capture the content values are cleared and dropped.
            if (values != null) {
                values.clear();
            }
            values = null;
        } else if (requestCode == PICK_IMAGE_FILE && resultCode == RESULT_OK) {

            // A null path means the picked Uri couldn't be resolved. The user gets a toast and
            // stays on this screen, with nothing added to the list.
            String path = getThePathFromUri(this, data.getData());
            if (path == null) {
                Toast.makeText(this, "Image not selected", Toast.LENGTH_SHORT).show();
                return;
            }
            File file = new File(path);
            Log.e("LLL_Path: ", file.getAbsolutePath());
            ImageMFile imageItem = new ImageMFile();
            imageItem.setId(1L);
            imageItem.setFname(file.getName());
            imageItem.setFpath(file.getAbsolutePath());
            imageItem.setFsize(file.length());
            // The parent directory name is stored as the bucket name, for example "Camera" for a
            // file under DCIM/Camera.
            imageItem.setBucketsFLName(file.getParentFile().getName());
            imageItem.setDate(Util.convertTheTimeDateModified(file.lastModified()));
            imageItem.setSelected(true);
            Util.selectedImagesFiles.add(imageItem);
            Intent intent = new Intent(this, SelectedimageActivity.class);
            intent.putExtra("isClosed", true);
            startActivity(intent);
            finish();
            System.gc();


        }
    }

    private void openFile() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_FILE);
    }

    private void chooseImage() {

        // The library picker allows up to 30 images in multiple mode. Its result returns with
        // request code 200.
        ImagePickerConfig config = new ImagePickerConfig();
        config.setMaxSize(30);
        config.setMultipleMode(true);
        startActivityForResult(ImagePickerLauncher.Companion.createIntent(this, config), 200);
    }

    /**
     * All four buttons use the same gate. Each tap increments the global INTER_AD_COUNT. If the
     * user hasn't purchased, an interstitial is loaded and the count has reached
     * INTER_AD_MAX_LIMIT, the count resets to 0, the ad is shown, and the real action runs when
     * the ad is dismissed or fails to show. Otherwise the action runs at once. For example, with a
     * limit of 3, the first two taps act directly and the third shows the ad.
     */
    public void MyClickHandlers() {
        generatedpdfbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppASController.INTER_AD_COUNT++;

                if (!AppASController.isIsInAppPurchased() && AppASController.mInterstitialASAd != null && AppASController.INTER_AD_COUNT>=AppASController.INTER_AD_MAX_LIMIT) {

                    AppASController.INTER_AD_COUNT=0;
                    // The ad object is shown at most once per load, so each callback starts
                    // loadInterstitialAd for the next gate.
                    AppASController.mInterstitialASAd.show(MainActivity.this);
                    AppASController.mInterstitialASAd.setFullScreenContentCallback(new FullScreenContentCallback() {


                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // On API levels above S, the activity opens without checking
                            // permissions; the codename check also excludes builds that report
                            // "S". On S and below, both WRITE_EXTERNAL_STORAGE and CAMERA must
                            // already be granted; otherwise requestPermission is called with code
                            // 111.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S && !"S".equals(Build.VERSION.CODENAME)) {
                                Intent intent = new Intent(MainActivity.this, CreatedPDFActivity.class);
                                startActivity(intent);
                            } else {
                                if (ContextCompat.checkSelfPermission(contextAS, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(contextAS, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                                    Intent intent = new Intent(MainActivity.this, CreatedPDFActivity.class);
                                    startActivity(intent);
                                } else {
                                    requestPermission(111, MainActivity.this);
                                }
                            }
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            loadInterstitialAd();
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S && !"S".equals(Build.VERSION.CODENAME)) {
                                Intent intent = new Intent(MainActivity.this, CreatedPDFActivity.class);
                                startActivity(intent);
                            } else {
                                if (ContextCompat.checkSelfPermission(contextAS, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(contextAS, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                                    Intent intent = new Intent(MainActivity.this, CreatedPDFActivity.class);
                                    startActivity(intent);
                                } else {
                                    requestPermission(111, MainActivity.this);
                                }
                            }
                        }
                    });
                } else {

                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S && !"S".equals(Build.VERSION.CODENAME)) {
                        Intent intent = new Intent(MainActivity.this, CreatedPDFActivity.class);
                        startActivity(intent);
                    } else {
                        if (ContextCompat.checkSelfPermission(contextAS, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(contextAS, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                            Intent intent = new Intent(MainActivity.this, CreatedPDFActivity.class);
                            startActivity(intent);
                        } else {
                            requestPermission(111, MainActivity.this);
                        }
                    }
                }
            }
        });

        // The album button runs chooseImage behind the same ad gate and the same SDK-dependent
        // permission check as the PDF list button.
        albumbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppASController.INTER_AD_COUNT++;

                if (!AppASController.isIsInAppPurchased() && AppASController.mInterstitialASAd != null && AppASController.INTER_AD_COUNT>=AppASController.INTER_AD_MAX_LIMIT) {

                    AppASController.INTER_AD_COUNT=0;
                    AppASController.mInterstitialASAd.show(MainActivity.this);
                    AppASController.mInterstitialASAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S && !"S".equals(Build.VERSION.CODENAME)) {

                                chooseImage();
                            } else {

                                if (ContextCompat.checkSelfPermission(contextAS, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(contextAS, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    chooseImage();
                                } else {
                                    requestPermission(111, MainActivity.this);
                                }
                            }
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            loadInterstitialAd();
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S && !"S".equals(Build.VERSION.CODENAME)) {

                                chooseImage();
                            } else {

                                if (ContextCompat.checkSelfPermission(contextAS, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(contextAS, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    chooseImage();
                                } else {
                                    requestPermission(111, MainActivity.this);
                                }
                            }
                        }
                    });
                } else {

                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S && !"S".equals(Build.VERSION.CODENAME)) {

                        chooseImage();
                    } else {

                        if (ContextCompat.checkSelfPermission(contextAS, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(contextAS, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            chooseImage();
                        } else {
                            requestPermission(111, MainActivity.this);
                        }
                    }
                }
            }

        });

        // The camera button checks only CAMERA, on every API level. When that permission is
        // granted, it starts ACTION_IMAGE_CAPTURE with CAMERA_PIC_REQUEST; otherwise it requests
        // CAMERA directly through ActivityCompat.
        camerabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppASController.INTER_AD_COUNT++;

                if (!AppASController.isIsInAppPurchased() && AppASController.mInterstitialASAd != null && AppASController.INTER_AD_COUNT>=AppASController.INTER_AD_MAX_LIMIT) {

                    AppASController.INTER_AD_COUNT=0;
                    AppASController.mInterstitialASAd.show(MainActivity.this);
                    AppASController.mInterstitialASAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, CAMERA_PIC_REQUEST);
                            } else {
                                ActivityCompat.requestPermissions(MainActivity.this,
                                        new String[]{Manifest.permission.CAMERA},
                                        PICK_IMAGE_FILE);
                            }
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            loadInterstitialAd();
                            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, CAMERA_PIC_REQUEST);
                            } else {
                                ActivityCompat.requestPermissions(MainActivity.this,
                                        new String[]{Manifest.permission.CAMERA},
                                        PICK_IMAGE_FILE);
                            }

                        }
                    });
                } else {

                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, CAMERA_PIC_REQUEST);
                    } else {
                        ActivityCompat.requestPermissions(MainActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                PICK_IMAGE_FILE);
                    }
                }

            }
        });

        // The gallery button leaves the permission check to openGallery, so every gallery tap
        // applies the same rule whether or not an ad was shown.
        gallerybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppASController.INTER_AD_COUNT++;

                if (!AppASController.isIsInAppPurchased() && AppASController.mInterstitialASAd != null && AppASController.INTER_AD_COUNT>=AppASController.INTER_AD_MAX_LIMIT) {

                    AppASController.INTER_AD_COUNT=0;
                    AppASController.mInterstitialASAd.show(MainActivity.this);
                    AppASController.mInterstitialASAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            openGallery();
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            loadInterstitialAd();

                            openGallery();
                        }
                    });
                } else {

                    openGallery();
                }
            }


        });

    }

    /**
     * Uses the same SDK split as the other buttons: above S, openFile runs directly; otherwise it
     * needs both storage and camera permissions, or requestPermission is called with code 111.
     */
    void openGallery() {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S && !"S".equals(Build.VERSION.CODENAME)) {
            openFile();


        } else {
            if (ContextCompat.checkSelfPermission(contextAS, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(contextAS, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openFile();
            } else {
                requestPermission(111, MainActivity.this);
            }
        }
    }


    /**
     * Scales the bitmap so its longer side is 1000 px while keeping the aspect ratio; small camera
     * thumbnails are enlarged. For example, 240x320 gives scale 1000/320 = 3.125 and an output of
     * 750x1000. The result is inserted into MediaStore with the title "Title", and the returned
     * string is parsed into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        float scale = 1000f / Math.max(inImage.getWidth(), inImage.getHeight());
        Bitmap outImage = Bitmap.createScaledBitmap(inImage, Math.round(inImage.getWidth() * scale), Math.round(inImage.getHeight() * scale), true);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), outImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * The check is asynchronous and only its success listener is attached. An available update
     * that allows the FLEXIBLE type starts the update flow. An update that has already downloaded
     * goes straight to the Install snackbar.
     */
    private void checkUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo ->
        {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                startUpdateFlow(appUpdateInfo);
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate();
            }
        });

    }

    /**
     * The result of the update flow returns to onActivityResult under
     * FLEXIBLE_APP_UPDATE_REQ_CODE. A SendIntentException is only printed, so no flow starts and
     * no retry follows.
     */
    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    MainActivity.this,
                    FLEXIBLE_APP_UPDATE_REQ_CODE
            );
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * The snackbar is indefinite, so it stays until its Install action is tapped. completeUpdate
     * then finishes installing the downloaded flexible update.
     */
    private void popupSnackBarForCompleteUpdate() {
        Snackbar.make(
                findViewById(android.R.id.content).getRootView(),
                "New app is ready!",
                Snackbar.LENGTH_INDEFINITE
        ).setAction("Install", view ->
        {
            if (appUpdateManager != null) {
                appUpdateManager.completeUpdate();
            }
        }).setActionTextColor(getResources().getColor(R.color.purple_500)).show();
    }


    @Override
    protected void onDestroy() {
        // Both timers are cancelled here so their tasks don't touch this activity after it is
        // destroyed. The install listener is removed because the update manager was created from
        // the application context.
        super.onDestroy();
        ratingDialogTimer.cancel();
        upgradeAnimateASTimer.cancel();
        removeInstallStateUpdateListener();
    }

    /**
     * Also called from the install listener when the status reaches INSTALLED. The null check
     * covers the case where onCreate failed before creating the manager.
     */
    private void removeInstallStateUpdateListener() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }


}
