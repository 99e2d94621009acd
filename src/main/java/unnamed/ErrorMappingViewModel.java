package unnamed;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.cytato.dartsmatch.app.App;
import com.cytato.dartsmatch.base.application.BaseApplication;
import com.cytato.dartsmatch.ui.login.activity.LoginActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import kotlinx.coroutines.CoroutineScope;
import retrofit2.HttpException;

public abstract class ErrorMappingViewModel extends ViewModelLaunchKt {

    public ErrorMappingViewModel(CoroutineScope coroutineScope, MutableLiveData mutableLiveData) {
        super(coroutineScope, mutableLiveData);
    }

    /**
     * Turns any throwable into an ApiException. Every branch except the ApiException one uses code
     * -100 with a display message.
     */
    @Override
    public ApiException mapError(Throwable e) {
        Integer defaultCode = -100;
        ApiException result;
        // Branches are tested in order, so a throwable matching more than one type takes the first
        // match.
        if (e instanceof UnknownHostException) {
            result = new ApiException(defaultCode, BaseApplication.Companion.getInstance().getString(2131820674));
        } else if (e instanceof JSONException) {
            result = new ApiException(defaultCode, BaseApplication.Companion.getInstance().getString(2131820661));
        } else if (e instanceof SocketTimeoutException) {
            result = new ApiException(defaultCode, BaseApplication.Companion.getInstance().getString(2131820668));
        } else if (e instanceof ConnectException) {
            result = new ApiException(defaultCode, BaseApplication.Companion.getInstance().getString(2131820639));
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // HTTP 502 gets a localized message; any other status shows its number, e.g. "http
            // code 404".
            result = httpException.code() == 502 ? new ApiException(defaultCode, App.Companion.getInstance().getString(2131820670))
                    : new ApiException(defaultCode, "http code " + httpException.code());
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            LogUtil.debug("ApiException --> " + apiException.getCode());
            Integer code = apiException.getCode();
            // Code 403 removes the stored token and 405 logs the user out; both happen before the
            // result is built.
            if (code != null && code == 403) {
                MmkvStore.INSTANCE.removeKey("sp_user_token");
            } else if (code != null && code == 405) {
                // The session is no longer valid: clear the user and go back to login.
                Logger.INSTANCE.clearLoginData();
                App.Companion companion = App.Companion;
                Intent intent = new Intent(companion.getInstance(), LoginActivity.class);
                // NEW_TASK is needed to start an activity from the application context; CLEAR_TASK
                // empties the existing back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                companion.getInstance().startActivity(intent);
            }
            Integer currentCode = apiException.getCode();
            // The original code and message are kept, and a null code keeps its message. Only 502
            // swaps in the same localized text as HTTP 502.
            result = currentCode == null || currentCode != 502 ? new ApiException(apiException.getCode(), apiException.getErrorMessage())
                    : new ApiException(apiException.getCode(), App.Companion.getInstance().getString(2131820670));
        } else if (e instanceof CancellationException) {
            result = new ApiException(defaultCode, "");
        } else if (e instanceof SSLHandshakeException) {
            result = new ApiException(defaultCode, "SSLHandshakeException");
        } else {
            result = new ApiException(defaultCode, BaseApplication.Companion.getInstance().getString(2131820673));
        }
        return result;
    }
}
