/*
 * Starts a login through the inherited launchRequest. It pairs a request block built from account,
 * type and password with a response block that carries the result LiveData, appName and appKey.
 * Construction only forwards the coroutine scope and the error LiveData to ErrorMappingViewModel.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoginRepository extends ErrorMappingViewModel {
    public LoginRepository(CoroutineScope coroutineScope, MutableLiveData errorLiveData) {
        super(coroutineScope, errorLiveData);
        // These checks run after the superclass constructor has already received both arguments,
        // because Java requires the super call to come first.
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(errorLiveData, "errorLiveData");
    }

    /**
     * Only account and loginData go through Intrinsics.checkNotNullParameter. Password, appName and appKey are passed
     * on as given.
     */
    public final void login(String account,
                            int type,
                            String password,
                            String appName,
                            String appKey,
                            MutableLiveData loginData) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(loginData, "loginData");

        // Type and password go into the request block. appName and appKey ride along in the
        // response block.
        LoginRequestBlock requestBlock = new LoginRequestBlock(account, type, password);
        LoginResponseBlock responseBlock = new LoginResponseBlock(loginData, appName, appKey);
        launchRequest(requestBlock, responseBlock, null, true);
    }
}
