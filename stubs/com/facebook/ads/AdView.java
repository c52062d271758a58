// Stand-in for Facebook Audience Network's banner AdView: no network; a load leaves a blank banner as tall as its AdSize.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(adSize.height * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
