package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LocaleNetworkCallback extends ConnectivityManager.NetworkCallback {

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(linkProperties, "linkProperties");
        super.onLinkPropertiesChanged(network, linkProperties);
        // While the region bypass is on, nothing is posted, whatever the locale.
        if (!RegionPolicy.INSTANCE.isBypassEnabled()) {
            String locale = LanguageUtil.getCurrentLocale().toString();
            Intrinsics.checkNotNullExpressionValue(locale, "getCurrentLocale().toString()");
            // The event is posted only when the locale text does not contain "CN" (any case).
            if (!StringsKt.contains(locale, "CN", true)) {
                // postValue rather than a direct set, since network callbacks are not delivered on
                // the main thread by default.
                SharedViewModelProvider.getInstance().getNetworkChangedEvent().postValue(Unit.INSTANCE);
            }
        }
    }
}
