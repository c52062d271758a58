/*
 * Fills the main page's native ad slot once a Facebook Audience Network ad loads. Views are built
 * only when the loaded ad is the same instance the page holds in nativeAd. It inflates
 * native_layout into the page's container and puts an AdOptionsView in the ad-choices slot. It
 * then copies the ad's text into the layout and registers the layout for interaction. The other
 * callbacks, errors included, take no action.
 */
package app.keyboard.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.melrorio.latest_keyboard.R;
import com.melrorio.latest_keyboard.SKy_MainPage;

import java.util.ArrayList;

public class NativeAdLoadListener implements NativeAdListener
{
    public final SKy_MainPage host;

    public NativeAdLoadListener(SKy_MainPage mainPage)
    {
        super();
        this.host = mainPage;
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        SKy_MainPage page = this.host;
        if (page.nativeAd != null && page.nativeAd == ad)
        {
            // Drops any earlier view registration for this ad before the new layout is registered
            // below.
            page.nativeAd.unregisterView();
            page.nativeAdLayout = (NativeAdLayout) page.findViewById(R.id.native_ad_container);
            // With attachToRoot false the layout is only inflated, so the addView call adds it
            // exactly once; the container still supplies its layout parameters.
            page.linearContainer = (LinearLayout) LayoutInflater.from(page).inflate(R.layout.native_layout, this.host.nativeAdLayout, false);
            page.nativeAdLayout.addView(page.linearContainer);
            // Looked up on the whole page, not inside linearContainer, so it finds the first view
            // with this id in the activity.
            LinearLayout adChoicesContainer = (LinearLayout) page.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(page, page.nativeAd, page.nativeAdLayout);
            // Clearing first means repeated loads leave a single options view at index 0.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            MediaView nativeAdIcon = (MediaView) page.linearContainer.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = (TextView) page.linearContainer.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = (MediaView) page.linearContainer.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = (TextView) page.linearContainer.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = (TextView) page.linearContainer.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = (TextView) page.linearContainer.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = (Button) page.linearContainer.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(page.nativeAd.getAdvertiserName());
            nativeAdBody.setText(page.nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(page.nativeAd.getAdSocialContext());
            // INVISIBLE keeps the button's space in the layout when there is no call to action,
            // whereas GONE would collapse it.
            nativeAdCallToAction.setVisibility(page.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(page.nativeAd.getAdCallToAction());
            sponsoredLabel.setText(page.nativeAd.getSponsoredTranslation());
            // Only the title and the call-to-action button are passed as clickable views for the
            // ad.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Runs after every view is filled and the container is attached, and binds the ad's
            // media and icon to the two MediaViews.
            page.nativeAd.registerViewForInteraction(page.linearContainer, nativeAdMedia, nativeAdIcon, clickableViews);
        }
    }

    @Override
    public void onAdClicked(Ad ad)
    {
    }

    @Override
    public void onError(Ad ad, AdError ade)
    {
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
    }

    @Override
    public void onMediaDownloaded(Ad ad)
    {
    }
}
