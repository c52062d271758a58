// Stand-in for Facebook Audience Network's SDK start: nothing to start, nothing is fetched.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
