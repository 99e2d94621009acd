package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class LoginViewModel2 extends ErrorMappingViewModel {
    public LoginViewModel2(CoroutineScope2 coroutineScope, MutableLiveData errorLiveData) {
        super(coroutineScope, errorLiveData);
        Intrinsics.e(coroutineScope, "coroutineScope");
        Intrinsics.e(errorLiveData, "errorLiveData");
    }

    /**
     * Only account and loginData go through Intrinsics.e. Password, appName and appKey are passed
     * on as given.
     */
    public final void login(String account,
                            int type,
                            String password,
                            String appName,
                            String appKey,
                            MutableLiveData loginData) {
        Intrinsics.e(account, "account");
        Intrinsics.e(loginData, "loginData");

        LoginRequestBlock requestBlock = new LoginRequestBlock(account, type, password,
                null);
        LoginResponseBlock responseBlock = new LoginResponseBlock(loginData, appName, appKey,
                null);
        // The request block and the response block are launched together on this view model. The
        // response block holds loginData, appName and appKey.
        ViewModelLaunchKt.launchRequestWithDefaults(this, requestBlock, responseBlock, null,
                false, 12, null);
    }
}
