package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A {@link Fetcher} implementation using URLConnection to execute get requests.
 */

public class HttpUrlFetcher implements Fetcher {
    @NonNull
    @Override
    public FetchResult fetch(@NonNull String path) throws IOException {
        // A malformed path throws MalformedURLException, which is an IOException.
        URL url = new URL(path);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        //设置请求方式
        httpURLConnection.setRequestMethod("GET");
        // An unreachable host fails here with an IOException, before any response object exists.
        httpURLConnection.connect();

        HttpUrlResponse httpUrlResponse = new HttpUrlResponse(httpURLConnection);
        return httpUrlResponse;
    }
}
