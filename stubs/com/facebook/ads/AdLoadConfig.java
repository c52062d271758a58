// Stand-in for Facebook Audience Network's load-config builder: carries the listener a load answers.
package com.facebook.ads;

public class AdLoadConfig<L extends AdListener> {
    L listener;

    public AdLoadConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfig<L> build() {
        return this;
    }
}
