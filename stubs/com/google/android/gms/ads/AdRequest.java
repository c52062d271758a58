// Stand-in for Google Mobile Ads' AdRequest, built from its builder: the test device ids.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    public static class Builder {
        public final List<String> testDevices = new ArrayList<>();
    }

    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }
}
