/*
 * Profile view model that runs two requests through launchRequest, one to update user info and one
 * to upload an avatar image. Each request sends its success to one live data and its errors to
 * another.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import kotlinx.coroutines.CoroutineScope;

public final class UserProfileViewModel extends ErrorMappingViewModel {
    public UserProfileViewModel(CoroutineScope coroutineScope, MutableLiveData mutableLiveData, int i, DefaultConstructorMarker marker) {
        // Kotlin default-argument constructor: when the bit of value 2 is set in i, the live data
        // was omitted and null is passed instead.
        this(coroutineScope, (i & 2) != 0 ? null : mutableLiveData);
    }

    public final void updateUserInfo(String userName, String birthDay, int gender, String homeTown, UnPeekLiveData updateInfoData, UnPeekLiveData errorData) {
        launchRequest(new UpdateUserInfoRequest(userName, birthDay, gender, homeTown), new UpdateUserInfoSuccess(updateInfoData), new UpdateUserInfoError(errorData), true);
    }

    public final void uploadImages(String path, UnPeekLiveData uploadImagesData, UnPeekLiveData errorData) {
        launchRequest(new UploadUserAvatarRequest(path), new AvatarUploadResultEmitter(uploadImagesData), new UploadAvatarError(errorData), true);
    }

    public UserProfileViewModel(CoroutineScope coroutineScope, MutableLiveData mutableLiveData) {
        super(coroutineScope, mutableLiveData);
    }
}
