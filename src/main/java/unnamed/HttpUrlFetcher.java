/*
 * Lottie network fetcher that opens a GET HttpURLConnection for the path and wraps the connected
 * connection in the library's default fetch result, which reads the response later.
 */
package unnamed;

import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.LottieFetchResult;
import com.airbnb.lottie.network.LottieNetworkFetcher;
import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A {@link Fetcher} implementation using URLConnection to execute get requests.
 */

public class HttpUrlFetcher implements LottieNetworkFetcher {
    @NonNull
    @Override
    public LottieFetchResult fetchSync(@NonNull String path) throws IOException {
        URL url = new URL(path);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        //设置请求方式
        httpURLConnection.setRequestMethod("GET");
        // Connecting here means failures to reach the host surface as IOException from fetchSync
        // itself; a malformed path already fails in the URL constructor.
        httpURLConnection.connect();

        DefaultLottieFetchResult httpUrlResponse = new DefaultLottieFetchResult(httpURLConnection);
        return httpUrlResponse;
    }
}
