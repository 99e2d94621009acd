package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

public final class LocaleNetworkCallback extends ConnectivityManager.NetworkCallback {

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        Intrinsics.e(network, "network");
        Intrinsics.e(linkProperties, "linkProperties");
        super.onLinkPropertiesChanged(network, linkProperties);
        // While NetworkFlags reports suppression, nothing is posted, whatever the locale.
        if (!NetworkFlags.INSTANCE.isSuppressed()) {
            String locale = LanguageUtil.getCurrentLocale().toString();
            Intrinsics.d(locale, "getCurrentLocale().toString()");
            // The event is posted only when this check of the locale text against "CN" fails.
            if (!StringsKt.v(locale, "CN", true)) {
                // postValue rather than a direct set, since network callbacks are not delivered on
                // the main thread by default.
                SharedViewModelProvider.getInstance().getNetworkChangedEvent().postValue(Unit.INSTANCE);
            }
        }
    }
}
