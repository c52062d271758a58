/*
 * Fills ThemeAdapter's ad row once that adapter's NativeAd finishes loading, working entirely
 * through the adapter's public fields: nativeAd, itemView, context, adContainer and adView. Only
 * onAdLoaded does anything. It inflates the ad layout into the row's container, adds the ad
 * options view, sets the ad text and registers the clickable views. The other callbacks are empty,
 * so a failed load leaves the row as it was.
 */
package app.keyboard.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.melrorio.latest_keyboard.R;

import java.util.ArrayList;
import java.util.List;

public class ThemeAdListener implements NativeAdListener {

    /**
     * Fields are read at callback time, not at construction, so the listener acts on whatever ad
     * and row the adapter holds when loading ends.
     */
    public final ThemeAdapter adapter;

    public ThemeAdListener(ThemeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only handle the ad the adapter is currently holding
        if (adapter.nativeAd == null || adapter.nativeAd != ad) {
            // This is a reference comparison. An older ad whose load completes after getView has
            // already created a newer one fails the check and is dropped.
            return;
        }

        // Clears any earlier registration on this ad before it is registered again at the end of
        // this method.
        adapter.nativeAd.unregisterView();

        // Inflate the ad view into the native ad container
        adapter.adContainer = adapter.itemView.findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(adapter.context);
        // attachToRoot is false, so the container only supplies layout params here; the view is
        // added explicitly below, after the container is emptied.
        adapter.adView = (LinearLayout) inflater.inflate(R.layout.native_layout, adapter.adContainer, false);

        // This needs adapter.itemView to still contain native_ad_container and
        // ad_choices_container. Otherwise the lookups return null and this throws. Cleared first so
        // a row bound again holds exactly one ad view.
        adapter.adContainer.removeAllViews();
        adapter.adContainer.addView(adapter.adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = (LinearLayout) adapter.itemView.findViewById(R.id.ad_choices_container);
        // Clearing adChoicesContainer before inserting at index 0 keeps a single options view when
        // a row is filled again.
        AdOptionsView adOptionsView = new AdOptionsView(adapter.context, adapter.nativeAd, adapter.adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adapter.adView.findViewById(R.id.native_ad_icon);
        // All of these lookups are on adView from native_layout; a missing id returns null and the
        // setText calls below throw.
        TextView nativeAdTitle = adapter.adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adapter.adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adapter.adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adapter.adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adapter.adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adapter.adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(adapter.nativeAd.getAdvertiserName());
        nativeAdBody.setText(adapter.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(adapter.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(adapter.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(adapter.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(adapter.nativeAd.getSponsoredTranslation());

        // Title and call-to-action are the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only these two views start a click; the media and icon views are passed to
        // registerViewForInteraction separately below.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        adapter.nativeAd.registerViewForInteraction(
                adapter.adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
